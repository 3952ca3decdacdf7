/*
 * Runs a nut level that listens to the orientation sensor while it is in the foreground and
 * records the first azimuth reading it receives. The sensor manager is obtained in onCreate, the
 * listener is registered in onResume and removed in onPause, and that order lets both lifecycle
 * methods use the manager. Tapping the nut costs points.
 */
package com.fenvadex.chundan;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;

public class Level26 extends Level implements SensorEventListener {

	ImageView imageNut;
	private SensorManager sensorManager;

	float position = 1000;

	@Override
	String getHint() {
		return "Put your device face up, then turn your device 360 degrees to the right";
	}

	@Override
	String getInstruction() {
		return "Screw the nut";
	}
	
	@Override
	int getContentView() {
		return R.layout.level26;
	}


	@Override
	Class<?> getNextLevelClass() {
		return Level27.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint5.class;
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
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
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
				sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_GAME);
	}

	@Override 
	public void onSensorChanged(SensorEvent sensorevent){
		// 1000 marks that no starting position has been recorded yet
		if (position == 1000) {
			// Truncated to whole degrees; e.g. a reading of 123.8 is stored as 123. No azimuth
			// reading can equal 1000, so once this is set, later readings leave it unchanged.
			position = (int) sensorevent.values[0];
		}
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}
		
	@Override
	public void prepareLevel() {
		imageNut = (ImageView) findViewById(R.id.level26_image_nut);
		imageNut.setOnClickListener(onclickLosePoints);

	}
}
