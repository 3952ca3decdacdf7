package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class Level69 extends Level {
	int timesRedButtonPressed=0;

	@Override
	int getContentView() {
		return R.layout.level1;
	}

	@Override
	String getHint() {
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		ImageButton redButton = (ImageButton) findViewById(R.id.level1_button_red);
		
		redButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				countRedButtonPressed();
			}
		});
		
	}

	/**
	 * Counts taps on the single button. Only the third tap calls goToNextLevel, and because the
	 * check is equality, a fourth or later tap does not call it again.
	 */
	void countRedButtonPressed() {
		timesRedButtonPressed++;
		if(timesRedButtonPressed == 3) {
			goToNextLevel();
		}
	}
	
	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}

	@Override
	String getInstruction() {
		return "Press 3 times the blue square";
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level70.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint13.class;
	}
}
