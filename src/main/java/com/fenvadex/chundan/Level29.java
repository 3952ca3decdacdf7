/*
 * An odd-one-out level: four wrong dog images call perderPuntos and the single different dog calls
 * goToNextLevel. Unlike the other levels here, it is flagged as full-version content, returns no
 * hint and falls back to CheckPoint5.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.Vector;

public class Level29 extends Level {
	Vector<ImageView> wrongDogs = new Vector<ImageView>();
	@Override
	int getContentView() {
		return R.layout.level29;
	}

	@Override
	String getInstruction() {
		return "Tap the different dog";
	}

	@Override
	String getHint() {
		// The only getter among these levels that returns null instead of hint text.
		return null;
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level30.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint5.class;
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		wrongDogs.add((ImageView)findViewById(R.id.level29_image_wrong_dog1));
		wrongDogs.add((ImageView)findViewById(R.id.level29_image_wrong_dog2));
		wrongDogs.add((ImageView)findViewById(R.id.level29_image_wrong_dog3));
		wrongDogs.add((ImageView)findViewById(R.id.level29_image_wrong_dog4));
		// Each wrong dog only costs points; none of them advances.
		for(ImageView dog:wrongDogs){
			dog.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					perderPuntos();
				}
			});
		}
		// The one correct target, looked up separately from the vector so it never gets the
		// penalty listener.
		ImageView theDog = (ImageView)findViewById(R.id.level29_image_the_dog);
		theDog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToNextLevel();
			}
		});
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}

}
