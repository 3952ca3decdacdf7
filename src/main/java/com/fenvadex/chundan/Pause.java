/*
 * Pause screen with the same three toggles as the options screen, plus resume and main-menu
 * buttons. Resume only finishes, handing control back to the activity that started it. Main menu
 * sets result code 500 before finishing, on the parent activity when this one is embedded. The
 * icons are drawn once at the end of onCreate and again on each toggle click.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Pause extends MainActivity{
	TextView textPause;
	ImageView buttonResume;
	ImageView buttonMainMenu;
	ImageView toggleMusic;
	ImageView toggleSFX;
	ImageView toggleVibration;
	
	@Override
	protected void onCreate(Bundle b){
		super.onCreate(b);
		
		setContentView(R.layout.pause);
		
		activateVibration();
		
		textPause=(TextView)findViewById(R.id.pause_mensaje);
		textPause.setTypeface(tf);

		toggleMusic=(ImageView)findViewById(R.id.pause_toggle_music);
		toggleMusic.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// Unlike the other two toggles, this handler sets musicActive itself before
				// calling the inherited method. The icon is drawn from musicActive alone, so it
				// shows the new state in both branches even though the call order differs.
				if(musicActive==true){
					musicActive=false;
					updateMusicImage();
					disableMusic();
				}
				else if(musicActive==false){
					musicActive=true;
					enableMusic();
					updateMusicImage();
				}
			}
		});
		
		toggleSFX=(ImageView)findViewById(R.id.pause_toggle_sfx);
		toggleSFX.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				if(sfxActive)
					disableSFX();
				else
					enableSFX();
				updateSFXImage();
			}
		});
		
		toggleVibration=(ImageView)findViewById(R.id.pause_toggle_vibration);
		toggleVibration.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				if(vibrationActive)
					disableVibration();
				else
					enableVibration();
				updateVibrationImage();
			}
		});
		buttonResume=(ImageView)findViewById(R.id.pause_botton_resume);
		buttonResume.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// No result is set here, so the caller receives the default RESULT_CANCELED rather
				// than 500.
				finish();
			}
		});
		
		buttonMainMenu=(ImageView)findViewById(R.id.pause_botton_main_menu);
		buttonMainMenu.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// result code 500 tells the caller to return to the main menu
				if(getParent()==null)
					setResult(500);
				else
					getParent().setResult(500);
				finish();
			}
		});

		// Initial icons. The toggle fields must already be assigned above or these calls fail on
		// null views.
		updateMusicImage();
		updateSFXImage();
		updateVibrationImage();
	}
	
	void updateMusicImage(){
		if(musicActive)
			toggleMusic.setImageResource(R.drawable.option_music_on);
		else
			toggleMusic.setImageResource(R.drawable.option_music_off);
	}
	
	void updateSFXImage(){
		if(sfxActive)
			toggleSFX.setImageResource(R.drawable.option_sfx_on);
		else
			toggleSFX.setImageResource(R.drawable.option_sfx_off);
	}
	
	void updateVibrationImage(){
		if(vibrationActive)
			toggleVibration.setImageResource(R.drawable.option_vibration_on);
		else
			toggleVibration.setImageResource(R.drawable.option_vibration_off);
	}
}
