/*
 * A flip-the-phone level: orientation readings arrive in onSensorChanged, and once pitch and roll
 * show the phone lying face down, the light image is switched off and goToNextLevelDelayed is
 * called with 1000. The listener is registered only between onResume and onPause.
 */
package com.fenvadex.chundan;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;

public class Level33 extends Level implements SensorEventListener {


	/**
	 * Manager de sensores
	 */
	private SensorManager sensorManager;

	ImageView imageViewLight;
	
	/**
	 * Latches the first success, because the sensor keeps reporting while the phone stays flat and
	 * would otherwise repeat the image change and the delayed advance.
	 */
	boolean passed = false;
	@Override
	int getContentView() {
		return R.layout.level33;
	}

	@Override
	String getInstruction() {
		return "关掉灯";
	}

	@Override
	String getHint() {
		return "翻过手机面向下.";
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level35.class;
	}
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint3.class;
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
		imageViewLight = (ImageView)findViewById(R.id.level33_light);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}


	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}

	// Passes once the phone lies face down
	@Override
	public void onSensorChanged(SensorEvent event) {
		final int z = (int) event.values[2];
		final int y = (int) event.values[1];
		// Example: pitch 178 with roll -5 passes (178 > 170, 5 < 20); pitch 160 fails, and so does
		// roll 25 even with pitch 178.
		if(Math.abs(z)<20&&Math.abs(y)>170&&!passed){
			passed = true;
			imageViewLight.setImageResource(R.drawable.level33_light_off);
			goToNextLevelDelayed(1000);
		}
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}

}
