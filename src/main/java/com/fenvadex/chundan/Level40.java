/*
 * Keeps a TV image from falling by tracking device orientation. onSensorChanged stores the
 * orientation sensor's third value in z. A 50 ms Timer task started by startTimerGravity raises
 * the TV's bottom margin by 2 while z is below -70 and lowers it by 3 otherwise. A margin of 90 or
 * more while rising calls goToNextLevel. Dropping below 40 shows the broken TV, stops the timer
 * and, 500 ms later, runs restartLevel, which resets the margin and starts a new timer. onPause
 * unregisters the sensor and cancels the timer, and onResume re-registers it and restarts gravity
 * once the level is prepared.
 */
package com.fenvadex.chundan;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class Level40 extends Level implements SensorEventListener {

    private SensorManager sensorManager;
    /**
     * Latest values[2] from TYPE_ORIENTATION; the sensor callback writes it and the timer thread
     * reads it.
     */
    float z;
    ImageView imageViewTv;
    /**
     * The current gravity timer. Each startTimerGravity call replaces it, and onPause cancels
     * whichever one is current.
     */
    Timer timer;
    int timesRedButtonPressed = 0;

    @Override
    int getContentView() {
        return R.layout.level40;
    }

    @Override
    String getHint() {
        return "翻转你的手机，如果是pad转90度";
    }

    @Override
    String getInstruction() {
        return "不要让电视掉到地上";
    }

    @Override
    Class<?> getLastCheckPointClass() {
        return CheckPoint3.class;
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
        return false;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
        // The TV stops falling while the level is hidden; onResume starts the gravity again.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onResume() {
        // The first resume prepares the level, which starts the gravity itself.
        boolean prepared = ready;
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
        if (prepared) {
            startTimerGravity();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        switch (sensorEvent.sensor.getType()){
            case Sensor.TYPE_ORIENTATION:
                z = sensorEvent.values[2];
                break;
        }
    }

    @Override
    public void prepareLevel() {

        imageViewTv = (ImageView) findViewById(R.id.level40_image_tv);
        imageViewTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                perderPuntos();
            }
        });

        startTimerGravity();
    }

    /**
     * Runs on a Timer thread, so the image swap and the layout change are both posted to the view.
     * The bottom margin goes back to 203 before a fresh gravity timer starts.
     */
    void restartLevel(){
        perderPuntos();

        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageViewTv.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, /* el bottom! */ 203);
        imageViewTv.post(new Runnable() {
            @Override
            public void run() {
                imageViewTv.setImageResource(R.drawable.level40_tv);
            }
        });
        updateTvImagePosition(params);

        startTimerGravity();
    }

    void startTimerGravity(){

        timer = new Timer();
        // Keeps this task's own timer. By the time the delayed restart task runs, restartLevel has
        // already pointed timer at the new one, so cancelling through timer would stop the wrong
        // timer.
        final Timer gravityTimer = timer;
        timer.schedule(new TimerTask() {
            // Limits goToNextLevel to a single call from this task.
            boolean passed = false;
            @Override
            public void run() {
                // The TV rises while the device is turned over and falls otherwise
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageViewTv.getLayoutParams();
                int margin = params.bottomMargin;
                // Example: with z at -80 and a margin of 88, one tick gives 90 and the level is
                // won. With z at 0, a margin of 42 drops to 39, which is below 40.
                if (z < -70) {
                    margin += 2;
                    if(margin >= 90 && ! passed){
                        passed = true;
                        timer.cancel();
                        timer.purge();
                        goToNextLevel();
                    }
                } else {
                    margin -= 3;

                }
                // The margin is clamped to 40 so the TV rests on the floor while the broken image
                // shows. The gravity timer is cancelled at once, so no later tick moves the TV
                // before the one-shot restart runs.
                if(margin < 40){
                    margin = 40;
                    imageViewTv.post(new Runnable() {
                        @Override
                        public void run() {
                            imageViewTv.setImageResource(R.drawable.level40_broken_tv);
                        }
                    });
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            restartLevel();
                            gravityTimer.cancel();
                            gravityTimer.purge();
                        }
                    }, 500);
                    timer.cancel();
                    timer.purge();
                }
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, margin);
                updateTvImagePosition(params);
            }
        }, 0, 50);
    }

    /**
     * The timer thread may not touch views, so the params are applied through post on the UI
     * thread.
     */
    void updateTvImagePosition(final FrameLayout.LayoutParams params){
        imageViewTv.post(new Runnable() {
            @Override
            public void run() {
                imageViewTv.setLayoutParams(params);
            }
        });
    }

}
