/*
 * Hides the shared instruction line and runs an ordered tap puzzle: the apple image once, then the
 * word orange twice, then the word strawberry twice. Three counters track progress, and a tap out
 * of order on one of these three views goes to reiniciarCuenta. Taps on the apple word or the
 * orange and strawberry images go to onclickLosePoints. A full run is apple image, orange, orange,
 * strawberry, strawberry, after which goToNextLevel leads to CheckPoint15.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Level75 extends Level{

	ImageView imageApple;
	ImageView imageStrawberry;
	ImageView imageOrange;
	TextView textApple, textStrawberry, textOrange, textBeginning, textMiddle1, textMiddle2, textEnd;
	int timesApplePressed=0;
	int timesOrangePressed=0;
	int timesStrawberryPressed=0;

	@Override
	int getContentView() {
		return R.layout.level75;
	}

	@Override
	String getHint() {
		return "Tap the apple's image, the word orange and the word strawberry";
	}

	@Override
	String getInstruction() {
		return null;
	}

	@Override
	Class<?> getNextLevelClass() {
		return CheckPoint15.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint14.class;
	}

	@Override
	float getPointsLevel() {
		return 10.0F;
	}
	@Override
	boolean isFromFullVersion(){
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}

	@Override
	public void prepareLevel() {
		textViewInstruction.setVisibility(View.GONE);
		textBeginning=(TextView) findViewById(R.id.level75_instruction_beginning);
		textMiddle1=(TextView) findViewById(R.id.level75_instruction_middle1);
		textMiddle2=(TextView) findViewById(R.id.level75_instruction_middle2);
		textEnd=(TextView) findViewById(R.id.level75_instruction_end);
		textApple=(TextView) findViewById(R.id.level75_instruction_apple);
		textStrawberry=(TextView) findViewById(R.id.level75_instruction_strawberry);
		textOrange=(TextView) findViewById(R.id.level75_instruction_orange);
		imageApple=(ImageView) findViewById(R.id.level75_image_apple);
		imageStrawberry=(ImageView) findViewById(R.id.level75_image_strawberry);
		imageOrange=(ImageView) findViewById(R.id.level75_image_orange);
		
		textBeginning.setTypeface(tf);
		textMiddle1.setTypeface(tf);
		textMiddle2.setTypeface(tf);
		textEnd.setTypeface(tf);
		textApple.setTypeface(tf);
		textOrange.setTypeface(tf);
		textStrawberry.setTypeface(tf);
		
		textApple.setOnClickListener(onclickLosePoints);
		imageStrawberry.setOnClickListener(onclickLosePoints);
		imageOrange.setOnClickListener(onclickLosePoints);
		
		imageApple.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				timesApplePressed++;
				// A second apple tap at any point, including after the oranges or strawberries,
				// resets the whole sequence.
				if(timesApplePressed>1){
					reiniciarCuenta();
				}
				
			}
		});
		
		textOrange.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Counts only after exactly one apple tap; a third orange tap fails
				// timesOrangePressed<2 and resets.
				if (timesApplePressed==1 && timesOrangePressed<2) {
					timesOrangePressed++;
				} else {
					reiniciarCuenta();
				}
				
			}
		});
		
		textStrawberry.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (timesOrangePressed==2) {
					timesStrawberryPressed++;
					// Reached only after two orange taps, since a strawberry tap before that
					// resets; a third strawberry tap raises the count to 3 and does nothing.
					if (timesStrawberryPressed==2) {
						goToNextLevel();
					}
				} else {
					reiniciarCuenta();
				}
				
				
				
				
			}
		});
		
	}
	/**
	 * Clears all three counters before calling perderPuntos, so the sequence must start again from
	 * the apple image.
	 */
	void reiniciarCuenta(){
		timesApplePressed=0;
		timesOrangePressed=0;
		timesStrawberryPressed=0;
		perderPuntos();
	}

}
