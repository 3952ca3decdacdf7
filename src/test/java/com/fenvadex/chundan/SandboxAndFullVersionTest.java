package com.fenvadex.chundan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class SandboxAndFullVersionTest extends GameTest {

	@Test
	public void sandboxBallFollowsTheAccelerometerInsideItsBox() {
		LevelTest sandbox = start(LevelTest.class);
		assertNotNull(sandbox.panel.image);
		sensor(Sensor.TYPE_MAGNETIC_FIELD, 20, 0, -40);
		sensor(Sensor.TYPE_ACCELEROMETER, -30, 40, 0);
		waitFor(() -> sandbox.ball.getX() > 0 && sandbox.ball.getY() > 0, 1000);
		for (int i = 0; i < 20; i++) {
			sleep(25);
			assertTrue(sandbox.ball.getX() <= 500 && sandbox.ball.getY() <= 500);
		}
		assertFalse(ShadowLog.getLogsForTag("aaa0").isEmpty());
	}

	@Test
	public void fullVersionLevelsStayOutOfTheLiteListButWouldOpen() {
		int[] full = {5, 11, 12, 13, 14, 16, 18, 19, 20, 22, 23, 25, 26, 29, 34, 37, 38, 41, 42, 43, 44, 48, 50,
				51, 52, 55, 56, 57, 59, 60, 61, 64, 67, 68, 69, 70, 71, 72, 74, 75, 77, 78, 79, 80};
		for (int n : full) {
			Class<? extends Level> type = levelClass(n);
			assertFalse(java.util.Arrays.asList(MainActivity.liteVersionLevels).contains(type));
			if (n == 22) {
				// Level22 moves on as soon as it is prepared, which only the full list allows.
				View layout = View.inflate(RuntimeEnvironment.getApplication(), R.layout.level22, null);
				assertNotNull(layout.findViewById(R.id.level22_candle));
				assertNotNull(layout.findViewById(R.id.level22_extinguish));
				continue;
			}
			Level level = start(type);
			assertEquals(View.VISIBLE, level.findViewById(R.id.encabezado).getVisibility());
			screen(level).pause().stop();
		}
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
