/*
 * A tilt level. The orientation sensor writes the device's pitch into y, and a timer every 50 ms
 * posts work to the UI thread that moves the goal arc 10 px sideways whenever the pitch passes
 * ±20. After each move it checks whether the arc's bounds fully contain the ball's. A goal moves
 * on to Level52 once, through the win flag. Touching the ball or the arc costs points. Sensor
 * registration and the timer follow onResume and onPause.
 */
package com.fenvadex.chundan;

import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class Level51 extends Level implements SensorEventListener {
	
	private ImageView imageViewArc, imageViewBall;
	/**
	 * The latest pitch value, written by the sensor callback and read by the timer's UI-thread
	 * work.
	 */
	float y;
	/**
	 * Cleared on the first goal so that later ticks don't request the next level again.
	 */
	boolean win=true;
	Timer timer;
	
	@Override
	int getContentView() {
		return R.layout.level51;
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}

	@Override
	String getHint() {
		return "转动手机使球进入圆圈";
	}

	@Override
	String getInstruction() {
		return "射门";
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
		return Level52.class;
	}


	/**
	 * Each new press on the ball or the arc costs points. Returning true consumes the whole
	 * gesture.
	 */
	View.OnTouchListener onTouchLosePoints = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction()) {
			case MotionEvent.ACTION_DOWN: 
				perderPuntos();
				break;
			}
			return true;
		}
	};
	
	
	@Override
	public void prepareLevel() {
		imageViewBall = (ImageView) findViewById(R.id.level51_image_ball);
		imageViewArc = (ImageView) findViewById(R.id.level51_image_arc);

		imageViewBall.setOnTouchListener(onTouchLosePoints);
		imageViewArc.setOnTouchListener(onTouchLosePoints);
		createTimer();
	}

	
	private SensorManager sensorManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// get reference to SensorManager
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	boolean isGoal() {
		// getLeft and the related getters give positions inside the parent, so both rectangles
		// share one coordinate space.
		Rect rBall = new Rect(imageViewBall.getLeft(), imageViewBall.getTop(), imageViewBall.getRight(), imageViewBall.getBottom());
		Rect rArc = new Rect(imageViewArc.getLeft(), imageViewArc.getTop(), imageViewArc.getRight(), imageViewArc.getBottom());
		
		// The whole ball must lie inside the arc. A ball at 100..150 fits an arc at 90..200 but
		// not one at 110..200.
		return rArc.contains(rBall);
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		// check sensor type
		if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
			// For TYPE_ORIENTATION, values[1] is the pitch in degrees.
			y=event.values[1];
		}
	}
	
	void createTimer() {
		// prepareLevel and onResume both call this on the first resume; the older timer is stopped.
		if (timer != null)
			timer.cancel();
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				// Views may only be changed on the UI thread, so each tick's work is posted there.
				imageViewArc.post(new Runnable() {
					@Override
					public void run() {
						FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageViewArc.getLayoutParams();
						int leftM = params.leftMargin;

						// Between -20 and 20 the arc stays still. At y = -35 it gains 10 px of
						// left margin per 50 ms tick, which is 200 px per second.
						if (y<-20) {
							leftM = leftM + 10;
						}
						if (y>20) {
							leftM = leftM-10;
						}
						params.setMargins(leftM, params.topMargin, params.rightMargin, params.bottomMargin);
						imageViewArc.setLayoutParams(params);

						if (isGoal() && win) {
							win = false;
							goToNextLevelDelayed(2000);
						}
					}
				});
			}
		},0,50);
	}
	
	@Override
	protected void onPause() {
		// unregister listener
		sensorManager.unregisterListener(this);
		super.onPause();
		
		if (timer!=null) {
			timer.cancel();
			// purge drops the cancelled tasks from the timer's queue. Setting the field to null
			// lets createTimer skip the cancel next time.
			timer.purge();
			timer=null;
		}
	}

	@Override
	protected void onResume() {
		// register this class as a listener for the orientation sensor
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_GAME);

		super.onResume();

		createTimer();
	}
}
