/*
 * Sets up a level driven by taps on a blue button. The third tap reveals a red button and makes
 * the surrounding frame respond to drags, and the fourth tap advances to the next level. Dragging
 * anywhere on the frame moves the red button by changing its layout margins. The frame listener
 * captures those margins on finger down and offsets them on each move. Tapping the red button
 * calls perderPuntos. The remaining overrides give the instruction, hint, points, next level,
 * checkpoint and layout.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public class Level35 extends Level {

  /**
   * Only the values 3 and 4 trigger anything; taps after the fourth fall through the switch.
   */
  int timesBlueButtonPressed = 0;

  void countBlueButtonPressed() {
    timesBlueButtonPressed++;
    switch(timesBlueButtonPressed) {
      case 3: {
        // buttonRed is assigned in prepareLevel, so that method must have run before the third
        // blue tap.
        buttonRed.setVisibility(View.VISIBLE);
        // Called only at the third tap, so dragging the frame before then moves nothing.
        activateFrameSensibility();
        break;
      }
      case 4:
        goToNextLevel();
        break;
    }
  }

  FrameLayout frameLayoutSquares;
  ImageButton buttonRed;
  @Override
  public void prepareLevel() {
    frameLayoutSquares = (FrameLayout)findViewById(R.id.level35_squares);
    ImageButton buttonBlue = (ImageButton)findViewById(R.id.level35_button_blue);
    buttonBlue.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
    	countBlueButtonPressed();
      }
	});
    buttonRed = (ImageButton)findViewById(R.id.level35_button_red);
    buttonRed.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
    	perderPuntos();
      }
	});
  }

  void activateFrameSensibility() {
    frameLayoutSquares.setOnTouchListener(new View.OnTouchListener() {
      // Raw screen coordinates and margins captured at ACTION_DOWN; every move is measured from
      // these, not from the previous move.
      float xStart;
      float yStart;
      int startMarginLeft;
      int startMarginTop;
      int startMarginRight;
      int startMarginBottom;

      public boolean onTouch(View v, MotionEvent event) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)buttonRed.getLayoutParams();
        float xEnd;
        float yEnd;
        switch(event.getAction()){ 
          case MotionEvent.ACTION_MOVE:
            xEnd = event.getRawX();
            yEnd = event.getRawY();
            // A positive change means the finger moved left or up. Example: a drag from raw x 300
            // to 250 gives xChange 50, so the left margin drops by 50 and the right margin grows
            // by 50, shifting the button 50 pixels left without changing its width.
            float xChange = xStart - xEnd;
            float yChange = yStart - yEnd;
            int bottom = params.bottomMargin;
            int left = params.leftMargin;
            int right = params.rightMargin;
            int top = params.topMargin;
            // A zero change on an axis keeps that axis's current margins.
            if(xChange != 0) {
              left = startMarginLeft - (Math.round(xChange));
              right = startMarginRight + (Math.round(xChange));
            }
            if(yChange != 0) {
              top = startMarginTop - (Math.round(yChange));
              bottom = startMarginBottom + (Math.round(yChange));
            }
			params.setMargins(left, top, right, bottom);
			buttonRed.setLayoutParams(params);
            break;
          case MotionEvent.ACTION_DOWN:
            xStart = event.getRawX();
            yStart = event.getRawY();
            startMarginLeft = params.leftMargin;
            startMarginTop = params.topMargin;
            startMarginRight = params.rightMargin;
            startMarginBottom = params.bottomMargin;
            break;
        }
        // Returning true keeps the frame receiving the rest of the gesture.
        return true;
      }
    });
  }

  @Override
  String getInstruction() {
    return "点四次蓝色方块";
  }

  @Override
  String getHint() {
  	return "点三次蓝色方块后，点方块外拖动红色方块显出后面蓝色方块。";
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
    return Level36.class;
  }

  @Override
  Class<?> getLastCheckPointClass() {
    return CheckPoint3.class;
  }

  @Override
  int getContentView() {
    return R.layout.level35;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
