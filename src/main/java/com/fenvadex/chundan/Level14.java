package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Vector;

/**
 * Two bulbs share one touch handler and the counter pressedBulbs.
 */
public class Level14 extends Level {
    Vector<ImageView> imageViewBulbs;
    int pressedBulbs;

	Thread timer;
			
    public Level14(){
    		// Set in the constructor because prepareLevel adds to the vector before any touch
    		// arrives.
    		imageViewBulbs = new Vector<ImageView>();
    		pressedBulbs = 0;
    }
    
    int getContentView() {
    	return R.layout.level14;
    }
    
    String getInstruction() {
    	return "Two ideas are better than one";
    }

    String getHint() {
    	return null;
    }
    
    Class<?> getNextLevelClass(){
    	return Level15.class;
    }
    
    float getPointsLevel(){
    	return 10.0F;
    }
    
    Class<?> getLastCheckPointClass(){
    	return CheckPoint2.class;
    }
    
    boolean isFromFullVersion(){
		return true;
	}
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	void prepareLevel() {
		imageViewBulbs.add((ImageView) findViewById(R.id.level14_bulb1));
		imageViewBulbs.add((ImageView) findViewById(R.id.level14_bulb2));
		
		for (ImageView bulb : imageViewBulbs){
			bulb.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					ImageView bulbClicked = (ImageView) v;
					int action = event.getAction();
					// A finger going down lights its bulb; lifting it turns the bulb off and stops
					// the wait below.
					switch (action){
						case MotionEvent.ACTION_UP:
							bulbClicked.setImageResource(R.drawable.level14_bulb_off);
							--pressedBulbs;
							if (timer != null)
								timer.interrupt();
							break;
						case MotionEvent.ACTION_DOWN:
							bulbClicked.setImageResource(R.drawable.level14_bulb_on);
							switch (++pressedBulbs){
								case 2:
									// Both bulbs are lit: waits 500 ms off the UI thread, then calls
									// goToNextLevel. An interrupt during the wait skips the call.
									timer = new Thread(){
										public void run(){
											try {
												sleep(500);
												goToNextLevel();
											} catch (InterruptedException e) {}
										}			
									};
									timer.start();
									break;
								case 1:
									break;
								default:
									// Any other count stops the wait and costs points.
									if (timer != null)
										timer.interrupt();
									perderPuntos();
									break;
							}
							break;
						default:
							break;
					}
					return true;
				}
			});
		}
	}

}
