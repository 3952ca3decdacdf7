/*
 * Tests for the checkpoint screens and the closing ComingSoon screen: each test sets the
 * MainActivity statics that freshGame reset, starts a screen, then checks its labels, the statics
 * it writes back, its sound and animation, and the activity that a button, ad or back press
 * starts.
 */
package com.fenvadex.chundan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowToast;

public class CheckPointTest extends GameTest {

	static String text(View screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void checkpointSavesTheScoreAndCelebrates() {
		MainActivity.actualIQ = 21.5;
		MainActivity.lifeValue = 2;
		CheckPoint1 cp = start(CheckPoint1.class);
		View root = cp.getWindow().getDecorView();
		assertTrue(text(root, R.id.checkpoint_title1).length() > 0);
		// The IQ is shown with two decimals, so 21.5 reads "21.50".
		assertEquals("21.50", text(root, R.id.check_point_actualIQ));
		assertEquals("生命值：2", text(root, R.id.x_check_point_lifevalue));
		// Opening a checkpoint records it and the current IQ in statics, which game over and the
		// end screen read later.
		assertEquals(CheckPoint1.class, MainActivity.lastCheckpoint);
		assertEquals(21.5, MainActivity.lastCheckPointIQ, 0);
		assertTrue(plays(cp.backgroundAudio, R.raw.sound_checkpoint));
		assertTrue(((AnimationDrawable) cp.imagePlayer.getDrawable()).isRunning());
		// A copy is kept so the wait compares the view's later matrix with its first value; it
		// fails after 1000 ms if the shine never moves.
		Matrix before = new Matrix(cp.imageShine.getImageMatrix());
		waitFor(() -> !before.equals(cp.imageShine.getImageMatrix()), 1000);

		click(cp, R.id.checkpoint_button_continue);
		assertOpens(Level8.class, cp);
	}

	@Test
	public void checkpointSoundPlaysAgainWhenTheScreenReturnsAfterItEnded() {
		CheckPoint1 cp = start(CheckPoint1.class);
		// calls that a phone's player refuses in its state throw, as they do on the phone
		shadowOf(cp.backgroundAudio.getMedia()).setInvalidStateBehavior(InvalidStateBehavior.ASSERT);
		// 1100 ms of looper time passes the 1000 ms length that freshGame gives every sound, so
		// the checkpoint sound has ended.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertFalse(cp.backgroundAudio.getMedia().isPlaying());
		// Pausing then resuming through the controller is a return to the screen; with ASSERT set,
		// restarting the ended player must avoid calls it refuses.
		screen(cp).pause().resume();
		assertTrue(plays(cp.backgroundAudio, R.raw.sound_checkpoint));
	}

	@Test
	public void noLifeBlocksUntilTheAdGivesOne() {
		MainActivity.lifeValue = 0;
		CheckPoint2 cp = start(CheckPoint2.class);
		click(cp, R.id.checkpoint_button_continue);
		assertEquals("生命值小于0无法继续，请点击广告增加生命值", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(cp).peekNextStartedActivity());

		// At a checkpoint the ad adds one life, where a level's ad adds two.
		cp.adView.performClick();
		assertEquals(1, MainActivity.lifeValue);
		assertEquals("生命值：1", cp.textLifeValue.getText().toString());
		click(cp, R.id.checkpoint_button_continue);
		assertOpens(Level24.class, cp);
	}

	@Test
	public void endScreenSlidesInThenOffersTheMenu() {
		long opened = System.currentTimeMillis();
		ComingSoon end = start(ComingSoon.class);
		assertEquals(View.INVISIBLE, end.imageBackMainMenu.getVisibility());
		waitFor(() -> end.imageBackMainMenu.getVisibility() == View.VISIBLE, 2000);
		// The menu button shows no sooner than 450 ms and no later than 2000 ms after the start.
		assertTrue(System.currentTimeMillis() - opened >= 450);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) end.imageMessage.getLayoutParams();
		assertEquals(0, params.bottomMargin);
		assertEquals(0, params.topMargin);
		click(end, R.id.coming_soon_button_main_menu);
		assertOpens(main.class, end);
	}

	@Test
	public void backFromTheEndGoesToTheLastCheckpoint() {
		MainActivity.lastCheckpoint = CheckPoint5.class;
		MainActivity.lifeValue = 2;
		ComingSoon end = start(ComingSoon.class);
		// Back from the end costs one life, 2 becoming 1.
		end.onBackPressed();
		assertOpens(CheckPoint5.class, end);
		assertEquals(1, MainActivity.lifeValue);
	}
}
