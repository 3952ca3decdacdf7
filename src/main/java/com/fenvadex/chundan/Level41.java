/*
 * Counts taps on the blue triangle image and advances after the fourth tap. Each tap on the red
 * button image calls perderPuntos. On the third blue tap the red button is made visible, then
 * hidden again 3500 ms later.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Level41 extends Level {

    ImageView redButton, blueButton;
    /**
     * This counter only grows. Counts above 4 match no case, so later taps do nothing.
     */
    int timesBlueTrianglePressed = 0;

    @Override
    int getContentView() {
        return R.layout.level41;
    }

    @Override
    String getHint() {
        return null;
    }

    @Override
    String getInstruction() {
        return "Hurry up! Press the blue triangle four times";
    }

    @Override
    Class<?> getLastCheckPointClass() {
        return CheckPoint8.class;
    }

    @Override
    Class<?> getNextLevelClass() {
        return Level42.class;
    }

    @Override
    float getPointsLevel() {
        return 100;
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
        blueButton = (ImageView) findViewById(R.id.level41_button_blue);
        blueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countBlueButtonPressed();
            }
        });
        redButton = (ImageView) findViewById(R.id.level41_button_red);
        redButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                perderPuntos();
            }
        });
    }

    void countBlueButtonPressed(){
        timesBlueTrianglePressed++;
        switch (timesBlueTrianglePressed){
            case 3:
                redButton.setVisibility(View.VISIBLE);
                // The hide is posted on the red view itself, so it runs on the UI thread 3.5 s
                // later whether or not the fourth tap has come.
                redButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        redButton.setVisibility(View.GONE);
                    }
                }, 3500);
                break;
            case 4:
                goToNextLevel();
                break;
        }
    }

}
