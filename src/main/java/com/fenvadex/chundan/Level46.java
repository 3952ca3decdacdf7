/*
 * Lets the player slide two box images sideways together by dragging anywhere on the boxes
 * FrameLayout. The touch listener records the raw X and both left margins on ACTION_DOWN. Each
 * ACTION_MOVE then sets both margins to their starting values plus the horizontal distance moved.
 * Taps on imageBoxLeft use onclickWinLevel and taps on imageBox2 use onclickLosePoints.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class Level46 extends Level {

    FrameLayout frameLayoutBoxes;
    ImageView imageBoxLeft, imageBox2;

    @Override
    int getContentView() {
        return R.layout.level46;
    }

    @Override
    String getHint() {
        return "按盒子外面拖动它到右面显出左面的盒子.";
    }

    @Override
    String getInstruction() {
        return "点左边的盒子";
    }

    @Override
    Class<?> getLastCheckPointClass() {
        return CheckPoint4.class;
    }

    @Override
    Class<?> getNextLevelClass() {
        return Level47.class;
    }

    @Override
    float getPointsLevel() {
        return 10;
    }

    @Override
    boolean isFromFullVersion() {
        return true;
    }

    /**
     * Keeps the other three margins and replaces only the left one, then sets the same params
     * object back on the view so the layout updates.
     */
    void moveBox(ImageView imgView, int newMarginLeft) {
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imgView.getLayoutParams();
        params.setMargins(newMarginLeft, params.topMargin, params.rightMargin, params.bottomMargin);
        imgView.setLayoutParams(params);
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
    }

    @Override
    public void prepareLevel() {
        frameLayoutBoxes = (FrameLayout) findViewById(R.id.level46_boxes);

        imageBoxLeft = (ImageView) findViewById(R.id.level46_box1);
        imageBox2 = (ImageView) findViewById(R.id.level46_box2);

        imageBoxLeft.setOnClickListener(onclickWinLevel);
        imageBox2.setOnClickListener(onclickLosePoints);

        frameLayoutBoxes.setOnTouchListener(new View.OnTouchListener() {
            // Drag state kept between events. Positions are measured from the ACTION_DOWN values,
            // not from the previous move, so rounding errors do not build up.
            float xStart;
            int startMarginLeft, startMarginLeftBox2;
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final FrameLayout.LayoutParams paramsBox1 = (FrameLayout.LayoutParams) imageBoxLeft.getLayoutParams();
                final FrameLayout.LayoutParams paramsBox2 = (FrameLayout.LayoutParams) imageBox2.getLayoutParams();

                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        xStart = event.getRawX();
                        startMarginLeft = paramsBox1.leftMargin;
                        startMarginLeftBox2 = paramsBox2.leftMargin;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float moveX = event.getRawX();
                        // Example: press at raw X 300 and move to 420. decreaseX is -120, so a box
                        // that started at left margin 50 moves to 170.
                        float decreaseX = xStart - moveX;
                        // With no horizontal change since the press, there is nothing to move, so
                        // the relayout is skipped.
                        if(decreaseX == 0){
                            break;
                        }
                        moveBox(imageBoxLeft, startMarginLeft - Math.round(decreaseX));
                        moveBox(imageBox2, startMarginLeftBox2 - Math.round(decreaseX));
                        imageBoxLeft.setLayoutParams(paramsBox1);
                        break;
                }
                // Returning true claims the gesture; without it, the MOVE events that follow
                // ACTION_DOWN would not reach this listener.
                return true;
            }
        });
    }
}
