/*
 * Runs a level that is won by shaking the device. The accelerometer listener is registered in
 * onResume and removed in onPause, so readings arrive only while the level is in the foreground.
 * Each reading, taken at most once per 100 ms, is compared with the previous sampled reading. A
 * large enough jump counts as a shake and vibrates the device, and the second shake moves on to
 * the next level after a delay. Taps on either image go to the inherited point-losing listener.
 */
package com.fenvadex.chundan;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;

public class Level20 extends Level implements SensorEventListener {

	ImageView imageWindows;
	ImageView imageIPhone;
	private SensorManager sensorManager;
	/**
	 * Compared with the scaled change computed in onSensorChanged; a larger value would need a
	 * harder shake.
	 */
	private final int SHAKE_THRESHOLD = 1400;
	long lastUpdate = 65535L; 
	float lastX;
	float lastY;
	float lastZ;
	/**
	 * Only reaching exactly 2 schedules the next level, so any later shakes just vibrate.
	 */
	int timesShaked = 0;

	@Override
	String getHint() {
		return "\u6447\u6643\u4f60\u7684\u624b\u673a";
	}

	@Override
	String getInstruction() {
		return "\u6447\u6643\u6700\u597d\u7684\u624b\u673a";
	}
	
	@Override
	int getContentView() {
		return R.layout.level20;
	}


	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint4.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint3.class;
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
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this, 
		sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), 
		SensorManager.SENSOR_DELAY_GAME);
	}

	@Override 
	public void onSensorChanged(SensorEvent sensorevent){

		long curTime = System.currentTimeMillis();
		
		// sample at most every 100 ms
		if ((curTime - lastUpdate) > 100) {
			long diffTime = (curTime - lastUpdate);
			lastUpdate = curTime;
			int x = (int) sensorevent.values[0];
			int y = (int) sensorevent.values[1];
			int z = (int) sensorevent.values[2];

			// Sums the truncated axes and divides the change in that sum by the elapsed
			// milliseconds, scaled by 10000; e.g. a change of 15 over 101 ms gives 15 / 101 *
			// 10000 ≈ 1485, which is above the threshold.
			float speed = Math.abs(x + y + z - lastX - lastY - lastZ) / diffTime * 10000;

			lastX = x;
			lastY = y;
			lastZ = z;

			if (speed > SHAKE_THRESHOLD) {
				timesShaked++;
				vibrate(200);
				if (timesShaked == 2){
					goToNextLevelDelayed(1500);
				}
				
				
			}
		}
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}
	
	@Override
	void prepareLevel() {
		imageWindows = (ImageView) findViewById(R.id.level20_image_windows);
		imageIPhone = (ImageView) findViewById(R.id.level20_image_iphone);
		imageWindows.setOnClickListener(onclickLosePoints);
		imageIPhone.setOnClickListener(onclickLosePoints);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fetched here so that onResume, which runs after onCreate, can register the listener.
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		activateVibration();
	}
}
