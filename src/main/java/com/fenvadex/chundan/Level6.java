/*
 * Level6 asks which of three locks from the level6 layout takes the smallest key. lock2 is the
 * answer and calls goToNextLevel, while lock1 and lock3 call perderPuntos. It is the only level
 * here with isFromFullVersion false; it uses CheckPoint1 as its checkpoint and leads to Level7 for
 * 10 points.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Level6 extends Level {

	@Override
	int getContentView() {
		return R.layout.level6;
	}

	@Override
	public void prepareLevel() {
		ImageView lock1 = (ImageView) findViewById(R.id.level6_image_lock1);
		ImageView lock2 = (ImageView) findViewById(R.id.level6_image_lock2);
		ImageView lock3 = (ImageView) findViewById(R.id.level6_image_lock3);
		lock1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				perderPuntos();
			}
		});
		// Only lock2 advances; as the hint says, the answer rests on the size of the keyhole, not
		// the size of the lock.
		lock2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToNextLevel();
			}
		});
		lock3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				perderPuntos();
			}
		});
	}

	@Override
	String getInstruction() {
		return "那把锁需要最小的钥匙?";
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level7.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint1.class;
	}

	@Override
	String getHint() {
		return "不要注意锁的大小而注意锁眼的大小!";
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}

	@Override
	boolean isFromFullVersion() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
