/*
 * Runs a multiple-choice level. Four text views are looked up in the layout; three are wired to
 * the inherited point-losing click listener and one to the inherited level-winning listener. All
 * four are drawn with the inherited typeface tf. Which option wins depends only on which text the
 * layout places in level23_the_answer.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.widget.TextView;

public class Level23 extends Level {

	TextView textWrongAnswer1;
	TextView textWrongAnswer2;
	TextView textWrongAnswer3;
	TextView textTheAnswer;
	
	@Override
	String getHint() {
		return "Move your droid to reveal the t-shirt";
	}

	@Override
	String getInstruction() {
		return "T恤是什么颜色?";
	}
	
	@Override
	int getContentView() {
		return R.layout.level23;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint4.class;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level24.class;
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
		
		textWrongAnswer1 = (TextView) findViewById(R.id.level23_wrong_answer1);
		textWrongAnswer2 = (TextView) findViewById(R.id.level23_wrong_answer2);
		textWrongAnswer3 = (TextView) findViewById(R.id.level23_wrong_answer3);
		textTheAnswer = (TextView) findViewById(R.id.level23_the_answer);
		
		textWrongAnswer1.setOnClickListener(onclickLosePoints);
		textWrongAnswer2.setOnClickListener(onclickLosePoints);
		textWrongAnswer3.setOnClickListener(onclickLosePoints);
		// This is the only view given the winning listener; the other three only cost points.
		textTheAnswer.setOnClickListener(onclickWinLevel);
		textWrongAnswer1.setTypeface(tf);
		textWrongAnswer2.setTypeface(tf);
		textWrongAnswer3.setTypeface(tf);
		textTheAnswer.setTypeface(tf);
		
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
