/*
 * A two-choice level where tapping the tick wins and the cross is a trap, wired with listener
 * fields inherited from Level instead of inline listeners.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.widget.ImageView;

public class Level30 extends Level {

	@Override
	int getContentView() {
		return R.layout.level30;
	}

	@Override
	String getInstruction() {
		return "不要为了过关点叉号";
	}

	@Override
	String getHint() {
		return "点对号.";
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level31.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint2.class;
	}

	@Override
	boolean isFromFullVersion() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		ImageView crossImageView = (ImageView)findViewById(R.id.level30_imagen_cross);
		ImageView tickImageView = (ImageView)findViewById(R.id.level30_imagen_tick);
		// Behaviour comes from onclickLosePoints and onclickWinLevel in Level, so changing those
		// fields there also changes every other level that uses them.
		crossImageView.setOnClickListener(onclickLosePoints);
		tickImageView.setOnClickListener(onclickWinLevel);
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}

}
