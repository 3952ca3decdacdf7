/*
 * Options screen built on MainActivity. It reads the inherited music, sound-effect and vibration
 * flags and the shared typeface, and lets the player flip each flag or wipe the saved record. Each
 * toggle handler first calls the inherited enable or disable method, then redraws only its own
 * icon from the flag as it stands after that call. updateImages draws all three icons once at the
 * end of onCreate, after every view has been looked up.
 */
package com.fenvadex.chundan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Opcion extends MainActivity{
	ImageView imageBack;
	ImageView imageReset;
	TextView textOption;
	ImageView toggleMusic;
	ImageView toggleSFX;
	ImageView toggleVibration;
	
	@Override
	public void onBackPressed(){
		// Back leaves through goToMain, the same path as the back image below, instead of just
		// finishing this activity.
		goToMain();
	}
	
	@Override
	public void onCreate(Bundle b){
		super.onCreate(b);
		
		setContentView(R.layout.opcion);
		
		activateVibration();
	
		imageBack=(ImageView)findViewById(R.id.option_button_back);
		imageBack.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				goToMain();
			}
		});
		
		imageReset=(ImageView)findViewById(R.id.option_button_reset);
		imageReset.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// Reset asks first. resetScore runs only from the positive button, and a second
				// dialog then reports it. The negative button has a null listener, so it only
				// closes the dialog.
				new AlertDialog.Builder(Opcion.this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle("重置纪录")
					.setMessage("确认要重置纪录?")
					.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog, int whichButton){
							resetScore();
								new AlertDialog.Builder(Opcion.this)
								.setIcon(R.drawable.level_score_face)
								.setTitle("确认")
								.setMessage("你的记录已经重置.")
								.setPositiveButton(android.R.string.ok, null).show();
						}
					}
					).setNegativeButton(android.R.string.no,null).show();
			}
		});
		
		textOption=(TextView)findViewById(R.id.option_mensaje);
		textOption.setTypeface(tf);

		toggleMusic=(ImageView)findViewById(R.id.option_toggle_music);
		toggleMusic.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				if(musicActive)
					disableMusic();
				else
					enableMusic();
				updateMusicImage();
			}
		});

		toggleSFX=(ImageView)findViewById(R.id.option_toggle_sfx);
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

		toggleVibration=(ImageView)findViewById(R.id.option_toggle_vibration);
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
		// This call must come after the findViewById calls above, because the update methods write
		// into the three toggle views and would hit null fields otherwise.
		updateImages();
	}
	
	void updateImages(){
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
