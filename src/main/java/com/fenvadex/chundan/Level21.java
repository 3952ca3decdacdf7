/*
 * Runs a level where the bananas image is dragged with a finger until its bounds lie inside the
 * monkey image, which finishes the level. The drag listener records the raw touch point and all
 * four margins on ACTION_DOWN. On each ACTION_MOVE it shifts the margins by the finger's offset
 * from that point, applies them, and then checks containment.
 */
package com.fenvadex.chundan;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class Level21 extends Level {
	
	ImageView imageButtonBananas;
	ImageView imageButtonMonkey;
	ImageView imageButtonBridge;

	@Override
	String getHint() {
		return "把香蕉拖到大猩猩嘴里.";
	}

	@Override
	String getInstruction() {
		return "大猩猩饿了";
	}
	
	@Override
	int getContentView() {
		return R.layout.level21;
	}

	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint2.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint1.class;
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
		imageButtonBananas=(ImageView) findViewById(R.id.level21_bananas);
		imageButtonBananas.setOnTouchListener(dragDropListener);
		imageButtonBananas.bringToFront();
		
		imageButtonBridge=(ImageView) findViewById(R.id.level21_bridge);
		
		imageButtonMonkey=(ImageView) findViewById(R.id.level21_monkey);
	}
	
	/**
	 * Holds drag state between the events of one gesture; passed stays true after the first win,
	 * so goToNextLevel runs only once for this listener.
	 */
	View.OnTouchListener dragDropListener = new View.OnTouchListener() {
		float xStart;
		float yStart;
		int startMarginLeft;
		int startMarginTop;
		int startMarginRight;
		int startMarginBottom;
		boolean passed = false;
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// The cast requires that the dragged view sits in a FrameLayout, because the margins
			// are read and written through FrameLayout.LayoutParams.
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
						// Left and right margins move in opposite directions so the view keeps its
						// width; e.g. starting at left 50 and right 20, a drag 30 px to the right
						// gives xDistance -30, so left becomes 80 and right becomes -10.
						currentXMargin = startMarginLeft - Math.round(xDistance);
						rightCurrent = startMarginRight + Math.round(xDistance);
					}
					
					if (yDistance != 0) {
						currentYMargin = startMarginTop - Math.round(yDistance);
						bottomCurrent = startMarginBottom + Math.round(yDistance);
					}
					
					parameters.setMargins(currentXMargin, currentYMargin, rightCurrent, bottomCurrent);
					
					
					v.setLayoutParams(parameters);
					
					if (!passed) {
						if (monkeyReachBananas()) {
							passed = true;
							goToNextLevel();
						}
					}
					
					break;
				

				default:
					break;
				}

			// Returning true claims the gesture, so the later MOVE events reach this listener.
			return true;
		}

		
	};
	
	/**
	 * Builds both rects from the views' layout edges, which are relative to their parent; contains
	 * is true only when the bananas lie wholly within the monkey, with shared edges allowed.
	 */
	boolean  monkeyReachBananas() {
		Rect  rectMonkey = new Rect(imageButtonMonkey.getLeft(),imageButtonMonkey.getTop(),imageButtonMonkey.getRight(), imageButtonMonkey.getBottom());
		Rect rectBananas = new Rect(imageButtonBananas.getLeft(),imageButtonBananas.getTop(),imageButtonBananas.getRight(),imageButtonBananas.getBottom());
		return rectMonkey.contains(rectBananas);
		
	}
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
