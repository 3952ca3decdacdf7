/*
 * One level screen: prepareLevel wires four wrong skill labels to perderPuntos and one correct
 * label to goToNextLevel, and the getters supply the layout, the instruction and hint text, the
 * next level, the checkpoint and a points value of 10.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Vector;

public class Level27 extends Level {
	/**
	 * Filled only by prepareLevel, and nothing clears it, so each call to prepareLevel appends
	 * four more entries.
	 */
	Vector<TextView> wrongSkills = new Vector<TextView>();
	@Override
	int getContentView() {
		return R.layout.level27;
	}

	@Override
	String getInstruction() {
		return "选择右侧的技能";
	}

	@Override
	String getHint() {
		return "选在最靠右边的技能";
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level28.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint2.class;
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
		wrongSkills.add((TextView)findViewById(R.id.level27_wrong_skill1));
		wrongSkills.add((TextView)findViewById(R.id.level27_wrong_skill2));
		wrongSkills.add((TextView)findViewById(R.id.level27_wrong_skill3));
		wrongSkills.add((TextView)findViewById(R.id.level27_wrong_skill4));
		// Each wrong label gets its own listener that only calls perderPuntos, so a wrong tap
		// never advances the level.
		for(TextView skillView:wrongSkills){
			skillView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					perderPuntos();
				}
			});
		}
		// This label's listener is the only one that calls goToNextLevel.
		TextView theSkill = (TextView)findViewById(R.id.level27_the_skill);
		theSkill.setOnClickListener(new View.OnClickListener() {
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
