/*
 * Counts phone shakes from the accelerometer and, after ten, swaps the bottle image and moves on
 * after a delay. Tapping the bottle passes the level at once through onclickWinLevel. The sensor
 * listener is registered in onResume and removed in onPause, so readings arrive only while the
 * activity is in the foreground. For that reason onCreate must set sensorManager before onResume
 * runs.
 */
package com.fenvadex.chundan;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;

public class Level76 extends Level implements SensorEventListener {

	ImageView imageViewBottle;
	private SensorManager sensorManager;
	/**
	 * Compared with the speed worked out in onSensorChanged; for example, a summed acceleration
	 * rising by 20 over 120 ms gives about 1667, which counts as a shake.
	 */
	private final int SHAKE_THRESHOLD = 1400;
	float lastX,lastY,lastZ;
	/**
	 * The starting value is far behind System.currentTimeMillis. The first reading therefore
	 * passes the 100 ms gate with a huge diffTime, gives a speed near zero and only seeds lastX,
	 * lastY and lastZ.
	 */
	long  lastUpdate = 0xffff;
	int timesShaked=0;

	@Override
	int getContentView() {
		return R.layout.level76;
	}

	@Override
	String getHint() {
		return "摇晃手机混合液体";
	}

	@Override
	String getInstruction() {
		return "混合瓶子里的两种液体";
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level77.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint15.class;
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}
	@Override
	boolean isFromFullVersion(){
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		sensorManager=(SensorManager) getSystemService(SENSOR_SERVICE);
		activateVibration();
	}

	@Override
	public void prepareLevel() {
		imageViewBottle=(ImageView)findViewById(R.id.level76_image_bottle);
		imageViewBottle.setOnClickListener(onclickWinLevel);
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		
		 if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			    long curTime=System.currentTimeMillis();
			    // Readings closer than 100 ms to the last accepted one are dropped, which also
			    // limits counted shakes to about ten a second.
			    if((curTime-lastUpdate)>100){
			    	long diffTime=(curTime-lastUpdate);
			    	lastUpdate=curTime;
			    	
			    	// The casts truncate each axis to a whole number before the sum is taken.
			    	int x = (int) event.values[0];
			    	int y = (int) event.values[1];
			    	int z = (int) event.values[2];
			        // shake speed from the change of the summed acceleration over the elapsed time
			        float speed = Math.abs(x + y + z - lastX - lastY - lastZ) / diffTime * 10000;
			        if(speed>SHAKE_THRESHOLD){
			        	timesShaked++;
			        	vibrate(200);
			        	// Equality makes the image swap and delayed level change happen once,
			        	// while later shakes still vibrate; post queues that work on the bottle
			        	// view's thread.
			        	if(timesShaked==10){
			        		imageViewBottle.post(new Runnable() {
								
								@Override
								public void run() {
									imageViewBottle.setImageResource(R.drawable.level76_botella2);
									goToNextLevelDelayed(1500);
								}
							});
			        	}
			        	
			        }
			        lastX=x;
			        lastY=y;
			        lastZ=z;
			       
			        
			    }
		 }
	}

}
