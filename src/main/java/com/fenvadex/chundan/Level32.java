/*
 * A tilt level: the orientation sensor's roll reading goes into z, and a Timer task every 50 ms
 * reads z to raise the house image while the phone is upside down and lower it otherwise. Tapping
 * the coin stops the timer and advances, and each press on the house costs points. onResume
 * registers the sensor and starts a new timer; onPause undoes both.
 */
package com.fenvadex.chundan;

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

public class Level32 extends Level implements SensorEventListener {


	/**
	 * Manager de sensores
	 */
	private SensorManager sensorManager;

	private ImageView imageViewCoin;
	private ImageView imageViewHouse;
	Timer timer;
	/**
	 * Written by onSensorChanged and read by the timer task; holds whole degrees because the
	 * sensor value is cast to int first.
	 */
	float z;
	
	@Override
	int getContentView() {
		return R.layout.level32;
	}

	@Override
	String getInstruction() {
		return "点击硬币";
	}

	@Override
	String getHint() {
		return "把手机倒过来显出后面的硬币。";
	}

	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint3.class;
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
		/**
		 * Get an instance of the SensorManager
		 */
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	@Override
	public void prepareLevel() {

		imageViewCoin = (ImageView)findViewById(R.id.level32_image_coin);
		imageViewHouse = (ImageView)findViewById(R.id.level32_image_house);
		imageViewCoin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stopping the timer first keeps its task from moving the house after the level is
				// left.
				timer.cancel();
				timer.purge();
				goToNextLevel();
			}
		});
		imageViewHouse.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent e) {
				switch(e.getAction()){
				// Only the press is penalised; returning true consumes the rest of the gesture.
				case MotionEvent.ACTION_DOWN:
					perderPuntos();
					break;
				}
				return true;
			}
		});
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}


	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_GAME);
		scheduleTimer();
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
		if(timer!=null){
			timer.cancel();
			timer.purge();
			timer = null;	
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		switch (event.sensor.getType()) {
		case Sensor.TYPE_ORIENTATION:
			z = (int) event.values[2];
		}
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}

	// Raises the house while the phone is upside down, otherwise lowers it back
	void scheduleTimer(){
		timer = new Timer();
		
		timer.schedule(new TimerTask() {
			
			@Override
			public void run() {
				final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageViewHouse.getLayoutParams();
				// Example: a roll of -80 lifts the margin by 10 per tick, reaching 200 after 20
				// ticks (one second); upright again it drops 15 per tick and is clamped at 0, so
				// it reaches 0 after 14 ticks.
				if(z<-70){
					layoutParams.bottomMargin += 10;
				}else{
					layoutParams.bottomMargin -= 15;
					if(layoutParams.bottomMargin<0){
						layoutParams.bottomMargin = 0;
					}
				}
				// The params are applied through post because this task runs on the Timer thread,
				// not the UI thread.
				imageViewHouse.post(new Runnable() {
					@Override
					public void run() {
						imageViewHouse.setLayoutParams(layoutParams);
					}
				});
						
			}
		}, 0,50);
	}
}
