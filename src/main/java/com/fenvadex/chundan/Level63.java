/*
 * Level63 passes when the phone lies flat for two seconds. onResume registers for orientation
 * readings, and onPause unregisters and drops any pending timer. onSensorChanged starts a 2000 ms
 * Timer that calls goToNextLevel on the first flat reading and cancels it on any tilted one, so
 * the phone must stay flat the whole time. Tapping the frame calls perderPuntos.
 */
package com.fenvadex.chundan;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Timer;
import java.util.TimerTask;

public class Level63 extends Level implements SensorEventListener {

	FrameLayout frameLayout;

	private SensorManager sensorManager;

	Timer timer;

	@Override
	int getContentView() {
		return R.layout.level63;
	}

	@Override
	public void prepareLevel() {
		frameLayout = (FrameLayout) findViewById(R.id.level63_frame);

		frameLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				perderPuntos();
			}
		});

	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/* Register the sensor listener */
	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_GAME);
	}

	/* UNregister the sensor listener */
	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
		// A pending wait is dropped; the next flat reading after onResume starts a fresh one.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This field is set here because onCreate always runs before onResume, which registers the
		// listener through it.
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {

			// For TYPE_ORIENTATION, values[1] is pitch and values[2] is roll, in degrees. The int
			// cast truncates toward zero, so 4.9 becomes 4 and passes, while -5.2 becomes -5 and
			// fails the < 5 test.
			int gamma = (int) event.values[2];
			int beta = (int) event.values[1];

			// Phone lying flat: both tilt angles close to zero
			if (Math.abs(gamma) < 5 && Math.abs(beta) < 5) {

				// The null check keeps repeated flat readings from restarting the countdown, so
				// the 2000 ms run from the first flat reading.
				if (timer == null) {
					timer = new Timer();
					timer.schedule(new TimerTask() {

						@Override
						public void run() {
							goToNextLevel();
						}
					}, 2000);

				}

			} else {
				if (timer != null) {
					timer.cancel();
					timer = null;
				}

			}

		}
	}

	@Override
	String getInstruction() {
		return "把钥匙放桌上";
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint12.class;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level64.class;
	}

	@Override
	String getHint() {
		return "把手机平放在桌面";
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}

}
