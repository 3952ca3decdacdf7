/*
 * A tilt test screen: accelerometer readings change a ball's velocity, a background thread moves
 * the ball and asks for a redraw, and Panel draws a bitmap at the ball's position. The sensor
 * callback and the mover thread share the Ball and lock on the same object, the callback through
 * synchronized(ball) and move as a synchronized method. Sensors are registered in onResume and
 * unregistered in onPause and onStop. Magnetic and accelerometer data also feed an orientation
 * computation whose result is only logged.
 */
package com.fenvadex.chundan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

public class LevelTest extends Activity implements SensorEventListener {

	private SensorManager sensorManager;
	Ball ball;
	Panel panel;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		ball = new Ball();
		panel = new Panel(this, ball);
		setContentView(panel);

		// A background loop updates the ball about every 15 ms, roughly 66 times a second, until
		// the screen is destroyed. postInvalidate is used because this thread is not the UI thread.
		Thread t = new Thread() {
			public void run() {
				// isDestroyed is the loop's only stop condition, so the thread keeps moving the
				// ball while the activity is merely paused.
				while (!LevelTest.this.isDestroyed()) {
					ball.move();
					panel.postInvalidate();
					try {
						Thread.sleep(15);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

			}
		};
		t.start();

	}

	protected void onPause() {
		sensorManager.unregisterListener(this);
		super.onPause();
	}

	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_NORMAL);
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	protected void onStop() {
		sensorManager.unregisterListener(this);
		super.onStop();
	}

	@Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {

	}
	/**
	 * getOrientation gives radians, so angles are multiplied by this before logging; for example
	 * pi/2 becomes 90.
	 */
	static final double RAD2DEG = 180.0d / Math.PI;
	float[] mags = new float[3];
	float[] accels = new float[3];
	float[] rotationMatrix = new float[9];
	float[] inclinationMatrix = new float[9];
	float [] attitude = new float[3];

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			synchronized (ball) {
				// Readings add to the velocity rather than replacing it, so speed keeps growing
				// while the device stays tilted; with dx 0 and values[0] 2, dx becomes -2 and the
				// ball then moves 2 units left on each tick.
				ball.setDx(ball.getDx() - event.values[0]);
				ball.setDy(ball.getDy() + event.values[1]);
			}
			accels = event.values;


		}
		if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
			mags=event.values;
			Log.i("magnetic0", Float.toString(event.values[0]));
			Log.i("magnetic1", Float.toString(event.values[1]));
			Log.i("magnetic2", Float.toString(event.values[2]));
		}

		// Runs on every sensor event, including orientation events, using whichever accelerometer
		// and magnetic arrays were stored last. Nothing is logged when they give no matrix.
		if (!SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, accels, mags))
			return;
		SensorManager.getOrientation(rotationMatrix, attitude);
		
		// attitude holds azimuth, pitch and roll in that order, as filled by getOrientation.
		Log.i("aaa0", Double.toString(attitude[0] * RAD2DEG));
		Log.i("aaa1", Double.toString(attitude[1] * RAD2DEG));
		Log.i("aaa2", Double.toString(attitude[2] * RAD2DEG));
	}

	class Ball {

		float x, y;
		float width, height;
		double dx, dy;

		public Ball() {
			x = y = 0;
			// move bounds only the top-left position, so the stored 128 size has no effect on
			// bouncing.
			width = height = 128;
			dx = 0;
			dy = 0;
		}

		public float getX() {
			return x;
		}

		public float getY() {
			return y;
		}

		public float getWidth() {
			return width;
		}

		public float getHeight() {
			return height;
		}

		public double getDx() {
			return dx;
		}

		public double getDy() {
			return dy;
		}

		public void setDx(double dx) {
			this.dx = dx;
		}

		public void setDy(double dy) {
			this.dy = dy;
		}

		public void setWidth(float width) {
			this.width = width;
		}

		public void setHeight(float height) {
			this.height = height;
		}

		public void setX(float x) {
			this.x = x;
		}

		public void setY(float y) {
			this.y = y;
		}

		public synchronized void move() {
			x += dx;
			y += dy;

			// Bounce off the edges of a 500x500 area, losing some speed
			if (x < 0) {
				x = 0;
				dx = -dx * 0.8;
			}
			// For example, x 490 with dx 20 reaches 510, so x is clamped to 500 and dx becomes
			// -16, sending the ball back left.
			if (x > 500) {
				x = 500;
				dx = -dx * 0.8;
			}

			if (y < 0) {
				y = 0;
				dy = -dy * 0.8;

			}
			if (y > 500) {
				y = 500;
				dy = -dy * 0.8;
			}
		}

	}

	class Panel extends View {
		Paint paint;
		Ball ball;
		Bitmap image;

		public Panel(Context context, Ball ball) {
			super(context, null);
			this.ball = ball;
			paint = new Paint();
			image = BitmapFactory.decodeResource(getResources(),
					R.drawable.level9_circle);
		}

		protected void onDraw(Canvas canvas) {
			// Draws at the position last set by move; each postInvalidate from the mover thread
			// triggers a redraw.
			canvas.drawBitmap(image, ball.getX(), ball.getY(), paint);
		}
	}

}
