/*
 * Reuses the level1 layout and advances to the next level after the third tap on the button with
 * id level1_button_red. The taps are counted in timesRedButtonPressed.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class Level42 extends Level {

    int timesRedButtonPressed = 0;

    @Override
    int getContentView() {
        return R.layout.level1;
    }

    @Override
    String getHint() {
        return null;
    }

    @Override
    String getInstruction() {
        return "Press 3 times the blue square";
    }

    @Override
    Class<?> getLastCheckPointClass() {
        return CheckPoint8.class;
    }

    @Override
    Class<?> getNextLevelClass() {
        return Level43.class;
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
        ImageButton imageButtonRed = (ImageButton) findViewById(R.id.level1_button_red);
        imageButtonRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countRedButtonPressed();
            }
        });
    }

    /**
     * Compared with == 3, so goToNextLevel fires on the third tap only. A fourth or later tap
     * leaves the count above 3 and does nothing.
     */
    void countRedButtonPressed(){
        timesRedButtonPressed++;
        if(timesRedButtonPressed == 3){
            goToNextLevel();
        }
    }

}
