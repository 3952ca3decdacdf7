/*
 * A trick level where the answer is the word rather than the picture. Tapping the instruction word
 * goes to Level10, and tapping the drawn circle calls perderPuntos. It uses its own instruction
 * views from the level9 layout in place of the shared one.
 */
package com.fenvadex.chundan;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Level9 extends Level{

	@Override
	int getContentView() {
		return R.layout.level9;
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}

	@Override
	String getInstruction() {
		return "点击这个圆圈";
	}

	@Override
	String getHint() {
		return "点圆圈这个词.";
	}

	@Override
	void prepareLevel() {
		// GONE rather than INVISIBLE, so the shared instruction view takes no space and only the
		// level's own two-part instruction shows.
		textViewInstruction.setVisibility(View.GONE);
		TextView textInstruccion;
		ImageView image;
		
		textInstruccion=(TextView)findViewById(R.id.level9_instruction_circle);
		TextView instructionBeginning=(TextView)findViewById(R.id.level9_instruction_beginning);
		
		// Both instruction views use the shared typeface tf so that they match the other levels'
		// text.
		textInstruccion.setTypeface(tf);
		instructionBeginning.setTypeface(tf);
		
		image= (ImageView)findViewById(R.id.level9_image_circle);
		
		// The word "circle" is the right answer, the drawn circle is the trap
		textInstruccion.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToNextLevel();
			}
		});
		
		image.setOnClickListener(new View.OnClickListener() {
			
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
	
	@Override
	Class<?> getNextLevelClass() {
		return Level10.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint1.class;
	}

	@Override
	boolean isFromFullVersion() {
		return false;
	}
}
