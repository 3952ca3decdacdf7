/*
 * Each test starts one level, often makes one wrong pick through assertCostsPoints, then calls
 * passes, which starts a fresh instance, plays it with solve and checks which activity it opens
 * next. solve picks the gesture by the level's type: clicks, drags, raw touches, accelerometer
 * readings through shake or orientation readings through tilt. Several tests first check the state
 * that makes the answer work, such as one view covering another. The last test plays the whole
 * chain from the launcher menu to ComingSoon, going through each checkpoint with its continue
 * button.
 */
package com.fenvadex.chundan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

/** Every level of the lite list, solved as a player would, and one wrong pick where it has one. */
public class LevelsTest extends GameTest {

	static View view(Activity a, int id) {
		return a.findViewById(id);
	}

	static int icon(Activity a, int id) {
		return icon((ImageView) view(a, id));
	}

	/** Whether {@code top} lies over any part of {@code under} (both in one frame). */
	static boolean covers(View top, View under) {
		// Hit rects are in each view's parent coordinates, so the result only means something for
		// siblings; only the top view's visibility is checked.
		Rect a = new Rect(), b = new Rect();
		top.getHitRect(a);
		under.getHitRect(b);
		return top.getVisibility() == View.VISIBLE && Rect.intersects(a, b);
	}

	static void clicks(Activity a, int id, int times) {
		for (int i = 0; i < times; i++)
			click(a, id);
	}

	/** Readings far enough apart in time and size to count as shakes. */
	static void shake(int readings) {
		// The three axes alternate between 0 and 20, 110 ms apart: 11 readings give 0, 20, 0, …
		// with 10 jumps of 20 each.
		for (int i = 0; i < readings; i++) {
			float g = i % 2 == 0 ? 0 : 20;
			sensor(Sensor.TYPE_ACCELEROMETER, g, g, g);
			sleep(110);
		}
	}

	static void tilt(float pitch, float roll) {
		// Orientation values are azimuth, pitch and roll, in that order; azimuth is always 0 here.
		sensor(Sensor.TYPE_ORIENTATION, 0, pitch, roll);
	}

	/** Plays the level's answer. */
	static void solve(Activity a) {
		// Level45 and Level58 extend Level1, so they take this branch too; branch order matters
		// for any subclass of a level listed later.
		if (a instanceof Level1) {
			clicks(a, R.id.level1_button_red, 3);
		} else if (a instanceof Level2) {
			click(a, R.id.level2_textView2);
		} else if (a instanceof Level3) {
			click(a, R.id.level3_imagen_foco);
		} else if (a instanceof Level4) {
			// Bubbles are listed from 1 and the list from 0; bubble 4 stays hidden until bubble 6
			// is popped, so it comes after 6.
			for (int bubble : new int[] {1, 2, 3, 5, 6, 4, 7})
				click(a, ((Level4) a).bubbles.get(bubble - 1).getImageViewBubble().getId());
		} else if (a instanceof Level6) {
			click(a, R.id.level6_image_lock2);
		} else if (a instanceof Level7) {
			click(a, R.id.level7_image_switch1);
			click(a, R.id.level7_image_switch2);
			click(a, R.id.level7_image_switch3);
		} else if (a instanceof Level8) {
			for (int id : new int[] {R.id.level8_answer1, R.id.level8_answer2, R.id.level8_answer3,
					R.id.level8_answer4, R.id.level8_answer5, R.id.level8_answer6})
				click(a, id);
		} else if (a instanceof Level9) {
			click(a, R.id.level9_instruction_circle);
		} else if (a instanceof Level10) {
			// The level10 test shows that a 12th press turns "done" into a wrong pick, so exactly
			// 11 presses come before it.
			clicks(a, R.id.level10_button, 11);
			click(a, R.id.level10_button_done);
		} else if (a instanceof Level15) {
			click(a, R.id.level15_image_circle);
		} else if (a instanceof Level17 || a instanceof Level76) {
			shake(11);
		} else if (a instanceof Level21) {
			drag(view(a, R.id.level21_bananas), 250, 250, 90, 200);
		} else if (a instanceof Level24) {
			// Worm 3 starts over worm 1; the three drags set out the worms before the seven
			// presses and "done".
			drag(view(a, R.id.level24_worm3), 50, 50, 50, 260);
			drag(view(a, R.id.level24_worm2), 50, 50, 180, 260);
			drag(view(a, R.id.level24_worm6), 50, 50, 180, 200);
			clicks(a, R.id.level24_plus, 7);
			click(a, R.id.level24_button_done);
		} else if (a instanceof Level27) {
			click(a, R.id.level27_the_skill);
		} else if (a instanceof Level28) {
			clicks(a, R.id.level28_image_apple, 5);
		} else if (a instanceof Level30) {
			click(a, R.id.level30_imagen_tick);
		} else if (a instanceof Level31) {
			click(a, R.id.level31_ball2);
			click(a, R.id.level31_ball1);
			View left = view(a, R.id.level31_ball1), right = view(a, R.id.level31_ball2);
			// Both balls are held down, each at (40, 40) in its own view, before either is
			// released, after ball 2 then ball 1 were tapped.
			touch(left, MotionEvent.ACTION_DOWN, 40, 40);
			touch(right, MotionEvent.ACTION_DOWN, 40, 40);
			touch(left, MotionEvent.ACTION_UP, 40, 40);
			touch(right, MotionEvent.ACTION_UP, 40, 40);
		} else if (a instanceof Level32) {
			View coin = view(a, R.id.level32_image_coin), house = view(a, R.id.level32_image_house);
			// The house hides the coin; a roll of -80 moves it off within 3000 ms, and only then
			// is the coin tapped.
			assertTrue(covers(house, coin));
			tilt(0, -80);
			waitFor(() -> !covers(house, coin), 3000);
			click(a, R.id.level32_image_coin);
		} else if (a instanceof Level33) {
			tilt(-175, 5);
		} else if (a instanceof Level35) {
			clicks(a, R.id.level35_button_blue, 3);
			View blue = view(a, R.id.level35_button_blue), red = view(a, R.id.level35_button_red);
			// Three blue presses bring the red button up over the blue one; dragging the squares
			// 150 px right uncovers blue for a fourth press.
			assertTrue(covers(red, blue));
			drag(view(a, R.id.level35_squares), 10, 10, 160, 10);
			assertFalse(covers(red, blue));
			click(a, R.id.level35_button_blue);
		} else if (a instanceof Level36) {
			View net = view(a, R.id.level36_image_net), frame = view(a, R.id.level36_frame_frame);
			// The finger goes from y 20 to a point in the frame's coordinates made local by
			// subtracting net.getTop(): with a 400 px frame, 60 px ball and net top 100, the
			// target is 200 + 30 + 10 = 240, so the move ends at y 160.
			int below = frame.getHeight() / 2 + view(a, R.id.level36_image_ball2).getHeight() / 2 + 10;
			drag(net, 100, 20, 100, 20 + below - net.getTop());
		} else if (a instanceof Level39) {
			click(a, R.id.level39_instruction_stop);
		} else if (a instanceof Level40) {
			tilt(0, -80);
		} else if (a instanceof Level46) {
			View box = view(a, R.id.level46_box1);
			// Box 1 starts wholly left of the frame; a 150 px drag of the row brings its left edge
			// to 0 or more.
			assertTrue(box.getRight() <= 0);
			drag(view(a, R.id.level46_boxes), 300, 10, 450, 10);
			assertTrue(box.getLeft() >= 0);
			click(a, R.id.level46_box1);
		} else if (a instanceof Level47) {
			View computer = view(a, R.id.level47_computer), button = view(a, R.id.level47_button);
			assertTrue(covers(computer, button));
			drag(computer, 100, 100, 100, 270);
			assertFalse(covers(computer, button));
			click(a, R.id.level47_button);
		} else if (a instanceof Level49) {
			View stone = view(a, R.id.level49_image_stone);
			// Only a down at y 300 and an up at y 150, with no move between them.
			touch(stone, MotionEvent.ACTION_DOWN, 60, 300);
			touch(stone, MotionEvent.ACTION_UP, 60, 150);
		} else if (a instanceof Level54) {
			click(a, R.id.level54_instruction_answer);
		} else if (a instanceof Level53) {
			// Only a press, never released; the level53 test shows that a press released after 500
			// ms does not pass.
			touch(view(a, R.id.level53_image_monkey), MotionEvent.ACTION_DOWN, 30, 30);
		} else if (a instanceof Level73) {
			View blue = view(a, R.id.level73_image_blue_glove), yellow = view(a, R.id.level73_image_yellow_glove);
			assertTrue(covers(blue, yellow));
			drag(blue, 40, 40, 160, 40);
			assertFalse(covers(blue, yellow));
			click(a, R.id.level73_image_yellow_glove);
		} else if (a instanceof Level62) {
			click(a, R.id.level62_the_monkey);
		} else if (a instanceof Level63) {
			tilt(0, 0);
		} else if (a instanceof Level65) {
			click(a, R.id.level65_image_pig);
		} else if (a instanceof Level66) {
			for (int id : new int[] {R.id.level66_image_button3, R.id.level66_image_button2,
					R.id.level66_image_button3, R.id.level66_image_button4})
				click(a, id);
		} else {
			// A level with no answer here fails at once rather than timing out in passes.
			throw new AssertionError("no answer for " + a.getLocalClassName());
		}
	}

	/** Solves the level and sees the next entry of the list open. */
	Level passes(Class<? extends Level> type, Class<?> next) {
		// The wait is up to 6000 ms because some levels finish on timers after the last input.
		Level level = start(type);
		solve(level);
		waitFor(() -> shadowOf(level).peekNextStartedActivity() != null, 6000);
		assertOpens(next, level);
		return level;
	}

	@Test
	public void level1() {
		Level1 level = start(Level1.class);
		clicks(level, R.id.level1_button_red, 2);
		// Two presses are not enough; passes then starts a new Level1, whose count starts over.
		assertNull(shadowOf(level).peekNextStartedActivity());
		passes(Level1.class, Level2.class);
	}

	@Test
	public void level2() {
		assertCostsPoints(start(Level2.class), R.id.level2_textView1);
		passes(Level2.class, Level3.class);
	}

	@Test
	public void level3() {
		passes(Level3.class, Level4.class);
	}

	@Test
	public void level4() {
		Level4 level = start(Level4.class);
		assertEquals(View.INVISIBLE, view(level, R.id.level4_image_bubble4).getVisibility());
		assertCostsPoints(level, R.id.level4_image_bubble2);
		for (int id : new int[] {R.id.level4_image_bubble1, R.id.level4_image_bubble2, R.id.level4_image_bubble3,
				R.id.level4_image_bubble5})
			click(level, id);
		assertEquals(R.drawable.level4_burbuja_explosion, icon(level, R.id.level4_image_bubble1));
		assertEquals(View.INVISIBLE, view(level, R.id.level4_image_bubble4).getVisibility());
		click(level, R.id.level4_image_bubble6);
		assertEquals(View.VISIBLE, view(level, R.id.level4_image_bubble4).getVisibility());
		passes(Level4.class, Level6.class);
	}

	@Test
	public void level6() {
		assertCostsPoints(start(Level6.class), R.id.level6_image_lock1);
		passes(Level6.class, Level7.class);
	}

	@Test
	public void level7() {
		Level7 level = start(Level7.class);
		assertCostsPoints(level, R.id.level7_image_light1);
		click(level, R.id.level7_image_switch1);
		// Switch 1 turns light 1 on.
		assertEquals(R.drawable.level14_bulb_on, icon(level, R.id.level7_image_light1));
		passes(Level7.class, CheckPoint1.class);
	}

	@Test
	public void level8() {
		assertCostsPoints(start(Level8.class), R.id.level8_answer2);
		passes(Level8.class, Level9.class);
	}

	@Test
	public void level9() {
		assertCostsPoints(start(Level9.class), R.id.level9_image_circle);
		passes(Level9.class, Level10.class);
	}

	@Test
	public void level10() {
		Level10 level = start(Level10.class);
		clicks(level, R.id.level10_button, 11);
		// After 11 presses the count label reads 10.
		assertEquals("次数: 10", ((TextView) view(level, R.id.level10_text_count)).getText().toString());
		click(level, R.id.level10_button);
		assertCostsPoints(level, R.id.level10_button_done);
		passes(Level10.class, Level15.class);
	}

	@Test
	public void level15() {
		assertCostsPoints(start(Level15.class), R.id.level15_image_square2);
		passes(Level15.class, Level17.class);
	}

	@Test
	public void level17() {
		assertCostsPoints(start(Level17.class), R.id.level17_image_panda);
		Level level = passes(Level17.class, Level21.class);
		// The solved level shows the panda awake.
		assertEquals(R.drawable.level17_panda_wake_up, icon(level, R.id.level17_image_panda));
	}

	@Test
	public void level21() {
		passes(Level21.class, CheckPoint2.class);
	}

	@Test
	public void level24() {
		Level24 level = start(Level24.class);
		// Worm 3 starts over worm 1, and pressing done before sorting them costs points.
		assertTrue(covers(view(level, R.id.level24_worm3), view(level, R.id.level24_worm1)));
		assertCostsPoints(level, R.id.level24_button_done);
		passes(Level24.class, Level27.class);
	}

	@Test
	public void level27() {
		assertCostsPoints(start(Level27.class), R.id.level27_wrong_skill1);
		passes(Level27.class, Level28.class);
	}

	@Test
	public void level28() {
		assertCostsPoints(start(Level28.class), R.id.level28_image_apple_piece1);
		passes(Level28.class, Level30.class);
	}

	@Test
	public void level30() {
		assertCostsPoints(start(Level30.class), R.id.level30_imagen_cross);
		passes(Level30.class, Level31.class);
	}

	@Test
	public void level31() {
		assertCostsPoints(start(Level31.class), R.id.level31_ball1);
		passes(Level31.class, Level32.class);
	}

	@Test
	public void level32() {
		Level32 level = start(Level32.class);
		int before = level.progress;
		touch(view(level, R.id.level32_image_house), MotionEvent.ACTION_DOWN, 50, 50);
		// Touching the house, not just clicking it, costs at least 100 ticks.
		assertTrue(before - level.progress >= 100);
		passes(Level32.class, CheckPoint3.class);
	}

	@Test
	public void level33() {
		Level level = passes(Level33.class, Level35.class);
		assertEquals(R.drawable.level33_light_off, icon(level, R.id.level33_light));
	}

	@Test
	public void level35() {
		Level35 level = start(Level35.class);
		assertEquals(View.INVISIBLE, view(level, R.id.level35_button_red).getVisibility());
		clicks(level, R.id.level35_button_blue, 3);
		assertCostsPoints(level, R.id.level35_button_red);
		passes(Level35.class, Level36.class);
	}

	@Test
	public void level36() {
		assertCostsPoints(start(Level36.class), R.id.level36_image_ball1);
		passes(Level36.class, Level39.class);
	}

	@Test
	public void level39() {
		assertCostsPoints(start(Level39.class), R.id.level39_frame);
		passes(Level39.class, Level40.class);
	}

	@Test
	public void level40() {
		Level40 level = start(Level40.class);
		// the TV holds still while the level is paused and falls again when it resumes
		screen(level).pause();
		// The margin is read 60 ms into the pause and again 300 ms later; equal values show the TV
		// holding still.
		sleep(60);
		FrameLayout.LayoutParams tv = (FrameLayout.LayoutParams) view(level, R.id.level40_image_tv).getLayoutParams();
		int held = tv.bottomMargin;
		sleep(300);
		assertEquals(held, tv.bottomMargin);
		screen(level).resume();
		waitFor(() -> tv.bottomMargin < held, 1000);
		// The TV breaks within 6000 ms of the resume, and the countdown then drops below 700
		// before a fresh Level40 is solved.
		waitFor(() -> icon(level, R.id.level40_image_tv) == R.drawable.level40_broken_tv, 6000);
		waitFor(() -> level.progress < 700, 1500);
		passes(Level40.class, Level45.class);
	}

	@Test
	public void level45() {
		passes(Level45.class, CheckPoint4.class);
	}

	@Test
	public void level46() {
		assertCostsPoints(start(Level46.class), R.id.level46_box2);
		passes(Level46.class, Level47.class);
	}

	@Test
	public void level47() {
		Level47 tapped = start(Level47.class);
		assertCostsPoints(tapped, R.id.level47_computer);
		// a finger that goes down and up in one place is a tap, not a drag
		int before = tapped.progress;
		touch(view(tapped, R.id.level47_computer), MotionEvent.ACTION_DOWN, 20, 20);
		touch(view(tapped, R.id.level47_computer), MotionEvent.ACTION_UP, 20, 20);
		// A down and up at the same point on the computer costs points like a click.
		assertTrue(before - tapped.progress >= 100);
		Level level = passes(Level47.class, Level49.class);
		assertEquals(R.drawable.level47_computer_off, icon(level, R.id.level47_computer));
	}

	@Test
	public void level49() {
		passes(Level49.class, Level54.class);
	}

	@Test
	public void level54() {
		assertCostsPoints(start(Level54.class), R.id.level54_answer1);
		passes(Level54.class, Level58.class);
	}

	@Test
	public void level58() {
		passes(Level58.class, Level53.class);
	}

	@Test
	public void level53() {
		Level53 level = start(Level53.class);
		assertCostsPoints(level, R.id.level53_image_elephant);
		View monkey = view(level, R.id.level53_image_monkey);
		touch(monkey, MotionEvent.ACTION_DOWN, 30, 30);
		// Holding the monkey 500 ms and releasing opens nothing within 2200 ms.
		sleep(500);
		touch(monkey, MotionEvent.ACTION_UP, 30, 30);
		sleep(2200);
		assertNull(shadowOf(level).peekNextStartedActivity());
		passes(Level53.class, CheckPoint5.class);
	}

	@Test
	public void level73() {
		assertCostsPoints(start(Level73.class), R.id.level73_image_blue_glove);
		passes(Level73.class, Level62.class);
	}

	@Test
	public void level62() {
		assertCostsPoints(start(Level62.class), R.id.level62_wrong_monkey1);
		passes(Level62.class, Level63.class);
	}

	@Test
	public void level63() {
		assertCostsPoints(start(Level63.class), R.id.level63_frame);
		passes(Level63.class, Level65.class);
	}

	@Test
	public void level65() {
		assertCostsPoints(start(Level65.class), R.id.level65_image_pen);
		passes(Level65.class, Level66.class);
	}

	@Test
	public void level66() {
		assertCostsPoints(start(Level66.class), R.id.level66_image_button1);
		passes(Level66.class, Level76.class);
	}

	@Test
	public void level76() {
		Level level = passes(Level76.class, ComingSoon.class);
		assertEquals(R.drawable.level76_botella2, icon(level, R.id.level76_image_bottle));
		// A plain tap on the bottle also ends the run, opening ComingSoon.
		Level76 tapped = start(Level76.class);
		click(tapped, R.id.level76_image_bottle);
		assertOpens(ComingSoon.class, tapped);
	}

	@Test
	public void wholeRunFromTheMenuToTheEnd() {
		main menu = launch();
		click(menu, R.id.main_menu_button_play);
		Activity screen = next(menu);
		// Every level is solved with no wrong pick, so the single life from freshGame is never
		// used up and each continue goes through.
		int checkpoints = 0;
		while (!(screen instanceof ComingSoon)) {
			if (screen instanceof CheckPoint) {
				checkpoints++;
				click(screen, R.id.checkpoint_button_continue);
			} else {
				solve(screen);
			}
			// Each screen gets up to 6000 ms to start the next one.
			screen = nextAfter(screen, 6000);
		}
		// The run passes five checkpoints, and the last one recorded is CheckPoint5.
		assertEquals(5, checkpoints);
		assertEquals(CheckPoint5.class, MainActivity.lastCheckpoint);
	}
}
