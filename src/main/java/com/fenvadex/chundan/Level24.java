/*
 * Runs a counting level. Seven worm images can be dragged aside, plus and minus labels change a
 * counter, and the done button checks that counter. Each counter change posts a Runnable that
 * writes the value into the count view. Pressing done with the count at 7 advances to the next
 * level, and any other value costs points. The inherited instruction view is hidden, and a label
 * from the layout is shown instead.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Vector;

public class Level24 extends Level {

	
	/**
	 * Filled in prepareLevel and used only to attach the shared drag listener to each worm.
	 */
	Vector<ImageView> worms = new Vector<ImageView>();
	TextView textViewCount;
	/**
	 * The player's guess; the minus handler keeps it at 0 or above, while the plus handler sets no
	 * upper bound.
	 */
	int count = 0;
	
	@Override
	String getHint() {
		return "有更多的蠕虫在后面，移动前面的蠕虫才能看到有多少只蠕虫.";
	}

	@Override
	String getInstruction() {
		return "你看到多少只蠕虫?";
	}
	
	@Override
	int getContentView() {
		return R.layout.level24;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level27.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint2.class;
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}

	@Override
	boolean isFromFullVersion() {
		return false;
	}	
		
	@Override
	void prepareLevel() {
		textViewInstruction.setVisibility(View.GONE);
		TextView textInstruction = (TextView)findViewById(R.id.level24_instructions);
		textInstruction.setTypeface(tf);
		
		worms.add((ImageView) findViewById(R.id.level24_worm1));
		worms.add((ImageView) findViewById(R.id.level24_worm2));
		worms.add((ImageView) findViewById(R.id.level24_worm3));
		worms.add((ImageView) findViewById(R.id.level24_worm4));
		worms.add((ImageView) findViewById(R.id.level24_worm5));
		worms.add((ImageView) findViewById(R.id.level24_worm6));
		worms.add((ImageView) findViewById(R.id.level24_worm7));
		
		for (ImageView imageButton : worms) {
			imageButton.setOnTouchListener(dragDropListener);
		}
		
		textViewCount = (TextView) findViewById(R.id.level24_count);
		
		ImageView buttonDone = (ImageView) findViewById(R.id.level24_button_done);		
		buttonDone.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only an exact 7 wins; e.g. both 6 and 8 call perderPuntos.
				if (count == 7) {
					goToNextLevel();
				}else{
					perderPuntos();
				}
				
			}
		});
		
		TextView textViewMinus = (TextView) findViewById(R.id.level24_minus);
		TextView textViewPlus = (TextView) findViewById(R.id.level24_plus);
		
		textViewMinus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (count > 0) {
					count--;
					// The text is refreshed through post, which queues updateText on the view's
					// thread to run after this click handler returns.
					textViewCount.post(updateText);
				}
				
			}
		});
		
		textViewPlus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				count++;
				textViewCount.post(updateText);
				
			}
		});
	}
	
	Runnable updateText = new Runnable() {
		
		@Override
		public void run() {
			textViewCount.setText(String.valueOf(count));
		}
	};
	
	/**
	 * Uses the same margin-shifting drag as Level21 but performs no win check. One listener
	 * instance serves all seven worms; its start values are reset on each ACTION_DOWN, so drags of
	 * different worms don't mix.
	 */
	View.OnTouchListener dragDropListener = new View.OnTouchListener() {
		float xStart;
		float yStart;
		int startMarginLeft;
		int startMarginTop;
		int startMarginRight;
		int startMarginBottom;
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			FrameLayout.LayoutParams parameters = (FrameLayout.LayoutParams) v.getLayoutParams();
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					xStart = event.getRawX();
					yStart = event.getRawY();
					startMarginLeft = parameters.leftMargin;
					startMarginTop = parameters.topMargin;
					startMarginRight = parameters.rightMargin;
					startMarginBottom = parameters.bottomMargin;
					break;
				case MotionEvent.ACTION_MOVE:
					float xCurrent = event.getRawX();
					float yCurrent = event.getRawY();
					
					float xDistance = xStart - xCurrent;
					float yDistance = yStart - yCurrent;
					
					
					int currentXMargin = parameters.leftMargin;
					int currentYMargin = parameters.topMargin;
					int rightCurrent = parameters.rightMargin;
					int bottomCurrent = parameters.bottomMargin;
					
					if (xDistance != 0) {
						currentXMargin = startMarginLeft - Math.round(xDistance);
						rightCurrent = startMarginRight + Math.round(xDistance);
					}
					
					if (yDistance != 0) {
						// Shifts the margins by the rounded finger offset; e.g. a drag 12.6 px
						// upward gives yDistance 12.6, so the top margin drops by 13 and the
						// bottom margin grows by 13.
						currentYMargin = startMarginTop - Math.round(yDistance);
						bottomCurrent = startMarginBottom + Math.round(yDistance);
					}
					
					parameters.setMargins(currentXMargin, currentYMargin, rightCurrent, bottomCurrent);
					
					
					v.setLayoutParams(parameters);
					break;
				

				default:
					break;
				}

			return true;
		}

		
	};
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
