/*
 * Three switches each toggle their own bulb image and boolean flag. When a switch turns its light
 * on, verifyStatusLights checks all three flags and leaves the level after 200 ms once every one
 * is true. Tapping a bulb itself calls onclickLosePoints. All flags start false, so the shortest
 * path is one tap on each switch.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Level7 extends Level {
	ImageView imageLight1;
	ImageView imageLight2;
	ImageView imageLight3;
	ImageView imageSwitch1;
	ImageView imageSwitch2;
	ImageView imageSwitch3;
	/**
	 * Each flag matches the bulb image being shown, because the click handlers always change the
	 * flag and the image together.
	 */
	boolean isLightOn1=false;
	boolean isLightOn2=false;
	boolean isLightOn3=false;


	@Override
	int getContentView() {
		return R.layout.level7;
	}

	@Override
	String getHint() {
		return "按所有的开关.";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		imageLight1 = (ImageView) findViewById(R.id.level7_image_light1);
		imageLight2 = (ImageView) findViewById(R.id.level7_image_light2);
		imageLight3 = (ImageView) findViewById(R.id.level7_image_light3);
		imageSwitch1 = (ImageView) findViewById(R.id.level7_image_switch1);
		imageSwitch2 = (ImageView) findViewById(R.id.level7_image_switch2);
		imageSwitch3 = (ImageView) findViewById(R.id.level7_image_switch3);

		imageLight1.setOnClickListener(onclickLosePoints);
		imageLight2.setOnClickListener(onclickLosePoints);
		imageLight3.setOnClickListener(onclickLosePoints);
		
		imageSwitch1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only the off-to-on branch calls verifyStatusLights, since turning a light off
				// can never complete the set.
				if(isLightOn1==false) {
					isLightOn1=true;
					imageLight1.setImageResource(R.drawable.level14_bulb_on);
					verifyStatusLights();
				} else{
					isLightOn1=false;
					imageLight1.setImageResource(R.drawable.level14_bulb_off);
				}				
			}
		});
		
		imageSwitch2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(isLightOn2==false) {
					isLightOn2=true;
					imageLight2.setImageResource(R.drawable.level14_bulb_on);
					verifyStatusLights();
				} else{
					isLightOn2=false;
					imageLight2.setImageResource(R.drawable.level14_bulb_off);
				}				
			}
		});
		
		imageSwitch3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(isLightOn3==false) {
					isLightOn3=true;
					imageLight3.setImageResource(R.drawable.level14_bulb_on);
					verifyStatusLights();
				} else{
					isLightOn3=false;
					imageLight3.setImageResource(R.drawable.level14_bulb_off);
				}				
			}
		});
		
	}
	
	/**
	 * For example, with lights 1 and 3 on, turning on light 2 makes all three true and starts the
	 * delayed move. Turning a light off and back on runs this check again.
	 */
	void verifyStatusLights() {
		if(isLightOn1 && isLightOn2 && isLightOn3) {
			goToNextLevelDelayed(200);
		}		
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	boolean isFromFullVersion() {
		return false;
	}

	@Override
	String getInstruction() {
		return "打开所有的灯";
	}

	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint1.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint1.class;
	}
}
