/*
 * Level60 runs a four-stage puzzle inside one activity. counter holds the stage,
 * onClickNextQuestion advances it and rewrites textViewInstruction, and updateQuestion rewires the
 * listeners for the new stage. Stage 1 uses the two balls and stages 2 to 4 use the left and right
 * frames; stage 4 also shows the extra frame and stacks the frames vertically. Stage 3 is timed: a
 * Timer calls goToGameOver after 2000 ms unless a tap on either side reaches stage 4 first, and
 * stage 4 cancels that timer.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Timer;
import java.util.TimerTask;

public class Level60 extends Level {

	ImageView ball1;
	ImageView ball2;
	FrameLayout rightSide;
	FrameLayout leftSide;
	FrameLayout extra;
	LinearLayout frames;
	Timer timer;

	/**
	 * Puzzle stage, 1 to 4. onClickNextQuestion increments it before updateQuestion reads it, so
	 * each correct tap moves exactly one stage forward.
	 */
	int counter = 1;
	View.OnClickListener onClickNextQuestion = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {

			counter++;
			switch (counter) {

			case 2:
				textViewInstruction.setText("Tap on the right side");
				break;
			case 3:
				textViewInstruction.setText("Tap later");
				break;
			case 4:
				// Stage 4 can only be reached from stage 3, which created timer, so timer is set
				// here and cancelling it stops the pending game over.
				timer.cancel();
				textViewInstruction.setText("Tap on the bottom");
				break;

			}
			updateQuestion();
		}
	};

	@Override
	int getContentView() {
		return R.layout.level60;
	}

	@Override
	public void prepareLevel() {
		ball1 = (ImageView) findViewById(R.id.level60_imagen_ball1);
		ball2 = (ImageView) findViewById(R.id.level60_imagen_ball2);
		rightSide = (FrameLayout) findViewById(R.id.level60_right);
		leftSide = (FrameLayout) findViewById(R.id.level60_left);
		extra = (FrameLayout) findViewById(R.id.level60_extra);
		frames = (LinearLayout) findViewById(R.id.level60_frames);

		updateQuestion();
	}

	void updateQuestion() {
		switch (counter) {

		case 1:
			ball1.setOnClickListener(onClickNextQuestion);
			ball2.setOnClickListener(onclickLosePoints);
			break;

		case 2:
			// With visibility GONE the balls take no touches, so ball1's stage-1 listener can no
			// longer fire.
			ball1.setVisibility(View.GONE);
			ball2.setVisibility(View.GONE);
			rightSide.setOnClickListener(onclickLosePoints);
			leftSide.setOnClickListener(onClickNextQuestion);

			break;
		case 3:
			timer = new Timer();
			// GO to Game Over after 2 seconds
			timer.schedule(new TimerTask() {

				@Override
				public void run() {

					goToGameOver();

				}
			}, 2000);
			rightSide.setOnClickListener(onClickNextQuestion);
			// Both sides advance, so at this stage only the timing matters: any tap before the
			// deadline moves on.
			leftSide.setOnClickListener(onClickNextQuestion);
			break;

		case 4:

			frames.setOrientation(LinearLayout.VERTICAL);
			frames.setWeightSum(3);
			extra.setVisibility(View.VISIBLE);

			leftSide.setOnClickListener(onclickWinLevel);
			rightSide.setOnClickListener(onclickLosePoints);
			extra.setOnClickListener(onclickLosePoints);
			break;

		}

	}

	@Override
	String getInstruction() {
		return "Do the contrary \n Tap the smallest circle";
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint11.class;
	}

	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint12.class;
	}

	@Override
	String getHint() {
		return null;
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A stage-3 wait that is still pending must not send a closed level to game over.
		if (timer != null)
			timer.cancel();
	}

}
