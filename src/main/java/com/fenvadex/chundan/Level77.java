/*
 * A choice level in which only the second giraffe image passes the level through onclickWinLevel,
 * while the first and third call onclickLosePoints.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.widget.ImageView;

public class Level77 extends Level {

	ImageView imageGiraffe1;
	ImageView imageGiraffe2;
	ImageView imageGiraffe3;

	@Override
	int getContentView() {
		return R.layout.level77;
	}

	@Override
	String getHint() {
		return null;
	}

	@Override
	String getInstruction() {
		return "Which giraffe is the tallest?";
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level78.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint15.class;
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}
	@Override
	boolean isFromFullVersion(){
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}

	@Override
	public void prepareLevel() {
		imageGiraffe1=(ImageView)findViewById(R.id.level77_image_giraffe1);
		imageGiraffe2=(ImageView)findViewById(R.id.level77_image_giraffe2);
		imageGiraffe3=(ImageView)findViewById(R.id.level77_image_giraffe3);
		
		// The right answer is set only by these listener assignments, so swapping the listeners or
		// the layout images changes which giraffe wins.
		imageGiraffe1.setOnClickListener(onclickLosePoints);
		imageGiraffe2.setOnClickListener(onclickWinLevel);
		imageGiraffe3.setOnClickListener(onclickLosePoints);
		
	}

}
