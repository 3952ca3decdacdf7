/*
 * Three images on the level65 layout act as answer choices: the pen and the chair call the
 * inherited perderPuntos, and the pig calls goToNextLevel. prepareLevel looks up the views and
 * attaches the listeners, so the image fields stay null until it runs.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Level65 extends Level {
	/*
	 * Level65 : What is heavier
	 */
	ImageView imagePen;
	ImageView imageChair;
	ImageView imagePig;

	@Override
	int getContentView() {
		return R.layout.level65;
	}

	@Override
	String getHint() {
		return "超级猪超级重!";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void prepareLevel() {
		imagePen = (ImageView) findViewById(R.id.level65_image_pen);
		imageChair = (ImageView) findViewById(R.id.level65_image_chair);
		imagePig = (ImageView) findViewById(R.id.level65_image_pig);

		// A wrong choice does not end the level, so every tap on the pen or the chair calls
		// perderPuntos again.
		imagePen.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				perderPuntos();
			}
		});

		imageChair.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				perderPuntos();
			}
		});

		// There is no counter here, so the first tap on the pig is enough to advance.
		imagePig.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				goToNextLevel();
			}
		});
	}

	@Override
	float getPointsLevel() {
		return 10;
	}

	@Override
	boolean isFromFullVersion() {
		return true;
	}

	@Override
	String getInstruction() {
		return "那个更重?";
	}

	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint13.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint12.class;
	}
}
