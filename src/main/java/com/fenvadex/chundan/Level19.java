/*
 * The only action in this level is the next-level button of the shared level5 layout. Tapping it
 * calls goToNextLevel, which leads to Level20, with CheckPoint3 as the checkpoint.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Level19 extends Level {
	int getContentView() {
		return R.layout.level5;
	}

	String getInstruction() {
		return null;
	}

	String getHint() {
		return null;
	}

	Class<?> getNextLevelClass() {
		return Level20.class;
	}


	float getPointsLevel() {
		return 10.0F;
	}

	Class<?> getLastCheckPointClass() {
		return CheckPoint3.class;
	}
	
	boolean isFromFullVersion(){
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	void prepareLevel() {
		// The id comes from level5 because getContentView loads that layout.
		buttonNextLevel = (Button) findViewById(R.id.level5_next_level);
		buttonNextLevel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v){
				goToNextLevel();
			}
		});
	}

}
