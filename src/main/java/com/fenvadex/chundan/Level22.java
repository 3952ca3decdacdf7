/*
 * Runs a candle level where tapping the candle costs points and any touch on the extinguisher view
 * finishes the level.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class Level22 extends Level {

	ImageView imageViewExtinguish;
	ImageView imageViewCandle;
	int rubbingCounts = 0;

	@Override
	String getHint() {
		return null;
	}

	@Override
	String getInstruction() {
		return "Extinguish the candle";
	}
	
	@Override
	int getContentView() {
		return R.layout.level22;
	}


	@Override
	Class<?> getNextLevelClass() {
		return Level23.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint4.class;
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	void prepareLevel() {
		imageViewExtinguish = (ImageView) findViewById(R.id.level22_extinguish);
		imageViewCandle= (ImageView) findViewById(R.id.level22_candle);
		
		imageViewCandle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				perderPuntos();
				
			}
		});
		imageViewExtinguish.setOnTouchListener(new View.OnTouchListener() {
			
			// Set on the first touch event of any kind, so later events, including the rest of
			// that same gesture, never call goToNextLevel again.
			boolean passed = false;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (!passed) {
					passed = true;
					goToNextLevel();
				}
				// Consumes every event, so the extinguisher receives the whole gesture.
				return true;
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
