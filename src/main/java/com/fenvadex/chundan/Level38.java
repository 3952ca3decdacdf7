/*
 * Sets up a level where three taps on the red image button from the reused level1 layout advance
 * to the next level. The overrides supply the instruction, no hint, the points, the next level and
 * the checkpoint.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class Level38 extends Level {

  /**
   * Only the tap that brings the count to exactly 3 calls goToNextLevel; the count is never reset.
   */
  int timesRedButtonPressed = 0;

  void countRedButtonPressed() {
    timesRedButtonPressed++;
    if(timesRedButtonPressed == 3) goToNextLevel();
  }

  @Override
  public void prepareLevel() {
    ImageButton buttonRed = (ImageButton)findViewById(R.id.level1_button_red);
    buttonRed.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
    	countRedButtonPressed();
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  String getInstruction() { 
    return "Press 3 times the blue square";
  }

  @Override
  String getHint() {
  	return null;
  }

  @Override
  boolean isFromFullVersion() {
    return true;
  }

  @Override 
  float getPointsLevel() {
    return 10.0F;
  }

  @Override
  Class<?> getNextLevelClass() {
    return Level39.class;
  }

  @Override
  Class<?> getLastCheckPointClass() {
    return CheckPoint7.class;
  }

  @Override
  int getContentView() {
    return R.layout.level1;
  }
}
