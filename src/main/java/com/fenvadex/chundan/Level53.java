/*
 * A level with three animal images, each of which costs points on click. Pressing the monkey
 * starts a two-second Timer that moves on to Level54. Lifting the finger first cancels it, so the
 * monkey must stay covered for the full two seconds. onPause also cancels any pending timer.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class Level53 extends Level {

	ImageView imageMonkey;
	Timer timerWin;
	
	@Override
	int getContentView() {
		return R.layout.level53;
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}

	@Override
	String getHint() {
		return "用拇指盖住猴子两秒";
	}

	@Override
	String getInstruction() {
		return "把猴子藏起来";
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
		return Level54.class;
	}

	/**
	 * Holds the three images so that one loop can give them the penalty listener. The monkey is
	 * among them.
	 */
	Vector<ImageView> images = new Vector<ImageView>(); 
	
	@Override
	public void prepareLevel() {
		imageMonkey  = (ImageView) findViewById(R.id.level53_image_monkey);
		images.add((ImageView) findViewById(R.id.level53_image_elephant));
		images.add(imageMonkey);
		images.add((ImageView) findViewById(R.id.level53_image_cat));
		
		for(ImageView image : images) {
			image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					perderPuntos();
				}
			});
		}
		
		imageMonkey.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// A new Timer is made on each press. The task runs on that timer's own thread,
					// not the UI thread.
					timerWin = new Timer();
					timerWin.schedule(new TimerTask() {
						@Override
						public void run() {
							goToNextLevel();
							
						}
					},2000);
					break;
				case MotionEvent.ACTION_UP:
					// A release before the delay ends cancels the task, and the level does not
					// advance.
					timerWin.cancel();
					timerWin.purge();
					break;
				}
				return true;
			}
		});
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The check is needed because timerWin stays null until the monkey has been pressed at
		// least once.
		if (timerWin!=null) {
			timerWin.cancel();
			timerWin.purge();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
