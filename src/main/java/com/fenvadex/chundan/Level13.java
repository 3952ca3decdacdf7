/*
 * Runs a level where tapping the crocodile or oven image costs points and the crocodile word in
 * the instruction can be dragged. The first touch on that word hides it and adds an image of it to
 * the frame in its place. DragListener then moves that image by rewriting its FrameLayout margins.
 * prepareLevel must run before any touch, because both listeners use the views it looks up.
 */
package com.fenvadex.chundan;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Level13 extends Level {
	FrameLayout frameLayout;
	TextView textViewCrocodile ;
	ImageView imageViewCrocodile;
	ImageView imageViewOven;
	ImageView imageTextCrocodile;
	
	int getContentView() {
		return R.layout.level13;
	}

	String getInstruction() {
		return null;
	}

	String getHint() {
		return null;
	}

	Class<?> getNextLevelClass() {
		return Level14.class;
	}


	float getPointsLevel() {
		return 10.0F;
	}

	Class<?> getLastCheckPointClass() {
		return CheckPoint2.class;
	}
	
	boolean isFromFullVersion(){
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	void prepareLevel() {
		// The shared instruction view is hidden because this layout has its own instruction, split
		// into a beginning, the crocodile word and an end.
		textViewInstruction.setVisibility(View.GONE);
		TextView instructionBeginning = (TextView) findViewById(R.id.level13_instruction_beginning);
		TextView instructionEnd = (TextView) findViewById(R.id.level13_instruction_end);
		
		frameLayout = (FrameLayout) findViewById(R.id.level13_frame);
		
		textViewCrocodile = (TextView) findViewById(R.id.level13_instruction_crocodile);
		imageViewCrocodile = (ImageView) findViewById(R.id.level13_image_crocodile);
		imageViewOven = (ImageView) findViewById(R.id.level13_image_oven);
		
		instructionBeginning.setTypeface(tf);
		textViewCrocodile.setTypeface(tf);
		instructionEnd.setTypeface(tf);
		
		imageViewCrocodile.setOnClickListener(onclickLosePoints);
		imageViewOven.setOnClickListener(onclickLosePoints);
		
		textViewCrocodile.setOnTouchListener(new TextListener());
		// The image is built here but only added to frameLayout by TextListener, so it has no
		// parent until the word is touched.
		imageTextCrocodile = new ImageView(this);
		imageTextCrocodile.setImageResource(R.drawable.level13_text_crocodile);
	}	
	
		/**
		 * A single shared instance; its fields hold the start of the current drag gesture.
		 */
		View.OnTouchListener dragDropListener = new DragListener();

	    /**
	     * Moves the touched view by the finger's offset since ACTION_DOWN. Left and right margins
	     * shift by opposite amounts, as do top and bottom, so the view keeps its size. Example:
	     * finger down at rawX 300 with leftMargin 50, then a move to 340. xDif is -40, left
	     * becomes 90 and right drops by 40.
	     */
	    class DragListener implements View.OnTouchListener {
	 
	        boolean passed = false;
	 
	        int startMarginLeft;
	        int startMarginTop;
	        int startMarginRight;
	        int startMarginBottom;
	 
	        float xStart;
	        float yStart;
	        
	 
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
	            int action = event.getAction();

	            // The start is taken when the finger goes down, so each move applies the whole offset
	            // since then.
	            if (action == MotionEvent.ACTION_DOWN) {
	                xStart = event.getRawX();
	                yStart = event.getRawY();
	 
	                startMarginLeft = layoutParams.leftMargin;
	                startMarginTop = layoutParams.topMargin;
	                startMarginRight = layoutParams.rightMargin;
	                startMarginBottom = layoutParams.bottomMargin;
	            }
	 
	            // On ACTION_DOWN both differences are zero, so the margins stay as they are.
	            float xDif = xStart - event.getRawX();
	            float yDif = yStart - event.getRawY();
	 
	            int bottom = layoutParams.bottomMargin;
	            int left = layoutParams.leftMargin;
	            int right = layoutParams.rightMargin;
	            int top = layoutParams.topMargin;
	 
	            if (xDif != 0) {
	                left = startMarginLeft - (Math.round(xDif));
	                right = startMarginRight + (Math.round(xDif));
	            }
	            if (yDif != 0) {
	                top = startMarginTop - (Math.round(yDif));
	                bottom = startMarginBottom + (Math.round(yDif));
	            }
	 
	            layoutParams.setMargins(left, top, right, bottom);
	            // Setting the params again requests a new layout, so the changed margins take
	            // effect.
	            v.setLayoutParams(layoutParams);
	 
	            Log.i("left right", left+", "+right);
	            
	            Rect ovenHitRect = new Rect();
	            imageViewOven.getHitRect(ovenHitRect);
	            Log.i("octRLeft", ovenHitRect.bottom+"");
	            
	            Log.i("oct", imageViewOven.getBottom()+"");
	            
	            return true;
	        }
	 
	    }
	    
	    /**
	     * Fires on whatever event first reaches the word, not only on ACTION_DOWN.
	     */
	    class TextListener implements View.OnTouchListener{
			@Override
			public boolean onTouch(View v, MotionEvent event) {
					textViewCrocodile.setVisibility(View.INVISIBLE);
					FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
							
						Log.i(event.getRawY()+"",event.getY()+"");
						Log.i(event.getRawX()+"",event.getX()+"");
						
						// rawX minus the event's own x gives the word's left edge on screen, which
						// becomes the image's left margin.
						int x = (int) (event.getRawX()- event.getX());
						// The cast needs the word to sit in a LinearLayout. Its top, top padding
						// and top margin together give the image's top margin.
						int y = v.getTop() + v.getPaddingTop() + ((LinearLayout.LayoutParams)v.getLayoutParams()).topMargin;
						
						mParams.setMargins(x, y, mParams.rightMargin,mParams.bottomMargin);
						Level13.this.imageTextCrocodile.setLayoutParams(mParams);
						Level13.this.imageTextCrocodile.setOnTouchListener(dragDropListener);
						frameLayout.addView(Level13.this.imageTextCrocodile);
						// Removing the listener makes this block run once. A second run would add
						// imageTextCrocodile while it already has a parent, which throws
						// IllegalStateException.
						textViewCrocodile.setOnTouchListener(null);
				return true;
			}
			
		}
}
