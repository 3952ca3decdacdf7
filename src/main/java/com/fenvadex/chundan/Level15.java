/*
 * Shows three squares and a circle. Tapping the circle wins the level through onclickWinLevel, and
 * tapping any square costs points through onclickLosePoints. The level leads to Level17, falls
 * back to CheckPoint1 and is not marked as full-version content.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.widget.ImageView;

public class Level15 extends Level {
	int getContentView() {
		return R.layout.level15;
	}

	String getInstruction() {
		return "那个形状有更多的边?";
	}

	/**
	 * The hint names the answer, the circle.
	 */
	String getHint() {
		return "圆形";
	}

	Class<?> getNextLevelClass() {
		return Level17.class;
	}


	float getPointsLevel() {
		return 10.0F;
	}

	Class<?> getLastCheckPointClass() {
		return CheckPoint1.class;
	}
	
	boolean isFromFullVersion(){
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	void prepareLevel() {
		ImageView image_square_1 = (ImageView) findViewById(R.id.level15_image_square1);
		ImageView image_square_2 = (ImageView) findViewById(R.id.level15_image_square2);
		ImageView image_square_3 = (ImageView) findViewById(R.id.level15_image_square3);
		ImageView image_circle = (ImageView) findViewById(R.id.level15_image_circle);
		
		image_square_1.setOnClickListener(onclickLosePoints);
		image_square_2.setOnClickListener(onclickLosePoints);
		image_square_3.setOnClickListener(onclickLosePoints);
		image_circle.setOnClickListener(onclickWinLevel);
	}

}
