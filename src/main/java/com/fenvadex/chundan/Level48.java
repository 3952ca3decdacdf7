/*
 * A level with no hint or standard instruction. The inherited instruction view is hidden and
 * replaced by three text views set in a Chalkduster font loaded from assets. Tapping the button
 * image costs points. The way on to Level49 is to tap the middle text view, the word in the
 * sentence itself.
 */
package com.fenvadex.chundan;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Level48 extends Level {
	@Override
	int getContentView() {
		return R.layout.level48;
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
		return CheckPoint9.class;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level49.class;
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}
	
	ImageView buttonButton;
	TextView textViewBeginning, textViewButton, textViewEnd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void prepareLevel() {
		// Hidden so that only the three-part sentence below is shown.
		textViewInstruction.setVisibility(View.GONE);
		
		// The font file is loaded from the app assets each time prepareLevel runs.
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Chalkduster.ttf");
		
		textViewBeginning = (TextView) findViewById(R.id.level48_instruction_beginning);
		textViewButton = (TextView) findViewById(R.id.level48_instruction_button);
		textViewEnd = (TextView) findViewById(R.id.level48_instruction_end);
		
		textViewBeginning.setTypeface(tf);
		textViewButton.setTypeface(tf);
		textViewEnd.setTypeface(tf);
		
		buttonButton = (ImageView) findViewById(R.id.level48_button_button);
		buttonButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				perderPuntos();
				
			}
		});
		
		// The winning target is the text view, not the button image above it.
		textViewButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToNextLevel();
			}
		});
	}
}
