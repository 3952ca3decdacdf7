package com.fenvadex.chundan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

/**
 * Plays the game as Android runs it: the launcher activity first, then each screen from the intent
 * that the screen before it started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	private final List<ActivityController<?>> controllers = new ArrayList<>();

	@Before
	public void freshGame() {
		// The game keeps its settings and score in statics, as one process would.
		MainActivity.musicActive = true;
		MainActivity.sfxActive = true;
		MainActivity.vibrationActive = true;
		MainActivity.lastCheckpoint = main.class;
		MainActivity.actualLevel = null;
		MainActivity.audios.clear();
		ShadowMediaPlayer.setMediaInfoProvider(
				(DataSource ds) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		for (int type : new int[] {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_ORIENTATION,
				Sensor.TYPE_MAGNETIC_FIELD}) {
			shadowOf(sm).addSensor(ShadowSensor.newInstance(type));
		}
	}

	@After
	public void closeScreens() {
		for (ActivityController<?> c : controllers) {
			try {
				c.pause().stop().destroy();
			} catch (RuntimeException alreadyGone) {
				// finished screens may refuse a second stop
			}
		}
		idle();
	}

	/** Starts the app from the launcher intent that the manifest declares. */
	main launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertNotNull("no launcher activity", intent);
		return (main) start(intent);
	}

	<T extends Activity> T start(Class<T> type) {
		return type.cast(start(new Intent(RuntimeEnvironment.getApplication(), type)));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	Activity start(Intent intent) {
		try {
			Class<? extends Activity> type = (Class<? extends Activity>) Class
					.forName(intent.getComponent().getClassName());
			ActivityController c = Robolectric.buildActivity(type, intent).setup();
			controllers.add(c);
			idle();
			return (Activity) c.get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The screen that {@code from} started, opened the way Android would open it. */
	Activity next(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull(from.getLocalClassName() + " started nothing", intent);
		return start(intent);
	}

	/** Waits (in real time, as the game's timers run) until {@code from} starts a screen. */
	Activity nextAfter(Activity from, long millis) {
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, millis);
		return next(from);
	}

	void assertOpens(Class<?> expected, Activity from) {
		Intent intent = shadowOf(from).peekNextStartedActivity();
		assertNotNull(from.getLocalClassName() + " started nothing", intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	static void waitFor(BooleanSupplier condition, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("timed out after " + millis + " ms");
			sleep(20);
			idle();
		}
	}

	static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	static void click(Activity a, int id) {
		View v = a.findViewById(id);
		assertNotNull("no view " + id, v);
		v.performClick();
		idle();
	}

	static void touch(View v, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
		idle();
	}

	static void drag(View v, float x0, float y0, float x1, float y1) {
		touch(v, MotionEvent.ACTION_DOWN, x0, y0);
		touch(v, MotionEvent.ACTION_MOVE, x1, y1);
		touch(v, MotionEvent.ACTION_UP, x1, y1);
	}

	/** Delivers a reading to every listener registered for that sensor, as the phone would. */
	static void sensor(int type, float... values) {
		SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		SensorEvent event = SensorEventBuilder.newBuilder().setSensor(sm.getDefaultSensor(type))
				.setValues(values).setTimestamp(SystemClock.elapsedRealtimeNanos()).build();
		shadowOf(sm).sendSensorEventToListeners(event);
		idle();
	}

	/** The remaining countdown ticks of a level. */
	static int ticks(Level level) {
		return level.progress;
	}
}
