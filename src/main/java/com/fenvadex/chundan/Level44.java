/*
 * A patience test. Tapping the continue text calls perderPuntos, while a one-shot Timer started in
 * prepareLevel calls goToNextLevel after 5000 ms. The timer then cancels itself so its thread
 * ends.
 */
package com.fenvadex.chundan;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class Level44 extends Level {

    TextView textViewContinue;

    @Override
    int getContentView() {
        return R.layout.level44;
    }

    @Override
    String getHint() {
        return "Just wait for 5 seconds to continue";
    }

    @Override
    String getInstruction() {
        return "Press continue to lose";
    }

    @Override
    Class<?> getLastCheckPointClass() {
        return CheckPoint8.class;
    }

    @Override
    Class<?> getNextLevelClass() {
        return Level45.class;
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
        textViewContinue = (TextView) findViewById(R.id.level44_text_continue);
        textViewContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                perderPuntos();
            }
        });

        // This timer runs whether or not continue was tapped, since a tap only calls perderPuntos.
        // goToNextLevel is called from the Timer thread, not the UI thread.
        final Timer waitTimer = new Timer();
        waitTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                goToNextLevel();
                waitTimer.cancel();
            }
        }, 5000);

        // The font is read from the app's assets each time prepareLevel runs, and only the
        // continue text uses it.
        Typeface chalkFont = Typeface.createFromAsset(getAssets(), "fonts/Chalkduster.ttf");
        textViewContinue.setTypeface(chalkFont);

    }

}
