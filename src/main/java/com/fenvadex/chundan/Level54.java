/*
 * Level54 hides the shared instruction text and shows its own question from the level54 layout. In
 * that question the "?" is the winning target and the four answer texts are traps. prepareLevel
 * gives all six texts the shared typeface tf and wires their listeners. The level sits between
 * CheckPoint10 and Level55, is worth 10 points and is marked as full-version.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class Level54 extends Level {

	@Override
	int getContentView() {
		return R.layout.level54;
	}

	@Override
	public void prepareLevel() {
		// The layout carries its own instruction texts, so hiding the shared one keeps the
		// question from showing twice.
		textViewInstruction.setVisibility(View.GONE);

		TextView instructionBeginning = (TextView) findViewById(R.id.level54_instruction_beginning);
		TextView instructionAnswer = (TextView) findViewById(R.id.level54_instruction_answer);
		TextView answer1 = (TextView) findViewById(R.id.level54_answer1);
		TextView answer2 = (TextView) findViewById(R.id.level54_answer2);
		TextView answer3 = (TextView) findViewById(R.id.level54_answer3);
		TextView answer4 = (TextView) findViewById(R.id.level54_answer4);

		instructionBeginning.setTypeface(tf);
		instructionAnswer.setTypeface(tf);
		answer1.setTypeface(tf);
		answer2.setTypeface(tf);
		answer3.setTypeface(tf);
		answer4.setTypeface(tf);

		instructionAnswer.setOnClickListener(onclickWinLevel);
		answer1.setOnClickListener(onclickLosePoints);
		answer2.setOnClickListener(onclickLosePoints);
		answer3.setOnClickListener(onclickLosePoints);
		answer4.setOnClickListener(onclickLosePoints);
		// The clickable part of the question is set to "?" at runtime, replacing whatever text the
		// layout gives it.
		instructionAnswer.setText("?");
	}

	@Override
	String getInstruction() {
		return "什么紧跟4月3号?";
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint10.class;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level55.class;
	}

	@Override
	String getHint() {
		return "按问题上的“？”，别点选项里的";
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
