/*
 * A level in which the player drags a computer picture around the screen and then taps a button
 * image, which switches the computer picture to its off image and moves on to Level48. A shared
 * touch listener moves the computer by rewriting its FrameLayout margins from the finger's travel
 * since the press. A press and release with no travel at all counts as a tap, which goes to the
 * inherited onclickLosePoints handler. Dragging has no penalty.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class Level47 extends Level {
	
	@Override
	int getContentView() {
		return R.layout.level47;
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}

	@Override
	String getHint() {
		return "点电脑外面拉动电脑，显出后面的开关.";
	}

	@Override
	String getInstruction() {
		return "关掉电脑";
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
		return Level48.class;
	}

	/**
	 * Both views are looked up in prepareLevel, so they are null until it has run.
	 */
	ImageView imageComputer, imageButton;
	
	View.OnTouchListener dragDropListener = new View.OnTouchListener()  {
        // Raw screen coordinates and all four margins are recorded on ACTION_DOWN, so each move is
        // measured from the press and not from the previous move.
        float xStart, yStart;
        int startMarginLeft, startMarginTop, startMarginRight, startMarginBottom;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            float xFinish,yFinish, offsetx,offsety;

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    xStart = event.getRawX();
                    yStart = event.getRawY();
                    
                    startMarginLeft = params.leftMargin;
                    startMarginTop = params.topMargin;
                    startMarginRight = params.rightMargin;
                    startMarginBottom = params.bottomMargin;

                    break;
                case MotionEvent.ACTION_MOVE:
                    xFinish = event.getRawX();
                    yFinish = event.getRawY();

                    // The offset is start minus current. Dragging 30 px right gives offsetx = -30,
                    // so the left margin grows by 30 and the right margin shrinks by 30.
                    offsetx = xStart - xFinish;
                    offsety = yStart - yFinish;
                    
                    int topM = params.topMargin;
                    int leftM = params.leftMargin;
                    int rightM = params.rightMargin;
                    int bottomM = params.bottomMargin;
                    
                    // With no travel on an axis, that axis keeps its current margins.
                    if (offsetx != 0) {
                    	leftM = startMarginLeft - Math.round(offsetx);
                    	rightM = startMarginRight + Math.round(offsetx);
                    }
                    if (offsety != 0) {
                    	topM = startMarginTop - Math.round(offsety);
                    	bottomM = startMarginBottom + Math.round(offsety);
                    }
                    params.setMargins(leftM, topM, rightM, bottomM);
                    view.setLayoutParams(params);
                    break;
                // A finger lifted where it went down is a tap, which goes to the click listener.
                case MotionEvent.ACTION_UP:
                    // This is an exact float comparison, so a drift of even one pixel between
                    // press and release stops the click.
                    if (event.getRawX() == xStart && event.getRawY() == yStart)
                        view.performClick();
                    break;
                // Every other action is returned as not consumed.
                default:
                    return false;
            }

            return true;
        }
    };
	
	@Override
	public void prepareLevel() {
		imageComputer = (ImageView) findViewById(R.id.level47_computer);
		imageButton = (ImageView) findViewById(R.id.level47_button);
		// The click listener fires through performClick from the tap branch above, because the
		// touch listener consumes every other event.
		imageComputer.setOnClickListener(onclickLosePoints);
		imageComputer.setOnTouchListener(dragDropListener);
		
		
		imageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imageComputer.setImageResource(R.drawable.level47_computer_off);
				// Stops further button taps from changing the outcome only if the base class does
				// so; the level change itself waits for the delay argument of 1000.
				goToNextLevelDelayed(1000);
			}
		});
	}
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
