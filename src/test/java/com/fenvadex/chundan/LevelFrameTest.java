/*
 * Tests of the frame that all levels share: header texts, the countdown bar, the penalty for a
 * wrong pick, game over when the countdown reaches 0, the two-dialog hint and its cost, the Pause
 * screen round trip, where GameOver leads, and the ad's lives. Most tests use Level3, whose
 * microwave and teapot images are wrong picks; the GameTest helpers start each screen and idle the
 * looper after every input.
 */
package com.fenvadex.chundan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

public class LevelFrameTest extends GameTest {

	static String iq(Level level) {
		return ((TextView) level.findViewById(R.id.level_textIQ)).getText().toString();
	}

	/** Four wrong picks take the countdown past half time, when the hint button shows. */
	static View halfTime(Level3 level) {
		// The hint starts hidden; four picks remove at least 400 of the 800 ticks, and the wait
		// lets elapsed time finish the job.
		View hint = level.findViewById(R.id.level_show_hint);
		assertEquals(View.INVISIBLE, hint.getVisibility());
		for (int i = 0; i < 4; i++)
			click(level, R.id.level3_imagen_microondas);
		waitFor(() -> hint.getVisibility() == View.VISIBLE, 1000);
		return hint;
	}

	@Test
	public void levelShowsItsHeaderAndCountsDown() {
		main menu = launch();
		click(menu, R.id.main_menu_button_play);
		Level1 level = (Level1) next(menu);
		assertEquals("按3次蓝色方块", level.textViewInstruction.getText().toString());
		assertEquals("生命值：1", level.lifevaluetext.getText().toString());
		SeekBar bar = level.findViewById(R.id.level_seekBar_timer);
		// The bar starts full at 800 ticks and is below that once the IQ label shows a value
		// starting with 7.
		assertEquals(800, bar.getMax());
		waitFor(() -> iq(level).startsWith("IQ: 7"), 3000);
		assertTrue(bar.getProgress() < 800);
	}

	@Test
	public void wrongPickCostsFiveSeconds() {
		Level3 level = start(Level3.class);
		assertCostsPoints(level, R.id.level3_imagen_microondas);
	}

	@Test
	public void countdownAtZeroOpensGameOver() {
		Level3 level = start(Level3.class);
		// the ninth pick finds fewer than 100 ticks left and stops at 0
		for (int i = 0; i < 9; i++)
			click(level, R.id.level3_imagen_tetera);
		// Progress is held at 0 rather than going negative.
		assertEquals(0, (int) level.progress);
		waitFor(() -> shadowOf(level).peekNextStartedActivity() != null, 1000);
		// The extra 200 ms gives a second game over time to be queued, so the null check below
		// shows that only one was started.
		sleep(200);
		GameOver over = (GameOver) next(level);
		assertNull("game over opened twice", shadowOf(level).peekNextStartedActivity());
		assertTrue(plays(over.backgroundAudio, R.raw.sound_fail));
	}

	@Test
	public void hintCostsALifeAndTenIQ() {
		MainActivity.lifeValue = 2;
		MainActivity.initialIQ = 50;
		Level3 level = start(Level3.class);
		halfTime(level).performClick();
		// The first dialog asks; confirming it opens a second dialog whose message is the level's
		// hint and takes a life, 2 becoming 1.
		answerDialog(AlertDialog.BUTTON_POSITIVE);
		assertEquals(level.getHint(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("生命值：1", level.lifevaluetext.getText().toString());
		// While the hint dialog is open the countdown is frozen, so 150 ms later progress is
		// unchanged.
		int frozen = level.progress;
		sleep(150);
		assertEquals(frozen, (int) level.progress);
		answerDialog(AlertDialog.BUTTON_POSITIVE);
		// Closing the hint resumes play; the test expects 50 less 10 for the hint, plus what the
		// rest of the countdown adds, to land in 43.
		waitFor(() -> iq(level).startsWith("IQ: 43."), 1000);
	}

	@Test
	public void hintWithNoLifeSaysSoAndStillCosts() {
		MainActivity.lifeValue = 0;
		Level3 level = start(Level3.class);
		halfTime(level).performClick();
		answerDialog(AlertDialog.BUTTON_POSITIVE);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("生命值为灵"));
		// With no life the confirm still shows a dialog, but the life count stays at 0 instead of
		// going below it.
		assertEquals(0, MainActivity.lifeValue);
		answerDialog(AlertDialog.BUTTON_POSITIVE);
		// 0 - 10 + a few: the IQ stays at 0
		waitFor(() -> iq(level).equals("IQ: 0.00"), 1000);
	}

	@Test
	public void declinedHintKeepsCounting() {
		Level3 level = start(Level3.class);
		halfTime(level).performClick();
		answerDialog(AlertDialog.BUTTON_NEGATIVE);
		int now = level.progress;
		waitFor(() -> level.progress < now, 1000);
		// Declining costs nothing: no lost points and the single life from freshGame remains.
		assertEquals(0, level.puntosPerdidos);
		assertEquals(1, MainActivity.lifeValue);
	}

	@Test
	public void pauseResumesOrGoesToTheMenu() {
		Level1 level = start(Level1.class);
		click(level, R.id.level_show_pause);
		IntentForResult request = shadowOf(level).getNextStartedActivityForResult();
		// Starting Pause here does not pause the level, so the test pauses it as Android would
		// before the new screen opens.
		screen(level).pause();
		Pause pause = (Pause) start(request.intent);
		click(pause, R.id.pause_toggle_music);
		assertEquals(R.drawable.option_music_off, icon(pause.toggleMusic));
		click(pause, R.id.pause_botton_resume);
		assertTrue(pause.isFinishing());
		screen(level).resume();
		int now = level.progress;
		// After resume the countdown moves again.
		waitFor(() -> level.progress < now, 1000);

		click(level, R.id.level_show_pause);
		request = shadowOf(level).getNextStartedActivityForResult();
		pause = (Pause) start(request.intent);
		click(pause, R.id.pause_botton_main_menu);
		// The menu button ends Pause with result code 500; delivering that result to the level
		// makes it open the main menu.
		assertEquals(500, shadowOf(pause).getResultCode());
		shadowOf(level).receiveResult(request.intent, 500, null);
		assertOpens(main.class, level);
	}

	@Test
	public void gameOverBeforeACheckpointGoesToTheMenuForFree() {
		GameOver over = start(GameOver.class);
		click(over, R.id.gameover_image_last_checkpoint);
		// Before any checkpoint, lastCheckpoint is main from freshGame, and going there costs no
		// life.
		assertOpens(main.class, over);
		assertEquals(1, MainActivity.lifeValue);
	}

	@Test
	public void gameOverGoesBackToTheCheckpointForALife() {
		MainActivity.lastCheckpoint = CheckPoint2.class;
		MainActivity.lastCheckPointIQ = 33;
		MainActivity.actualIQ = 12;
		MainActivity.lifeValue = 2;
		GameOver over = start(GameOver.class);
		over.onBackPressed();
		assertOpens(CheckPoint2.class, over);
		assertEquals(1, MainActivity.lifeValue);
		// Back from game over costs one life and resets initialIQ to the checkpoint's 33, not the
		// current 12.
		assertEquals(33, MainActivity.initialIQ, 0);
	}

	@Test
	public void adClickGivesTwoLives() {
		Level1 level = start(Level1.class);
		level.adView.performClick();
		// The ad on a level adds two lives: 1 becomes 3.
		assertEquals(3, MainActivity.lifeValue);
		assertEquals("生命值：3", level.lifevaluetext.getText().toString());
	}
}
