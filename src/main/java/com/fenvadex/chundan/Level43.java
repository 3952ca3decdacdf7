/*
 * Builds a question screen from the level43 layout. prepareLevel looks up six egg images and five
 * answer texts and attaches listeners inherited from Level. The outcome of a tap lives in those
 * shared listeners; this class only decides which view gets which. No state is kept between taps.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Level43 extends Level {

    @Override
    int getContentView() {
        return R.layout.level43;
    }

    @Override
    String getHint() {
        return "只有两对鸡蛋";
    }

    @Override
    String getInstruction() {
        return "你看到多少对鸡蛋?";
    }

    @Override
    Class<?> getLastCheckPointClass() {
        return CheckPoint8.class;
    }

    @Override
    Class<?> getNextLevelClass() {
        return Level44.class;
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
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
    }

    @Override
    public void prepareLevel() {

        // Each lookup is cast with no null check, so every one of these ids must exist in the
        // layout named by getContentView.
        ImageView egg1 = (ImageView) findViewById(R.id.level43_image_egg1);
        ImageView egg2 = (ImageView) findViewById(R.id.level43_image_egg2);
        ImageView egg3 = (ImageView) findViewById(R.id.level43_image_egg3);
        ImageView egg4 = (ImageView) findViewById(R.id.level43_image_egg4);
        ImageView egg5 = (ImageView) findViewById(R.id.level43_image_egg5);
        ImageView egg6 = (ImageView) findViewById(R.id.level43_image_egg6);

        TextView answer1 = (TextView) findViewById(R.id.level43_wrong_answer1);
        TextView answer2 = (TextView) findViewById(R.id.level43_wrong_answer2);
        TextView answer3 = (TextView) findViewById(R.id.level43_wrong_answer3);
        TextView answer4 = (TextView) findViewById(R.id.level43_wrong_answer4);
        // Only theAnswer gets onclickWinLevel; the four wrong answers and all six eggs share
        // onclickLosePoints.
        TextView theAnswer = (TextView) findViewById(R.id.level43_the_answer);

        // One listener instance is shared by all nine views, so a tap on any wrong answer or any
        // egg has the same effect.
        answer1.setOnClickListener(onclickLosePoints);
        answer2.setOnClickListener(onclickLosePoints);
        answer3.setOnClickListener(onclickLosePoints);
        answer4.setOnClickListener(onclickLosePoints);
        theAnswer.setOnClickListener(onclickWinLevel);

        egg1.setOnClickListener(onclickLosePoints);
        egg2.setOnClickListener(onclickLosePoints);
        egg3.setOnClickListener(onclickLosePoints);
        egg4.setOnClickListener(onclickLosePoints);
        egg5.setOnClickListener(onclickLosePoints);
        egg6.setOnClickListener(onclickLosePoints);

    }

}
