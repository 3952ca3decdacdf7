/*
 * Robolectric tests for the tilt sandbox screen LevelTest and for the levels outside the lite
 * list. Tests feed sensor readings, touches and drags through GameTest helpers. They then check
 * ball and view positions, layout margins, drawables and which level opens next. The ball and the
 * goal arc move on their own over real time, so checks poll with waitFor or sleep and then idle.
 * levelClass maps a level number to its class by name.
 */
package com.fenvadex.chundan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.fenvadex.chundan.LevelsTest.view;

import android.hardware.Sensor;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class SandboxAndFullVersionTest extends GameTest {

	@Test
	public void sandboxBallFollowsTheAccelerometerInsideItsBox() {
		LevelTest sandbox = start(LevelTest.class);
		assertNotNull(sandbox.panel.image);
		sensor(Sensor.TYPE_MAGNETIC_FIELD, 20, 0, -40);
		sensor(Sensor.TYPE_ACCELEROMETER, -30, 40, 0);
		// Polls up to 1000 ms for the ball to leave the origin.
		waitFor(() -> sandbox.ball.getX() > 0 && sandbox.ball.getY() > 0, 1000);
		for (int i = 0; i < 20; i++) {
			sleep(25);
			// Sampled 20 times, 25 ms apart (about half a second), the ball must never pass 500 on
			// either axis.
			assertTrue(sandbox.ball.getX() <= 500 && sandbox.ball.getY() <= 500);
		}
		// The sandbox writes under log tag "aaa0".
		assertFalse(ShadowLog.getLogsForTag("aaa0").isEmpty());
		// the ball's loop ends with its screen
		screen(sandbox).pause().stop().destroy();
		sleep(50);
		sandbox.ball.setX(250);
		sandbox.ball.setDx(5);
		sleep(100);
		// After teardown, placing the ball at 250 with dx 5 and waiting 100 ms must leave x at
		// 250, proving nothing moves it any more.
		assertEquals(250, sandbox.ball.getX(), 0);
	}

	@Test
	public void fullVersionTouchLevelsPlay() {
		MainActivity.isFullVersion = true;
		Level13 crocodile = start(Level13.class);
		touch(crocodile.textViewCrocodile, MotionEvent.ACTION_DOWN, 5, 5);
		FrameLayout.LayoutParams word = (FrameLayout.LayoutParams) crocodile.imageTextCrocodile.getLayoutParams();
		int left = word.leftMargin;
		drag(crocodile.imageTextCrocodile, 10, 10, 60, 10);
		// A drag from x 10 to x 60 with no vertical change moves the word's left margin by exactly
		// 50.
		assertEquals(left + 50, word.leftMargin);

		Level14 bulbs = start(Level14.class);
		touch(view(bulbs, R.id.level14_bulb1), MotionEvent.ACTION_DOWN, 5, 5);
		assertEquals(R.drawable.level14_bulb_on, LevelsTest.icon(bulbs, R.id.level14_bulb1));
		touch(view(bulbs, R.id.level14_bulb2), MotionEvent.ACTION_DOWN, 5, 5);
		// After the second bulb, the game advances to Level15 within 2000 ms.
		nextAfter(bulbs, 2000);
		assertEquals(Level15.class, MainActivity.actualLevel);

		Level22 candle = start(Level22.class);
		// Nothing opens before the extinguish touch.
		assertNull(shadowOf(candle).peekNextStartedActivity());
		touch(view(candle, R.id.level22_extinguish), MotionEvent.ACTION_DOWN, 5, 5);
		assertOpens(Level23.class, candle);

		Level34 plank = start(Level34.class);
		View board = view(plank, R.id.level34_image_plank);
		touch(board, MotionEvent.ACTION_DOWN, 5, 1);
		// The press starts at y 1; three rubs down to the bottom edge and back (six moves) must
		// break the plank.
		for (int rub = 0; rub < 3; rub++) {
			touch(board, MotionEvent.ACTION_MOVE, 5, board.getHeight() - 1);
			touch(board, MotionEvent.ACTION_MOVE, 5, 1);
		}
		assertEquals(R.drawable.level34_broken_plank, LevelsTest.icon(plank, R.id.level34_image_plank));
	}

	@Test
	public void fullVersionSensorLevelsFollowThePhone() {
		Level26 nut = start(Level26.class);
		sensor(Sensor.TYPE_ORIENTATION, 90, 0, 0);
		// An orientation azimuth of 90 sets position to 90.
		assertEquals(90, nut.position, 0);

		Level51 goal = start(Level51.class);
		View arc = view(goal, R.id.level51_image_arc);
		int start = arc.getLeft();
		sensor(Sensor.TYPE_ORIENTATION, 0, -30, 0);
		// A pitch of -30 must move the arc at least 50 px right within a second.
		waitFor(() -> arc.getLeft() >= start + 50, 1000);
		screen(goal).pause();
		sleep(60);
		// The 60 ms wait plus idle lets any step already under way land. The position is then
		// sampled and must stay fixed over 200 ms, so movement stops with pause.
		idle();
		int held = arc.getLeft();
		sleep(200);
		idle();
		assertEquals(held, arc.getLeft());
	}

	@Test
	public void fullVersionLevelsStayOutOfTheLiteListButWouldOpen() {
		int[] full = {5, 11, 12, 13, 14, 16, 18, 19, 20, 22, 23, 25, 26, 29, 34, 37, 38, 41, 42, 43, 44, 48, 50,
				51, 52, 55, 56, 57, 59, 60, 61, 64, 67, 68, 69, 70, 71, 72, 74, 75, 77, 78, 79, 80};
		long level44Opened = 0;
		for (int n : full) {
			Class<? extends Level> type = levelClass(n);
			// Each listed level must be absent from liteVersionLevels, yet still start and show
			// its header.
			assertFalse(java.util.Arrays.asList(MainActivity.liteVersionLevels).contains(type));
			Level level = start(type);
			assertEquals(View.VISIBLE, level.findViewById(R.id.encabezado).getVisibility());
			// Each level is paused and stopped before the next one starts.
			screen(level).pause().stop();
			if (n == 44)
				level44Opened = System.currentTimeMillis();
		}
		// Level44 moves on by itself 5 s after it opens, even when stopped: that happens here,
		// not in the next test.
		sleep(Math.max(0, level44Opened + 5300 - System.currentTimeMillis()));
		// Opening these levels must not switch isFullVersion on.
		assertFalse(MainActivity.isFullVersion);
	}

	@SuppressWarnings("unchecked")
	static Class<? extends Level> levelClass(int n) {
		try {
			return (Class<? extends Level>) Class.forName("com.fenvadex.chundan.Level" + n);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}
}
