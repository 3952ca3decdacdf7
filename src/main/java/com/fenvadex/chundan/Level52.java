/*
 * A level with no hint or standard instruction. The inherited instruction view is hidden and
 * replaced by three text views in the inherited typeface tf. Tapping the middle text, the penguin
 * word, moves on to Level53. Tapping the penguin frame layout costs points.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Level52 extends Level {
	
	@Override
	int getContentView() {
		return R.layout.level52;
	}

	@Override
	float getPointsLevel() {
		return 100.0F;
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
		return CheckPoint10.class;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level53.class;
	}

	
	TextView textViewBeginning, textViewPenguin, textViewEnd;
	
	@Override
	public void prepareLevel() {
		textViewInstruction.setVisibility(View.GONE);
		
		textViewBeginning = (TextView) findViewById(R.id.level52_instruction_beginning);
		textViewPenguin = (TextView) findViewById(R.id.level52_instruction_penguin);
		textViewEnd = (TextView) findViewById(R.id.level52_instruction_end);
		
		// tf is an inherited field here, where Level48 loads its own font locally.
		textViewBeginning.setTypeface(tf);
		textViewPenguin.setTypeface(tf);
		textViewEnd.setTypeface(tf);
		
		textViewPenguin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToNextLevel();
				
			}
		});
		
		// A tap on the frame that no child consumes reaches this listener and costs points.
		FrameLayout frameLayout  = (FrameLayout) findViewById(R.id.level52_penguins);
		frameLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				perderPuntos();
				
			}
		});
		
	}
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
