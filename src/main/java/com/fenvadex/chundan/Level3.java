/*
 * A pick-one-of-three level: of the bulb, microwave and kettle images, only the bulb calls
 * goToNextLevel, while the other two call perderPuntos on each tap.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Level3 extends Level {

	@Override
	int getContentView() {
		return R.layout.level3;
	}

	@Override
	String getInstruction() {
		return "那个最冷?";
	}

	@Override
	String getHint() {
		return "因为其他两个都开着，所以灯泡最冷.";
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level4.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return main.class;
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
		// The views come from the layout returned by getContentView; findViewById yields null
		// until that layout is set, and the setOnClickListener calls below would then throw.
		ImageView bulbImageView = (ImageView)findViewById(R.id.level3_imagen_foco);
		ImageView microwaveImageView = (ImageView)findViewById(R.id.level3_imagen_microondas);
		ImageView kettleImageView = (ImageView)findViewById(R.id.level3_imagen_tetera);
		bulbImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToNextLevel();
			}
		});
		// Microwave and kettle share identical penalty-only behaviour.
		microwaveImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				perderPuntos();
			}
		});
		kettleImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				perderPuntos();
			}
		});

	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}

}
