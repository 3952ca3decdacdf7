package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class Level45 extends Level {

	int timesRedButtonPressed = 0;

	@Override
	int getContentView() {
		// Reuses the level1 layout, so the button id comes from level1.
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
		if (timesRedButtonPressed == 3) {
			goToNextLevel();
		}
	}

	@Override
	String getInstruction() {
		return "按3次蓝色方块";
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint8.class;
	}

	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint9.class;
	}

	@Override
	String getHint() {
		return "按3次蓝色方框.";
	}

	@Override
	float getPointsLevel() {
		return 1.0926162E09F;
	}

	@Override
	boolean isFromFullVersion() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
