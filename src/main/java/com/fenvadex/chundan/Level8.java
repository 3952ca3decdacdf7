/*
 * A tap-in-order puzzle: six answer views must be tapped in a fixed sequence, and only the view
 * holding the counting listener advances. prepareLevel gives that listener to the first answer and
 * the base-class listener onclickLosePoints to the other five. Each correct tap passes the
 * counting listener one step along, so tapping any other answer reaches onclickLosePoints instead.
 * After the sixth correct tap the level moves on after a 200 ms delay, with Level9 as the next
 * class and CheckPoint1 as its checkpoint.
 */
package com.fenvadex.chundan;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class Level8 extends Level{
	/**
	 * Number of correct taps so far; it picks the switch case in onClickCount and starts at 0 for
	 * each new activity instance.
	 */
	int timesPassed=0;
	TextView textAnswer1, textAnswer2, textAnswer3, textAnswer4, textAnswer5, textAnswer6;
	
	int getContentView(){
		return R.layout.level8;
	}
	float getPointsLevel() {
		return 10.0F;
	}
	String getInstruction(){
		return "按照下面的顺序点击10, 20, 15, 4, 14, 8";}
	String getHint(){
		return "按照顺序10, 20, 15, 4, 14, 8.";
	}
	void prepareLevel() {
		textAnswer1=(TextView) findViewById (R.id.level8_answer1);
		textAnswer2=(TextView) findViewById (R.id.level8_answer2);
		textAnswer3=(TextView) findViewById (R.id.level8_answer3);
		textAnswer4=(TextView) findViewById (R.id.level8_answer4);
		textAnswer5=(TextView) findViewById (R.id.level8_answer5);
		textAnswer6=(TextView) findViewById (R.id.level8_answer6);
		
		// Only the first answer starts out counting, which fixes the required order as textAnswer1
		// through textAnswer6.
		textAnswer1.setOnClickListener(onClickCount);
		textAnswer2.setOnClickListener(onclickLosePoints);
		textAnswer3.setOnClickListener(onclickLosePoints);
		textAnswer4.setOnClickListener(onclickLosePoints);
		textAnswer5.setOnClickListener(onclickLosePoints);
		textAnswer6.setOnClickListener(onclickLosePoints);
		
		textAnswer1.setTypeface(tf);
		textAnswer2.setTypeface(tf);
		textAnswer3.setTypeface(tf);
		textAnswer4.setTypeface(tf);
		textAnswer5.setTypeface(tf);
		textAnswer6.setTypeface(tf);
	}
	
	
	
	// Each correct tap hides the answer and hands the counting listener to the next one
	View.OnClickListener onClickCount = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			timesPassed++;
			// The instruction is hidden on the first correct tap; later taps set the same state
			// again with no further change.
			textViewInstruction.setVisibility(View.INVISIBLE);
			switch (timesPassed) {
			case 1: textAnswer1.setVisibility(View.INVISIBLE);
				textAnswer1.setOnClickListener(onclickLosePoints);
				textAnswer2.setOnClickListener(onClickCount);
				break;
			case 2: textAnswer2.setVisibility(View.INVISIBLE);
				textAnswer2.setOnClickListener(onclickLosePoints);
				textAnswer3.setOnClickListener(onClickCount);
				break;
			case 3: textAnswer3.setVisibility(View.INVISIBLE);
				textAnswer3.setOnClickListener(onclickLosePoints);
				textAnswer4.setOnClickListener(onClickCount);
				break;
			case 4: textAnswer4.setVisibility(View.INVISIBLE);
				textAnswer4.setOnClickListener(onclickLosePoints);
				textAnswer5.setOnClickListener(onClickCount);
				break;
			case 5: textAnswer5.setVisibility(View.INVISIBLE);
				textAnswer5.setOnClickListener(onclickLosePoints);
				textAnswer6.setOnClickListener(onClickCount);
				break;
			// textAnswer6 keeps onClickCount, but a count above 6 matches no case and does
			// nothing.
			case 6: textAnswer6.setVisibility(View.INVISIBLE);
				goToNextLevelDelayed(200);
				break;
			
			}
		}
	};
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint1.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	Class<?> getNextLevelClass() {
		return Level9.class;
	}
	@Override
	boolean isFromFullVersion() {
		return false;
	}

}
