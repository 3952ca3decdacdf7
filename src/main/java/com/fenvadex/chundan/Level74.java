/*
 * Passes the level when the red button from layout level1 is tapped three times; each click goes
 * through countRedButtonPressed, which keeps the running count.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class Level74 extends Level{

	int timesRedButtonPressed=0;
	
	void countRedButtonPressed(){
		timesRedButtonPressed++;
		// The equality test fires goToNextLevel on the third tap only; a fourth or later tap
		// leaves the count above 3 and does nothing.
		if (timesRedButtonPressed==3) {
		
			goToNextLevel();
		
	}
	
}

	@Override
	int getContentView() {
		return R.layout.level1;
	}

	@Override
	String getHint() {
		return null;
	}

	@Override
	String getInstruction() {
		return "Press 3 times the blue square";
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level75.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint14.class;
	}

	@Override
	float getPointsLevel() {
		return 100.0F;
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
		ImageButton redButton=(ImageButton) findViewById(R.id.level1_button_red);
		redButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				countRedButtonPressed();
				
			}
		});
		
	}

}
