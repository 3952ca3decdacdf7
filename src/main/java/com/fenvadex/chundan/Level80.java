/*
 * A full-version level that advances when its single button has been pressed three times, going
 * next to GameOver. It reuses the level1 layout and its red button view, and it has no hint.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class Level80 extends Level{
	int timesRedButtonPressed=0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public void prepareLevel() {
		ImageButton redButton= (ImageButton) findViewById(R.id.level1_button_red);
		redButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				countRedButtonPressed();
			}
		});
	}
	void countRedButtonPressed(){
		
		timesRedButtonPressed++;
		// The equality test makes the transition fire once, on the third press; a fourth or later
		// press does nothing.
		if(timesRedButtonPressed==3)
			goToNextLevel();
	}
	@Override
	int getContentView() {
		return R.layout.level1;
	}
	@Override
	float getPointsLevel() {
		return 10.0F;
	}
	@Override
	String getInstruction() {
		return "Press 3 times the blue square";
	}
	@Override
	String getHint() {
		return null;
	}
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint15.class;
	}
	@Override
	Class<?> getNextLevelClass() {
		return GameOver.class;
	}
	@Override
	boolean isFromFullVersion() {
		return true;
	}
}
