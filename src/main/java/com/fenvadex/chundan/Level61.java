/*
 * Level61 repeats the three-press rule on the level1 layout: taps on the red ImageButton raise
 * timesRedButtonPressed, and the third tap calls goToNextLevel. It belongs to CheckPoint12, leads
 * to Level62 and is worth 100 points.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class Level61 extends Level {
	
	int timesRedButtonPressed = 0;

	@Override
	int getContentView() {
		return R.layout.level1;
	}

	@Override
	public void prepareLevel() {
		ImageButton redButton = (ImageButton) findViewById(R.id.level1_button_red);
		redButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				countRedButtonPressed();
			}
		});

	}

	void countRedButtonPressed() {
		timesRedButtonPressed++;
		// Only a count of exactly 3 advances; taps after that fall through without calling
		// goToNextLevel again.
		if (timesRedButtonPressed == 3) {
			goToNextLevel();
		}
	}


	@Override
	String getInstruction() {
		return "Press 3 times the blue square";
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint12.class;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level62.class;
	}

	@Override
	String getHint() {
		return null;
	}

	@Override
	float getPointsLevel() {
		return 100.0F;
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
