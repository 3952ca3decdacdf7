/*
 * Level whose only task is three clicks on the level1_button_red view. The click count lives in
 * this activity, while the inherited timer keeps draining progress alongside it.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class Level1 extends Level {
	int timesRedButtonPressed = 0;

	@Override
	int getContentView() {
		return R.layout.level1;
	}

	@Override
	String getInstruction() {
		return "按3次蓝色方块";
	}

	void countRedButtonPressed() {
		timesRedButtonPressed++;
		// Exact equality means the third click calls goToNextLevel once. A fourth click before the
		// activity changes makes the count 4 and does nothing.
		if (timesRedButtonPressed == 3) {
			goToNextLevel();
		}
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level2.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return main.class;
	}

	@Override
	boolean isFromFullVersion() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		ImageButton buttonRed = (ImageButton) findViewById(R.id.level1_button_red);
		buttonRed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				countRedButtonPressed();
			}
		});
	}

	@Override
	float getPointsLevel() {
		return 10.0f;
	}

	@Override
	String getHint() {
		return "按3次蓝色方框.";
	}

}
