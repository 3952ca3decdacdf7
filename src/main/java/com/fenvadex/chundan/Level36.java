/*
 * Sets up a level where the player drags a net downward until its top passes below the middle
 * ball, which advances to the next level once. Clicking any of the three balls triggers
 * onclickLosePoints. The drag listener moves the net by shifting its top and bottom margins from
 * the values captured at finger down. After each down, move or up event it checks the win
 * condition. The other overrides give the instruction, hint, points, next level, checkpoint and
 * layout.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class Level36 extends Level {

  ImageView imageBall1;
  ImageView imageBall2;
  ImageView imageBall3;
  ImageView imageNet;
  FrameLayout frameLayout; 

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void prepareLevel() {
    frameLayout = (FrameLayout)findViewById(R.id.level36_frame_frame);
    imageBall1 = (ImageView)findViewById(R.id.level36_image_ball1);
    imageBall2 = (ImageView)findViewById(R.id.level36_image_ball2);
    imageBall3 = (ImageView)findViewById(R.id.level36_image_ball3);
    imageNet = (ImageView)findViewById(R.id.level36_image_net);
    imageBall1.setOnClickListener(onclickLosePoints);
    imageBall2.setOnClickListener(onclickLosePoints);
    imageBall3.setOnClickListener(onclickLosePoints);
    imageNet.setOnTouchListener(dragDropListener);
  }

  /**
   * Built with the activity instance; it reads imageNet, frameLayout and imageBall2 only when
   * touched, and prepareLevel sets those before attaching it.
   */
  View.OnTouchListener dragDropListener = new View.OnTouchListener() {
    float yStart;
    int startMarginTop;
    int startMarginBottom;
    // Guards goToNextLevel so the remaining events of the gesture do not call it again.
    boolean win = false;
    public boolean onTouch(View v, MotionEvent event) {
      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)v.getLayoutParams();
      switch(event.getAction()){ 
        case MotionEvent.ACTION_MOVE:
          float yEnd = event.getRawY();
          // Only the vertical offset is applied, so the net moves up or down only; dragging from
          // raw y 400 to 460 gives -60 and raises topMargin by 60.
          float yRelativeChange = yStart - yEnd;
          int bottom = params.bottomMargin;
          int left = params.leftMargin;
          int right = params.rightMargin;
          int top = params.topMargin;
          if(yRelativeChange != 0) {
            top = startMarginTop - (Math.round(yRelativeChange));
            bottom = startMarginBottom + (Math.round(yRelativeChange));
          }
          params.setMargins(left, top, right, bottom);
          v.setLayoutParams(params);
          break;
        case MotionEvent.ACTION_DOWN:
          yStart = event.getRawY();
          startMarginTop = params.topMargin;
          startMarginBottom = params.bottomMargin;
          break;
        case MotionEvent.ACTION_UP:
          break;
        // Any other action skips the win check.
        default:
          return true;
      }
      if(!win) {
        // getTop reflects the last completed layout, so the check can lag behind the margins just
        // set.
        double netTop = imageNet.getTop();
        double frameCenter = frameLayout.getHeight()/2.0;
        // Example: a frame 800 pixels high and a ball 100 pixels high give needBy 450, so the
        // net's top must be below 450 pixels in its parent's coordinates.
        double needBy = frameCenter + (imageBall2.getHeight()/2.0);
        if(netTop > needBy) {
          win = true;
          goToNextLevel();
        }
      }
      return true;
    }
  };

  @Override
  String getInstruction() {
    return "把3个球放到网上";
  }

  @Override
  String getHint() {
    return "把网拖到球下面.";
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
    return Level39.class;
  }

  @Override
  Class<?> getLastCheckPointClass() {
    return CheckPoint3.class;
  }

  @Override
  int getContentView() {
    return R.layout.level36;
  }
}
