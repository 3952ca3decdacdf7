/*
 * Passes the level on the fourth tap on the penguin image, first swapping its picture and then
 * calling goToNextLevelDelayed with 1000.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Level78 extends Level{

	ImageView imagePenguin;

	@Override
	int getContentView() {
		return R.layout.level78;
	}

	@Override
	String getHint() {
		return null;
	}

	@Override
	String getInstruction() {
		return "Help the penguin";
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level79.class;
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
		imagePenguin=(ImageView) findViewById(R.id.level78_image_penguin);
		
		imagePenguin.setOnClickListener(new View.OnClickListener() {
			
			// Lives in the listener object and counts taps from when prepareLevel set it. Taps one
			// to three and any after the fourth fall to the default branch and do nothing, so the
			// swap and level change happen once.
			int timesHitted=0;
			
			@Override
			public void onClick(View v) {
				timesHitted++;
				
				switch (timesHitted) {
				
				case 4: 
						imagePenguin.setImageResource(R.drawable.level78_penguin);
						goToNextLevelDelayed(1000);
					break;

				default:
					break;
			}
				
			}
		});
		
	}

}
