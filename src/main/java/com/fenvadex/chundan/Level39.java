/*
 * Sets up a level that hides the shared instruction view and shows its own three text views in its
 * place. Tapping the stop view advances to the next level, and tapping the frame calls
 * perderPuntos. All three views are given the inherited typeface tf. The overrides give no
 * instruction, a hint, the points, the next level, the checkpoint and the layout.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Level39 extends Level {

  FrameLayout frameLayoutFrame;
  TextView textViewEnd;
  TextView textViewStop;
  TextView textViewBeginning;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void prepareLevel() {
    frameLayoutFrame = (FrameLayout)findViewById(R.id.level39_frame);
    textViewStop = (TextView)findViewById(R.id.level39_instruction_stop);
    // Overwritting default instruction
    textViewInstruction.setVisibility(View.GONE);
    textViewBeginning = (TextView)findViewById(R.id.level39_instruction_beginning);
    textViewEnd = (TextView)findViewById(R.id.level39_instruction_end);
    // tf and textViewInstruction are inherited, so prepareLevel relies on them being set before it
    // runs.
    textViewBeginning.setTypeface(tf);
    textViewStop.setTypeface(tf);
    textViewEnd.setTypeface(tf);
    textViewStop.setOnClickListener(new TextView.OnClickListener() {
      public void onClick(View v) {
    	goToNextLevel();
      }
	});
    frameLayoutFrame.setOnClickListener(new FrameLayout.OnClickListener() {
      public void onClick(View v) {
    	perderPuntos();
      }
	});
  }

  @Override
  String getInstruction() {
    // Returns null because this level hides the shared instruction and shows its own text views
    // instead.
    return null;
  }

  @Override
  String getHint() {
  	return "点击停止这两个字";
  }

  @Override
  boolean isFromFullVersion() {
    return false;
  }

  @Override 
  float getPointsLevel() {
    return 10.0F;
  }

  @Override
  Class<?> getNextLevelClass() {
    return Level40.class;
  }

  @Override
  Class<?> getLastCheckPointClass() {
    return CheckPoint3.class;
  }

  @Override
  int getContentView() {
    return R.layout.level39;
  }
}
