/*
 * Turns accelerometer readings into a rough shake speed, using only readings that arrive more than
 * 100 ms after the last one used. Each speed above SHAKE_THRESHOLD counts a shake and vibrates. On
 * the tenth shake the awake panda is shown and goToNextLevelDelayed(1500) is called, while tapping
 * the panda costs points. The listener is registered in onResume and unregistered in onPause, so
 * shakes count only while the level is in the foreground.
 */
package com.fenvadex.chundan;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;

public class Level17 extends Level implements SensorEventListener {
	ImageView imageViewPanda;

	private SensorManager sensorManager;
	long lastUpdate;
	float lastX, lastY, lastZ;
	private final int SHAKE_THRESHOLD = 1400;
	int timesShaked;
	
	public Level17(){
		// With this start value the first reading always passes the 100 ms gate. Its huge diffTime
		// makes that first speed tiny, so it does not count as a shake.
		lastUpdate = 65535L;
		timesShaked = 0;
	}
	
	int getContentView() {
		return R.layout.level17;
	}

	String getInstruction() {
		return "叫醒熊猫";
	}

	String getHint() {
		return "多次摇晃手机。";
	}

	Class<?> getNextLevelClass() {
		return Level21.class;
	}

	float getPointsLevel() {
		return 10.0F;
	}

	Class<?> getLastCheckPointClass() {
		return CheckPoint1.class;
	}
	
	boolean isFromFullVersion(){
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The manager must be set here because onResume, which follows onCreate, registers through
		// it.
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		activateVibration();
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
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		long curTime = System.currentTimeMillis();
		// only allow one update every 100ms.
		if ((curTime - lastUpdate) > 100) {
			long diffTime = (curTime - lastUpdate);
			lastUpdate = curTime;

			int x = (int) event.values[0];
			int y = (int) event.values[1];
			int z = (int) event.values[2];

			// Readings are cut to int before summing. Example: a sum change of 16 over 101 ms
			// gives 16 / 101 * 10000 ≈ 1584, which is above 1400. A change of 14 gives about 1386
			// and does not count.
			float speed = Math.abs(x + y + z - lastX - lastY - lastZ)
					/ diffTime * 10000;

			lastX = x;
			lastY = y;
			lastZ = z;

			
			
			if (speed > SHAKE_THRESHOLD) {
				timesShaked++;
				vibrate(200);
				// The equality test fires only once. Later shakes still count and vibrate but do
				// not repeat the finish.
				if (timesShaked == 10){
					// post runs the image change and the level switch on the view's UI thread.
					imageViewPanda.post(new Runnable() {							
						@Override
						public void run() {
							imageViewPanda.setImageResource(R.drawable.level17_panda_wake_up);
							goToNextLevelDelayed(1500);
						}
					});
				}
			}
			
		}
	}

	void prepareLevel() {
		imageViewPanda = (ImageView) findViewById(R.id.level17_image_panda);
		
		imageViewPanda.setOnClickListener(onclickLosePoints);
	}
}
