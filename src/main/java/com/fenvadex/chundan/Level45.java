package com.fenvadex.chundan;

/**
 * Plays as Level1: it is passed by pressing the button three times.
 */
public class Level45 extends Level1 {

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint8.class;
	}

	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint9.class;
	}

}
