/*
 * Level57 shows four rectangles and one square from the level57 layout. Tapping the square runs
 * onclickWinLevel, and tapping any rectangle runs onclickLosePoints. It is a 10-point level
 * between CheckPoint11 and Level58.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.widget.ImageView;

public class Level57 extends Level {
	
	ImageView imageRectangle1;
	ImageView imageRectangle2;
	ImageView imageRectangle3;
	ImageView imageRectangle4;
	ImageView imageSquare;

	@Override
	int getContentView() {
		return R.layout.level57;
	}

	@Override
	public void prepareLevel() {
		imageRectangle1 = (ImageView) findViewById(R.id.level57_image_rectangle1);
		imageRectangle2 = (ImageView) findViewById(R.id.level57_image_rectangle2);
		imageRectangle3 = (ImageView) findViewById(R.id.level57_image_rectangle3);
		imageRectangle4 = (ImageView) findViewById(R.id.level57_image_rectangle4);
		imageSquare = (ImageView) findViewById(R.id.level57_image_square);
		// All four rectangles share the one onclickLosePoints listener, so a wrong tap is handled
		// the same whichever rectangle it hits; only the square is bound to onclickWinLevel.
		imageRectangle1.setOnClickListener(onclickLosePoints);
		imageRectangle2.setOnClickListener(onclickLosePoints);
		imageRectangle3.setOnClickListener(onclickLosePoints);
		imageRectangle4.setOnClickListener(onclickLosePoints);
		imageSquare.setOnClickListener(onclickWinLevel);

	}

	@Override
	String getInstruction() {
		return "Tap on the square to continue";
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint11.class;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level58.class;
	}

	@Override
	String getHint() {
		return null;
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
