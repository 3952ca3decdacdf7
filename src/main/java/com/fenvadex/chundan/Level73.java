/*
 * Shows a yellow glove under a blue glove. Tapping the yellow glove runs onclickWinLevel, and
 * tapping the blue one runs onclickLosePoints. The blue glove also carries dragDropListener, which
 * moves it by rewriting its FrameLayout margins so the yellow glove can be uncovered. That
 * listener turns a touch that ends where it began back into a click.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class Level73 extends Level {

	ImageView imageBlueGlove;
	ImageView imageYellowGlove;

	@Override
	int getContentView() {
		return R.layout.level73;
	}

	@Override
	String getHint() {
		return "拖开蓝手套显示出黄手套!";
	}

	@Override
	String getInstruction() {
		return "点黄手套";
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level74.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint14.class;
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}
	@Override
	boolean isFromFullVersion(){
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}

	@Override
	public void prepareLevel() {
		imageBlueGlove=(ImageView)findViewById(R.id.level73_image_blue_glove);
		imageYellowGlove=(ImageView)findViewById(R.id.level73_image_yellow_glove);
		imageYellowGlove.setOnClickListener(onclickWinLevel);
		imageBlueGlove.setOnClickListener(onclickLosePoints);
		imageBlueGlove.setOnTouchListener(dragDropListener);
		
	}
	
	/**
	 * Keeps the raw screen position and margins captured at ACTION_DOWN, and ACTION_MOVE offsets
	 * from those starting values rather than from the previous move, so rounding does not build
	 * up. The cast requires the dragged view's parent to be a FrameLayout.
	 */
	View.OnTouchListener dragDropListener = new View.OnTouchListener() {
		
		float xStart;
		float yStart;
		int startMarginLeft;
		int startMarginTop;
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)v.getLayoutParams();
			switch (event.getAction()) 
			{
				case MotionEvent.ACTION_DOWN:
					xStart=event.getRawX();
					yStart=event.getRawY();
					startMarginLeft=layoutParams.leftMargin;
					startMarginTop=layoutParams.topMargin;
					
				break;
				
				case MotionEvent.ACTION_MOVE:
					float currentX=event.getRawX();
					float currentY=event.getRawY();
					
					// The new margin is start minus round(start - current), so the view follows
					// the finger: a left margin of 50 with the finger moving from x 200 to 230
					// gives dx of -30 and a new left margin of 80.
					float dx=xStart-currentX;
					float dy=yStart-currentY;
					
					int newMarginLeft=layoutParams.leftMargin;
					int newMarginTop=layoutParams.topMargin;
					// The right and bottom margins are read here only to be passed back unchanged
					// to setMargins.
					int newMarginRight=layoutParams.rightMargin;
					int newMarginDown=layoutParams.bottomMargin;
					
					if(dx!=0){
						newMarginLeft=startMarginLeft-Math.round(dx);
					}
			        if(dy!=0){
						newMarginTop=startMarginTop-Math.round(dy);
					}
					
					layoutParams.setMargins(newMarginLeft, newMarginTop, newMarginRight, newMarginDown);
					v.setLayoutParams(layoutParams);
				
				break;
				
				// A finger lifted where it went down is a tap, which goes to the click listener.
				case MotionEvent.ACTION_UP:
					// The match is exact on float positions, so any movement at all between down
					// and up means no click is performed.
					if(event.getRawX()==xStart && event.getRawY()==yStart)
						v.performClick();
				break;
			}
			return true;
		}
	};
	
	
}
