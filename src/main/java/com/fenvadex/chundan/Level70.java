/*
 * Counts taps on a single continue image and moves to the next level on the fifth tap; the other
 * overrides return fixed level data.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Level70 extends Level {
int timesButtonPressed=0;

	@Override
	int getContentView() {
		return R.layout.level70;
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
		ImageView continueButton = (ImageView) findViewById(R.id.level70_button_continue);
		
		continueButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				timesButtonPressed++;
				// The test is equality, so taps 1 to 4 do nothing visible and only the fifth
				// advances. Taps after that raise the count to 6, 7 and so on and are ignored.
				if(timesButtonPressed == 5) {
					goToNextLevel();
				}
			}
		});
		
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
		return "点继续进入下一关";
	}

	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint14.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint13.class;
	}
}
