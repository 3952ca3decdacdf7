/*
 * A multiple-choice level worth 100 points. One text view holds the right answer and moves on to
 * Level51. Each of the four wrong-answer text views costs points when tapped. Which view is right
 * is fixed by the layout ids, not by any check of the text.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Vector;

public class Level50 extends Level {
	
	@Override
	int getContentView() {
		return R.layout.level50;
	}

	@Override
	float getPointsLevel() {
		return 100.0F;
	}

	@Override
	String getHint() {
		return "数字是232";
	}

	@Override
	String getInstruction() {
		return "按钮上的数字是多少?";
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint4.class;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level51.class;
	}

	TextView textViewTheAnswer;
	/**
	 * The vector is filled by prepareLevel, and prepareLevel adds four more entries each time it
	 * runs.
	 */
	Vector<TextView> wrongAnswers = new Vector<TextView>();
	
	@Override
	public void prepareLevel() {
		textViewTheAnswer = (TextView) findViewById(R.id.level50_text_the_answer);
		wrongAnswers.add((TextView) findViewById(R.id.level50_text_wrong_answer1));
		wrongAnswers.add((TextView) findViewById(R.id.level50_text_wrong_answer2));
		wrongAnswers.add((TextView) findViewById(R.id.level50_text_wrong_answer3));
		wrongAnswers.add((TextView) findViewById(R.id.level50_text_wrong_answer4));
		
		// Every wrong answer gets its own listener that behaves the same way, so the order in the
		// vector does not matter.
		for(TextView wrongAnswer : wrongAnswers) {
			wrongAnswer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					perderPuntos();
				}
			});
		}
		textViewTheAnswer.setOnClickListener(new View.OnClickListener() {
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
