/*
 * Runs a level that reuses the level5 layout and advances as soon as its next-level button is
 * clicked; it sets neither a hint nor an instruction.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Level25 extends Level {

	@Override
	String getHint() {
		return null;
	}

	@Override
	String getInstruction() {
		return null;
	}
	
	@Override
	int getContentView() {
		return R.layout.level5;
	}


	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint5.class;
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
	
		
	
	@Override
	void prepareLevel() {
		// Stored in the inherited field buttonNextLevel rather than in a local variable.
		buttonNextLevel = (Button) findViewById(R.id.level5_next_level);
		buttonNextLevel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToNextLevel();
				
			}
		});
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
