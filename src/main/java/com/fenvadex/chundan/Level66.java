/*
 * Four image buttons are shown, and at any moment only one of them holds the advancing listener
 * while the others call onclickLosePoints. Each correct tap moves that listener to another button
 * and repaints all four images, and the fourth correct tap leaves the level after 200 ms. The
 * state is kept in timesPassed and in which button holds the listener, so the taps must come in a
 * fixed order: button3, button2, button3, button4.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Level66 extends Level {
	ImageView imageButton1;
	ImageView imageButton2;
	ImageView imageButton3;
	ImageView imageButton4;
	/**
	 * Counts the taps on whichever button holds onClickUnsortButtons at that moment; it is 0
	 * before the first correct tap.
	 */
	int timesPassed =0;

	@Override
	int getContentView() {
		return R.layout.level66;
	}

	@Override
	String getHint() {
		return "绿色一次，红色两次， 蓝色一次";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		imageButton1 = (ImageView) findViewById(R.id.level66_image_button1);
		imageButton2 = (ImageView) findViewById(R.id.level66_image_button2);
		imageButton3 = (ImageView) findViewById(R.id.level66_image_button3);
		imageButton4 = (ImageView) findViewById(R.id.level66_image_button4);
		
		imageButton1.setOnClickListener(onclickLosePoints);
		imageButton2.setOnClickListener(onclickLosePoints);
		// Button 3 holds the advancing listener at the start.
		imageButton3.setOnClickListener(onClickUnsortButtons);
		imageButton4.setOnClickListener(onclickLosePoints);
	}
	
	/**
	 * Field initializers run when the object is built, so this listener already exists when
	 * prepareLevel assigns it. It uses the image fields, which prepareLevel fills in.
	 */
	View.OnClickListener onClickUnsortButtons = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			timesPassed++;
			switch (timesPassed) {
			// First correct tap, on button3: hides the inherited instruction text and hands the
			// listener to button2, which is now painted red.
			case 1:
				textViewInstruction.setVisibility(View.INVISIBLE);
				imageButton1.setOnClickListener(onclickLosePoints);
				imageButton2.setOnClickListener(onClickUnsortButtons);
				imageButton3.setOnClickListener(onclickLosePoints);
				imageButton4.setOnClickListener(onclickLosePoints);
				
				imageButton1.setImageResource(R.drawable.level66_yellow_button);
				imageButton2.setImageResource(R.drawable.level66_red_button);
				imageButton3.setImageResource(R.drawable.level66_blue_button);
				imageButton4.setImageResource(R.drawable.level66_green_button);
				break;
				
			// Second correct tap, on button2: the listener goes back to button3, which now shows
			// red.
			case 2:
				imageButton1.setOnClickListener(onclickLosePoints);
				imageButton2.setOnClickListener(onclickLosePoints);
				imageButton3.setOnClickListener(onClickUnsortButtons);
				imageButton4.setOnClickListener(onclickLosePoints);
				
				imageButton1.setImageResource(R.drawable.level66_blue_button);
				imageButton2.setImageResource(R.drawable.level66_green_button);
				imageButton3.setImageResource(R.drawable.level66_red_button);
				imageButton4.setImageResource(R.drawable.level66_yellow_button);
				
				break;
				
			// Third correct tap, on button3: the listener moves to button4, which is painted blue.
			case 3:
				imageButton1.setOnClickListener(onclickLosePoints);
				imageButton2.setOnClickListener(onclickLosePoints);
				imageButton3.setOnClickListener(onclickLosePoints);
				imageButton4.setOnClickListener(onClickUnsortButtons);
				
				imageButton1.setImageResource(R.drawable.level66_red_button);
				imageButton2.setImageResource(R.drawable.level66_yellow_button);
				imageButton3.setImageResource(R.drawable.level66_green_button);
				imageButton4.setImageResource(R.drawable.level66_blue_button);
				
				break;
				
			// Fourth correct tap, on button4: images and listeners stay as they are, so later taps
			// on button4 raise timesPassed to 5 or more, fall to default and do nothing.
			case 4:
				goToNextLevelDelayed(200);
				break;

			default:
				break;
			}

		}
	};

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}

	@Override
	String getInstruction() {
		return "点绿色一次，红色两次蓝色一次";
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level67.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint13.class;
	}
}
