/*
 * Hides the shared instruction line and sets up a touch puzzle that is passed only by touching the
 * G text while the shift image is held down. The shift image's listener keeps shiftIsPressed true
 * between its ACTION_DOWN and ACTION_UP, and the G text's listener reads that flag. The two views
 * must therefore be touched at the same time with two fingers. Touching the shift text or the G
 * image calls perderPuntos instead.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class Level72 extends Level{

	ImageButton imageG;
	ImageButton imageShift;
	TextView textShift;
	TextView textG;
	boolean gIsPressed=false;
	/**
	 * Written only by the imageShift listener and read only by the textG listener, so it links a
	 * touch on one view to a touch on the other.
	 */
	boolean shiftIsPressed=false;
	
	@Override
	int getContentView() {
		return R.layout.level72;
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
	Class<?> getNextLevelClass() {
		return Level73.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint14.class;
	}

	@Override
	float getPointsLevel() {
		return 100.0F;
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
		TextView textBeginning = (TextView) findViewById(R.id.level72_instruction_beginning);
		TextView textMiddle = (TextView) findViewById(R.id.level72_instruction_middle);
		TextView textEnd = (TextView) findViewById(R.id.level72_instruction_end);
		imageG=(ImageButton)findViewById(R.id.level72_image_g);
		imageShift=(ImageButton)findViewById(R.id.level72_image_shift);
		textShift=(TextView)findViewById(R.id.level72_instruction_shift);
		textG=(TextView)findViewById(R.id.level72_instruction_g);
	
	
		textBeginning.setTypeface(tf);
		textMiddle.setTypeface(tf);
		textEnd.setTypeface(tf);
		textShift.setTypeface(tf);
		textG.setTypeface(tf);
		
		textShift.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					perderPuntos();
				}
				// Every listener here returns true, so it consumes the whole gesture and the view
				// keeps receiving later events such as ACTION_UP for the same touch.
				return true;
			}
		});
		
		
		imageG.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					perderPuntos();
				}
				return true;
			}
		});
		
		imageShift.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
		        case MotionEvent.ACTION_DOWN:
		        	shiftIsPressed=true;
		        	break;

		        case MotionEvent.ACTION_UP:
		        	shiftIsPressed=false;
		            break;

		        }
				return true;
			}
		});
		
		textG.setOnTouchListener(new View.OnTouchListener() {
			
			// Set on the first successful touch so goToNextLevel runs only once; any later touch
			// on the G text, even with shift held, falls to the else branch and calls
			// perderPuntos.
			boolean isPassed=false;
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
				
					if (shiftIsPressed && !isPassed) {
						isPassed=true;
						goToNextLevel();
					}
					else{
						perderPuntos();
					}
					
				}
				return true;
			}
		});
		
	}

}
