/*
 * A three-round quiz on which ball is heavier: counter selects the round, updateQuestion rewrites
 * both weight labels, ball images and listeners for that round, and onClickNextQuestion bumps
 * counter and redraws. The third round shows equal weights and relies on a touch listener that
 * advances only on the second finger release, tracked in pressedBalls.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Level31 extends Level {
	/**
	 * Starts at 1 to match the first case in updateQuestion; values above 3 fall into the default
	 * branch and leave the views unchanged.
	 */
	int counter = 1;
	/**
	 * Never reset, so releases keep counting after the advance and every one past the second calls
	 * perderPuntos.
	 */
	int pressedBalls = 0;
	ImageView imageBall1;
	ImageView imageBall2;
	TextView option1,option2;
	@Override
	int getContentView() {
		return R.layout.level31;
	}
	@Override
	String getInstruction() {
		return "那个球更重?";
	}
	@Override
	String getHint() {
		return "先点右侧球，再点左侧球，最后俩个一起点.";
	}
	@Override
	Class<?> getNextLevelClass() {
		return Level32.class;
	}
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint2.class;
	}
	@Override
	boolean isFromFullVersion() {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public void prepareLevel() {
		imageBall1 = (ImageView)findViewById(R.id.level31_ball1);
		imageBall2 = (ImageView)findViewById(R.id.level31_ball2);
		option1 = (TextView)findViewById(R.id.level31_option1);
		option2 = (TextView)findViewById(R.id.level31_option2);
		option1.setTypeface(tf);
		option2.setTypeface(tf);
		updateQuestion();
	}
	@Override
	float getPointsLevel() {
		return 10.0F;
	}
	
	/**
	 * Each case sets both click listeners again, so a listener from an earlier round never lingers
	 * on a ball.
	 */
	void updateQuestion(){
		switch(counter){
		// 11 against 22: the right ball, imageBall2, is heavier and advances.
		case 1:
			option1.setText("11Kg");
			option2.setText("22Kg");
			imageBall1.setImageResource(R.drawable.level31_ball1);
			imageBall2.setImageResource(R.drawable.level31_ball1);
			imageBall1.setOnClickListener(onclickLosePoints);
			imageBall2.setOnClickListener(onClickNextQuestion);
			break;
		// 30-12=18 against 8x2=16: now the left ball advances.
		case 2:			
			option1.setText("(30-12)Kg");
			option2.setText("(8x2)Kg");
			imageBall1.setImageResource(R.drawable.level31_ball2);
			imageBall2.setImageResource(R.drawable.level31_ball2);
			imageBall1.setOnClickListener(onClickNextQuestion);
			imageBall2.setOnClickListener(onclickLosePoints);
			break;
		// 84/2=42 and 6*7=42 are equal, so neither single tap is correct.
		case 3:
			option1.setText("(84/2)Kg");
			option2.setText("(6*7)Kg");
			imageBall1.setImageResource(R.drawable.level31_ball1);
			imageBall2.setImageResource(R.drawable.level31_ball2);
			imageBall1.setOnClickListener(onclickLosePoints);
			imageBall2.setOnClickListener(onclickLosePoints);
			// onTouchCountReleases returns true for every event, so the views' own click handling
			// never runs and the penalty click listeners above do not fire here.
			imageBall1.setOnTouchListener(onTouchCountReleases);
			imageBall2.setOnTouchListener(onTouchCountReleases);
			break;
		default:
			break;
		}		
	}
	
	View.OnClickListener onClickNextQuestion = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			counter++;
			updateQuestion();
		}
	};
	
	// Counts finger releases on the balls: the second release wins, any further one loses points
	View.OnTouchListener onTouchCountReleases = new View.OnTouchListener() {		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction()){
			// Lifts of the first or second pointer while other fingers remain down count the same
			// as the final ACTION_UP.
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_POINTER_2_UP:
			case MotionEvent.ACTION_UP:
				pressedBalls++;
				switch(pressedBalls){
				case 1:
					return true;
				case 2:
					goToNextLevel();
					return true;
				default:
					perderPuntos();
					return true;
				}
			}
			return true;
		}
	};
	
}
