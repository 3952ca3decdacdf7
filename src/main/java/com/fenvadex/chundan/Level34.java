/*
 * Sets up a level where the player rubs a plank image up and down until it breaks. Strokes across
 * the plank's midline swap in more broken plank drawables. One text view advances to the next
 * level, and five decoy text views call perderPuntos. prepareLevel looks up the views and attaches
 * every listener. The touch listener keeps its own crossing state between events and resets it on
 * each lift. The remaining overrides give the fixed instruction, no hint, the points, the
 * following level, the checkpoint and the layout.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Vector;

public class Level34 extends Level {

  ImageView imageViewPlank;
  ImageView imageViewPen;
  /**
   * Holds the five decoy views so that one loop can give each of them the same click listener.
   */
  Vector<TextView> wrongAnswers = new Vector<TextView>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void prepareLevel() {
    imageViewPen = (ImageView)findViewById(R.id.level34_image_pen);
    imageViewPlank = (ImageView)findViewById(R.id.level34_image_plank);
    wrongAnswers.add((TextView)findViewById(R.id.level34_wrong_answer1));
    wrongAnswers.add((TextView)findViewById(R.id.level34_wrong_answer2));
    wrongAnswers.add((TextView)findViewById(R.id.level34_wrong_answer3));
    wrongAnswers.add((TextView)findViewById(R.id.level34_wrong_answer4));
    wrongAnswers.add((TextView)findViewById(R.id.level34_wrong_answer5));
    final TextView theAnswer = (TextView)findViewById(R.id.level34_the_answer);
    theAnswer.setOnClickListener(new TextView.OnClickListener() {
      public void onClick(View v) {
    	goToNextLevel();
      }
	});
    for(TextView wrongAnswer : wrongAnswers) {
      wrongAnswer.setOnClickListener(new TextView.OnClickListener() {
    	public void onClick(View v) {
    	  perderPuntos();
    	}
    });
    }
    imageViewPlank.setOnTouchListener(new View.OnTouchListener() {
      // True once the finger has reached the half opposite to begining during the current gesture;
      // it stays armed until a rub is counted or the finger lifts.
      boolean crossed = false;
	  // Zero means no half has been recorded yet, so each new gesture picks its own starting half.
	  int begining = 0; // -1 means this begins from top half, 1 means below
	  // Never reset, so rubs add up across separate touches; the third and every later rub all
	  // show the fully broken plank.
	  int timesRubbed = 0;

      public boolean onTouch(View v, MotionEvent event) {
        // Midline in view-local pixels, the same coordinates as event.getY(); for example, a
        // 200-pixel-tall plank splits at y 100.
        int y = v.getHeight() / 2;
        float y_cord = event.getY();
        switch(event.getAction()){ 
          case MotionEvent.ACTION_DOWN:
          case MotionEvent.ACTION_MOVE:
            int currentBegining = 0;
            // A sample exactly on the midline leaves currentBegining at 0, which never counts as a
            // rub but does arm crossed when begining is already set.
            if(y_cord > y) currentBegining = 1;
            else if(y_cord < y) currentBegining = -1;
            // Only the first off-midline sample of a gesture fixes the starting half.
            if(begining == 0) begining = currentBegining;
            // A rub is counted when the finger, after crossing the midline, is back in the half
            // where it began, with no ACTION_UP since.
            if(crossed && begining == currentBegining) {
              crossed = false;
              timesRubbed++;
              int imageType;
              // Example: starting below, moving above, then returning below gives timesRubbed 1
              // and broken_plank1; a second round trip gives broken_plank2.
              switch(timesRubbed) {
                case 1: imageType = R.drawable.level34_broken_plank1; break;
                case 2: imageType = R.drawable.level34_broken_plank2; break;
                default: imageType = R.drawable.level34_broken_plank; break;
              }
              imageViewPlank.setImageResource(imageType);
         	}
            if(currentBegining != begining) crossed = true;
            break;
          case MotionEvent.ACTION_UP:
            // Lifting the finger cancels a half-finished rub and forgets the starting half, but
            // keeps timesRubbed.
            crossed = false;
            begining = 0;
          break;
        }
        // Returning true consumes the event, so the plank keeps receiving the MOVE and UP events
        // of the gesture.
        return true;
      }
    });
  }

  @Override
  String getInstruction() {
    return "What is behind the plank?";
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
    return Level35.class;
  }

  @Override
  Class<?> getLastCheckPointClass() {
    return CheckPoint6.class;
  }

  @Override
  int getContentView() {
    return R.layout.level34;
  }
}
