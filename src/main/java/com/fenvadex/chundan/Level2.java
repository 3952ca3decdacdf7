/*
 * Asks which of two numbers is larger. Tapping option2 wins the level and tapping option1 costs
 * points, so the answer is fixed by which view gets which listener. The level leads to Level3 and
 * falls back to main.
 */
package com.fenvadex.chundan;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class Level2 extends Level{
	int getContentView(){
		return R.layout.level2;
	}

	String getInstruction(){
		return "那个数字更大?";
	}

	String getHint(){
		return "点击尺寸更大的数字.";
	}

	Class<?> getNextLevelClass(){
		return Level3.class;
	}

	float getPointsLevel(){
		return 10.0F;
	}

	Class<?> getLastCheckPointClass(){
		return main.class;
	}
	
	boolean isFromFullVersion(){
		return false;
	}

	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	}

	public void prepareLevel(){
		TextView option1 = (TextView) findViewById(R.id.level2_textView1);
		TextView option2 = (TextView) findViewById(R.id.level2_textView2);

		// The font is read from the app's assets on every prepareLevel and applied to both
		// options.
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/MarkerFelt.ttc");
		option1.setTypeface(font);
		option2.setTypeface(font);

		option1.setOnClickListener(onclickLosePoints);
		option2.setOnClickListener(onclickWinLevel);
	}

}
