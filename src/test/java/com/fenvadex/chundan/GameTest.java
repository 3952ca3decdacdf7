package com.fenvadex.chundan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

/**
 * Plays the game as Android runs it: the launcher activity first, then each screen from the intent
 * that the screen before it started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	private final Map<Activity, ActivityController<?>> controllers = new LinkedHashMap<>();

	@Before
	public void freshGame() {
		// Robolectric's clock starts in 1970; the phone's calendar is today's, which the
		// checkpoint's date rule reads.
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		// Each test is a fresh start of the app, whose settings and score live in statics.
		MainActivity.musicActive = true;
		MainActivity.sfxActive = true;
		MainActivity.vibrationActive = true;
		MainActivity.isFullVersion = false;
		MainActivity.lastCheckpoint = main.class;
		MainActivity.initialIQ = MainActivity.actualIQ = MainActivity.lastCheckPointIQ = 0;
		MainActivity.lifeValue = 1;
		MainActivity.actualLevel = null;
		MainActivity.audios.clear();
		// Robolectric decodes no media: each sound gets a length so that MediaPlayer.create works.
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
		for (ActivityController<?> c : controllers.values()) {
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
		// Screens that finished go through the rest of their lifecycle, as on a phone.
		controllers.entrySet().removeIf(e -> {
			if (!e.getKey().isFinishing())
				return false;
			e.getValue().pause().stop().destroy();
			return true;
		});
		try {
			Class<? extends Activity> type = (Class<? extends Activity>) Class
					.forName(intent.getComponent().getClassName());
			ActivityController c = Robolectric.buildActivity(type, intent).setup();
			controllers.put((Activity) c.get(), c);
			idle();
			return (Activity) c.get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** How Android drives a screen that was opened by {@link #start}. */
	ActivityController<?> screen(Activity a) {
		return controllers.get(a);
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

	static void answerDialog(int button) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		idle();
	}

	static void touch(View v, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
		idle();
	}

	/** A finger drag; the second move comes after the layout that the first one asked for. */
	static void drag(View v, float x0, float y0, float x1, float y1) {
		touch(v, MotionEvent.ACTION_DOWN, x0, y0);
		touch(v, MotionEvent.ACTION_MOVE, x1, y1);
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

	/** The drawable resource that an image shows. */
	static int icon(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/** Whether a sound of the game is playing the given raw resource. */
	static boolean plays(Media sound, int raw) {
		return sound != null && sound.getMedia() != null && sound.getMedia().isPlaying()
				&& shadowOf(sound.getMedia()).getDataSource().equals(DataSource
						.toDataSource("android.resource://com.fenvadex.chundan/" + raw));
	}

	/** The last sound effect that the game started. */
	static Media lastSound() {
		return MainActivity.audios.lastElement();
	}

	/** A wrong pick takes 100 ticks off the countdown, which keeps ticking meanwhile. */
	static void assertCostsPoints(Level level, int viewId) {
		int before = level.progress;
		click(level, viewId);
		int lost = before - level.progress;
		assertTrue("lost " + lost + " ticks", lost >= 100 && lost < 130);
		assertTrue(plays(lastSound(), R.raw.sound_lose_points));
	}
}
