package com.fenvadex.chundan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

public class MenuTest extends GameTest {

	@Test
	public void launcherShowsTheMenu() {
		main menu = launch();
		assertEquals("THE\nSTUPID TEST", ((TextView) menu.findViewById(R.id.main_menu_text_title)).getText().toString());
		TextView iq = menu.findViewById(R.id.main_menu_iq_number);
		assertEquals(String.format("%.2f", MainActivity.actualIQ), iq.getText().toString());
		assertEquals(MainActivity.tf, iq.getTypeface());
		assertTrue(((TextView) menu.findViewById(R.id.main_menu_iq_text)).getText().length() > 0);
	}

	@Test
	public void playOpensTheFirstLevel() {
		MainActivity.lifeValue = 5;
		MainActivity.actualIQ = 42;
		main menu = launch();
		click(menu, R.id.main_menu_button_play);
		assertTrue(menu.isFinishing());
		Level1 level = (Level1) next(menu);
		assertEquals(1, MainActivity.lifeValue);
		assertEquals("生命值：1", level.lifevaluetext.getText().toString());
		assertEquals(Level1.class, MainActivity.actualLevel);
	}
}
