/*
 * Level62 shows five monkeys from the level62 layout. Four are wired to onclickLosePoints, and
 * one, theMonkey, is wired to onclickWinLevel. It is a 10-point full-version level under
 * CheckPoint12 that leads to Level63, and it supplies a hint string.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.widget.ImageView;

public class Level62 extends Level {

	@Override
	int getContentView() {
		return R.layout.level62;
	}

	@Override
	public void prepareLevel() {
		ImageView wrongMonkey1 = (ImageView) findViewById(R.id.level62_wrong_monkey1);
		ImageView wrongMonkey2 = (ImageView) findViewById(R.id.level62_wrong_monkey2);
		ImageView wrongMonkey3 = (ImageView) findViewById(R.id.level62_wrong_monkey3);
		ImageView wrongMonkey4 = (ImageView) findViewById(R.id.level62_wrong_monkey4);
		ImageView theMonkey = (ImageView) findViewById(R.id.level62_the_monkey);

		wrongMonkey1.setOnClickListener(onclickLosePoints);
		wrongMonkey2.setOnClickListener(onclickLosePoints);
		wrongMonkey3.setOnClickListener(onclickLosePoints);
		wrongMonkey4.setOnClickListener(onclickLosePoints);
		// The layout id level62_the_monkey alone decides which monkey wins, so swapping ids in the
		// layout changes the answer without any code change.
		theMonkey.setOnClickListener(onclickWinLevel);
	}

	@Override
	String getInstruction() {
		return "那只猴子能看见你?";
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level63.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint12.class;
	}

	@Override
	String getHint() {
		return "眼睛最大那只";
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
