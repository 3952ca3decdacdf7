package com.fenvadex.chundan;

/**
 * Plays as Level1: it is passed by pressing the button three times.
 */
public class Level58 extends Level1 {

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint11.class;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level59.class;
	}

}
