/*
 * A level in which the stone is lifted by vertical finger movement. On each press the listener
 * records the finger's raw Y and the stone's top and bottom margins. On each release it shifts the
 * stone by the distance between press and release. Once a release leaves the bottom margin above
 * 100, it moves on to Level50 after a delay. The finished flag makes sure the move to the next
 * level is requested only once.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class Level49 extends Level {
	
	@Override
	int getContentView() {
		return R.layout.level49;
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}

	@Override
	String getHint() {
		return "用两个手指托起石头";
	}

	@Override
	String getInstruction() {
		return "用力抬起石头";
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint4.class;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level50.class;
	}

	ImageView imageStone;
	
	@Override
	public void prepareLevel() {
		imageStone = (ImageView) findViewById(R.id.level49_image_stone);
		imageStone.setOnTouchListener(new View.OnTouchListener()  {

			// This counter goes up on each press and down on each move event.
			int fingersOn = 0;
			float yStart;
			int startMarginTop, startMarginBottom;
			boolean finished = false;
			
	        @Override
	        public boolean onTouch(View view, MotionEvent event) {
	        	// Move events arrive far more often than presses, so without this reset the
	        	// counter would quickly run negative.
	        	if (fingersOn < 0) {
	        		fingersOn = 0;
	        	}
	        	float yFinish, offsety;
	        	
	        	FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();

	            // getAction() is not masked. A second finger therefore arrives as the
	            // ACTION_POINTER_2_* values, which carry the pointer index, and both forms are
	            // listed. A third finger matches none of these cases.
	            switch (event.getAction()) {
	            	case MotionEvent.ACTION_DOWN:
	            	case MotionEvent.ACTION_POINTER_DOWN:
	            	case MotionEvent.ACTION_POINTER_2_DOWN:
                    	// Each new finger overwrites the reference point, so the most recent press
                    	// is what the next release is measured against.
                    	yStart = event.getRawY();
                   	 	startMarginTop = params.topMargin;
                   	 	startMarginBottom = params.bottomMargin;
	            		fingersOn++;
	            		break;
	            	case MotionEvent.ACTION_MOVE:
	            		fingersOn--;
	            		break;
	                case MotionEvent.ACTION_UP:
	                case MotionEvent.ACTION_POINTER_UP:
	                case MotionEvent.ACTION_POINTER_2_UP:
	                	yFinish = event.getRawY();
	                	// For example, a press at raw Y 800 and a release at 650 give offsety =
	                	// 150. The top margin drops by 150 and the bottom margin rises by 150,
	                	// raising the stone.
	                	offsety = yStart - yFinish;
	                   
	                	int topM = params.topMargin;
	                	int leftM = params.leftMargin;
	                	int rightM = params.rightMargin;
	                	int bottomM = params.bottomMargin;
	                   
	                	if (offsety != 0) {
	                		topM = startMarginTop - Math.round(offsety);
	                		bottomM = startMarginBottom + Math.round(offsety);
	                	}
	                	params.setMargins(leftM, topM, rightM, bottomM);
	                	view.setLayoutParams(params);
	                	// 100 is compared against the bottom margin left by this release. It
	                	// builds up only if later presses start from an already raised stone.
	                	if (!finished && bottomM>100) {
	                		finished=true;
	                		goToNextLevelDelayed(500);
	                	}
	                	break;
	            }

	            // Returning true for every action keeps the stone receiving the rest of the
	            // gesture.
	            return true;
	        }
	    });
	}
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
