/*
 * Robolectric tests for the menu and options screens, checked through the static state that
 * MainActivity shares across screens. Each test sets statics such as lifeValue, actualIQ or
 * lastCheckpoint, opens a screen with the GameTest helpers and clicks views by id. It then checks
 * the statics, view texts, drawables, started intents and the media objects MainActivity holds.
 * Only music() is defined here; it exposes the private background player so tests can see what it
 * holds.
 */
package com.fenvadex.chundan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class MenuTest extends GameTest {

	/**
	 * Reads MainActivity's private backgroundMusic by reflection. get(null) only works because the
	 * field is static. A missing field becomes an AssertionError, so callers need not handle
	 * checked exceptions.
	 */
	static Media music() {
		try {
			Field f = MainActivity.class.getDeclaredField("backgroundMusic");
			f.setAccessible(true);
			return (Media) f.get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void launcherShowsTheMenuWithMusic() {
		MainActivity.actualIQ = 12.345;
		main menu = launch();
		assertEquals("THE\nSTUPID TEST", ((TextView) menu.findViewById(R.id.main_menu_text_title)).getText().toString());
		TextView iq = menu.findViewById(R.id.main_menu_iq_number);
		// The IQ is shown with two decimals: 12.345 is expected as "12.35".
		assertEquals("12.35", iq.getText().toString());
		assertEquals(MainActivity.tf, iq.getTypeface());
		assertTrue(((TextView) menu.findViewById(R.id.main_menu_iq_text)).getText().length() > 0);
		assertTrue(plays(music(), R.raw.music_background));
		assertTrue(music().getMedia().isLooping());
	}

	@Test
	public void playOpensTheFirstLevel() {
		// Nonzero values are set first, so the checks below prove that Play resets them rather
		// than keeping them.
		MainActivity.lifeValue = 5;
		MainActivity.actualIQ = 42;
		main menu = launch();
		click(menu, R.id.main_menu_button_play);
		assertTrue(menu.isFinishing());
		Level1 level = (Level1) next(menu);
		// Starting a game sets lives to 1 and the initial IQ to 0, whatever was stored before, and
		// the level's life label shows that 1.
		assertEquals(1, MainActivity.lifeValue);
		assertEquals(0, MainActivity.initialIQ, 0);
		assertEquals("生命值：1", level.lifevaluetext.getText().toString());
	}

	@Test
	public void optionsFlipEachSettingAndShowIt() {
		main menu = launch();
		click(menu, R.id.main_menu_button_options);
		Opcion options = (Opcion) next(menu);
		// Music is expected to be on when options first open.
		assertEquals(R.drawable.option_music_on, icon(options.toggleMusic));

		click(options, R.id.option_toggle_music);
		assertFalse(MainActivity.musicActive);
		assertEquals(R.drawable.option_music_off, icon(options.toggleMusic));
		// Turning music off releases the player's media; turning it on again reloads the
		// background track.
		assertNull(music().getMedia());
		click(options, R.id.option_toggle_music);
		assertTrue(plays(music(), R.raw.music_background));

		click(options, R.id.option_toggle_sfx);
		assertEquals(R.drawable.option_sfx_off, icon(options.toggleSFX));
		int sounds = MainActivity.audios.size();
		click(options, R.id.option_toggle_sfx);
		assertEquals(R.drawable.option_sfx_on, icon(options.toggleSFX));
		// Re-enabling sound effects adds exactly one entry to MainActivity.audios, the next-level
		// sound, as audible confirmation.
		assertEquals(sounds + 1, MainActivity.audios.size());
		assertTrue(plays(lastSound(), R.raw.sound_next_level));

		click(options, R.id.option_toggle_vibration);
		assertEquals(R.drawable.option_vibration_off, icon(options.toggleVibration));
		click(options, R.id.option_toggle_vibration);
		assertEquals(R.drawable.option_vibration_on, icon(options.toggleVibration));
		Vibrator vibrator = (Vibrator) options.getSystemService(Context.VIBRATOR_SERVICE);
		// Re-enabling vibration buzzes for 100 ms, read back from the shadow vibrator.
		assertEquals(100, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void resetAsksThenResetsTheScore() {
		MainActivity.lifeValue = 4;
		MainActivity.actualIQ = 30;
		MainActivity.lastCheckpoint = CheckPoint2.class;
		Opcion options = start(Opcion.class);
		click(options, R.id.option_button_reset);
		// Declining the dialog must leave lifeValue at 4.
		answerDialog(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(4, MainActivity.lifeValue);

		click(options, R.id.option_button_reset);
		answerDialog(AlertDialog.BUTTON_POSITIVE);
		// Confirming restores lives 1, IQ 0 and the checkpoint main. A second dialog then reports
		// the reset, so the latest dialog's message is checked.
		assertEquals(1, MainActivity.lifeValue);
		assertEquals(0, MainActivity.actualIQ, 0);
		assertEquals(main.class, MainActivity.lastCheckpoint);
		assertEquals("你的记录已经重置.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void optionsGoBackToTheMenu() {
		Opcion options = start(Opcion.class);
		click(options, R.id.option_button_back);
		// The on-screen back button and the system back key must both lead to main.
		assertOpens(main.class, options);
		Opcion again = start(Opcion.class);
		again.onBackPressed();
		assertOpens(main.class, again);
	}

	@Test
	public void recommendSharesTheIQ() {
		MainActivity.actualIQ = 77.5;
		main menu = launch();
		click(menu, R.id.main_menu_button_recommend_us);
		// Recommending starts a plain-text ACTION_SEND. Its text carries the IQ, so 77.5 must
		// appear in it.
		Intent share = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("77.5"));
	}

	@Test
	public void musicPausesWhileTheAppIsAway() {
		// A controller is built here instead of launch() so the test can drive pause and resume
		// itself.
		ActivityController<main> screen = Robolectric.buildActivity(main.class).setup();
		assertTrue(plays(music(), R.raw.music_background));
		screen.pause();
		assertFalse(music().getMedia().isPlaying());
		screen.resume();
		assertTrue(plays(music(), R.raw.music_background));
		// Tearing the screen down stops its lifecycle from carrying into later tests.
		screen.pause().stop().destroy();
	}

	@Test
	public void soundEffectsPlayOnlyWhileOn() {
		main menu = launch();
		MainActivity.sfxActive = false;
		// With sound effects off, playAudio returns null instead of a player.
		assertNull(menu.playAudio(R.raw.sound_fail));
		MainActivity.sfxActive = true;
		assertTrue(plays(menu.playAudio(R.raw.sound_fail), R.raw.sound_fail));
	}
}
