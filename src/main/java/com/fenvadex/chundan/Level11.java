/*
 * Level that reuses the level5 layout and passes with a single click on its next-level button. It
 * supplies null for both its instruction and its hint.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Level11 extends Level {

	@Override
	int getContentView() {
		return R.layout.level5;
	}

	@Override
	String getInstruction() {
		return null;
	}

	@Override
	Class<?> getNextLevelClass() {
		
		// goToNextLevel uses this class only when isFullVersion is set. Otherwise it takes the
		// class from getNextLevel instead.
		return Level12.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		
		return CheckPoint2.class;
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	void prepareLevel() {
		buttonNextLevel = (Button) findViewById(R.id.level5_next_level);
		buttonNextLevel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				goToNextLevel();
			}
		});
		
	}

	@Override
	float getPointsLevel() {
		return 10.0f;
	}

	@Override
	String getHint() {
		return null;
	}

}
