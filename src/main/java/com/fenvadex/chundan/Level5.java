/*
 * A level with no hint or instruction, made of a single button that goes straight on to
 * CheckPoint1, with main as its checkpoint.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Level5 extends Level {
	@Override
	int getContentView() {
		return R.layout.level5;
	}

	@Override
	String getHint() {
		return null;
	}

	@Override
	String getInstruction() {
		return null;
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return main.class;
	}

	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint1.class;
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// prepareLevel is called here directly, right after the base onCreate has run.
		prepareLevel();
	}
	
	@Override
	public void prepareLevel() {
		// buttonNextLevel is an inherited field, assigned here to this layout's button.
		buttonNextLevel = (Button) findViewById(R.id.level5_next_level);
		buttonNextLevel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToNextLevel();
			}
		});
	}
}
