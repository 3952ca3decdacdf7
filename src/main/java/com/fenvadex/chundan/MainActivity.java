/*
 * A base activity that keeps game state in static fields shared by every screen built on it:
 * sound, music and vibration switches, IQ scores, lives, the last checkpoint, the level order and
 * the shared typeface. onCreate loads the typeface and picks the level list. goTo moves between
 * screens by starting the target and finishing the current one, and getNextLevel finds the
 * following entry in the list. Sound effects and looping background music go through Media
 * objects, with music paused in onPause and restarted in onResume.
 */
package com.fenvadex.chundan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;

import cn.domob.android.ads.DomobAdView;

import java.util.Vector;

public class MainActivity extends Activity{
	

	private Vibrator vibrator;
	protected static boolean musicActive=true;
	protected static boolean sfxActive=true;
	protected static boolean vibrationActive=true;
	protected static double initialIQ;
	protected static double actualIQ;
	protected static double lastCheckPointIQ;
	/**
	 * Lives left; goToLastCheckPoint takes one each time it returns to a checkpoint other than
	 * main, and resetScore puts it back to 1.
	 */
	protected static int lifeValue=1;
	protected static Class<?> lastCheckpoint=main.class;
	protected static Class<?> [] levels;
	protected static Typeface tf;
	protected static boolean isFullVersion = false;
	/**
	 * Play order of levels and checkpoints; getNextLevel and getActualLevel index whichever array
	 * onCreate stores in levels.
	 */
	protected static Class<?>[] liteVersionLevels={
			Level1.class, Level2.class, Level3.class, Level4.class, Level6.class, Level7.class,
			CheckPoint1.class,Level8.class, Level9.class, Level10.class,  
			Level15.class, Level17.class, Level21.class, CheckPoint2.class,
			Level24.class, Level27.class, Level28.class, Level30.class, Level31.class, 
			Level32.class, CheckPoint3.class, Level33.class, Level35.class, Level36.class, 
			Level39.class, Level40.class, Level45.class, CheckPoint4.class, Level46.class, Level47.class,  
			Level49.class, Level54.class, Level58.class, Level53.class, CheckPoint5.class, 
			Level73.class, Level62.class, Level63.class, Level65.class, Level66.class,
			Level76.class, ComingSoon.class
	};
	protected static Class<?>[] fullVersionLevels={
		Level1.class, Level2.class, Level3.class, Level4.class, Level6.class, Level7.class,
		CheckPoint1.class,Level8.class, Level9.class, Level10.class,  
		Level15.class, Level17.class, Level21.class, CheckPoint2.class,
		Level24.class, Level27.class, Level28.class, Level30.class, Level31.class, 
		Level32.class, CheckPoint3.class, Level33.class, Level35.class, Level36.class, 
		Level39.class, Level40.class, Level45.class, CheckPoint4.class, Level46.class, Level47.class,  
		Level49.class, Level54.class, Level58.class, Level53.class, CheckPoint5.class, 
		Level73.class, Level62.class, Level63.class, Level65.class, Level66.class,
		Level76.class, ComingSoon.class
};
	protected static Vector<Media> audios = new Vector<Media>(0,0);
	protected static Class<?> actualLevel;
	
	protected String adid="YOUR_DOMOB_PUBLISHER_ID";
	protected DomobAdView adView = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String nombreClase=this.getLocalClassName();
		setTitle(nombreClase);
		tf=Typeface.createFromAsset(this.getAssets(), "fonts/Chalkduster.ttf");
		
		if(backgroundMusic!=null){
			backgroundMusic.setPausable(true);					
		}
		
		// levels must be set here before getActualLevel or getNextLevel run, since both read it
		// directly.
		if(isFullVersion)
			levels=fullVersionLevels;
		else
			levels=liteVersionLevels;
	}
	
	protected void enableMusic(){
		musicActive=true;
		playMusic();
	}
	protected void disableMusic(){
		musicActive=false;
		// Precondition: playMusic must have created backgroundMusic before this is called.
		backgroundMusic.stop();
	}
	protected void enableSFX(){
		sfxActive=true;
		playAudio(R.raw.sound_next_level);
	}
	protected void disableSFX(){
		sfxActive=false;
	}

	protected void enableVibration(){
		vibrationActive=true;
		activateVibration();
		vibrate(100);
	}

	protected void disableVibration(){
		vibrationActive=false;
	}
	
	protected void resetScore(){
		lastCheckPointIQ=0;
		initialIQ=0;
		actualIQ=0;
		lifeValue=1;
		lastCheckpoint=main.class;
		if(isFullVersion)
			actualLevel=fullVersionLevels[0];
		else
			actualLevel=liteVersionLevels[0];
	}
	
	protected Class<?> getActualLevel(){
		if(actualLevel==null)
			actualLevel=levels[0];
		return actualLevel;
	}
	
	protected void goToLastCheckPoint(){
		actualIQ=lastCheckPointIQ;
		// Going back costs a life unless the player is sent back to the main screen
		if(lastCheckpoint!=main.class)
			lifeValue--;
		goTo(lastCheckpoint);
	}
	protected void goToMain(){
		goTo(main.class);
	}
	protected void goToOptions(){
		goTo(Opcion.class);
	}
	protected void goTo(Class<?> targetView){
		// Pausable is turned off while leaving a screen and turned on again by the next screen's
		// onCreate and playMusic.
		backgroundMusic.setPausable(false);
		Intent intentoparticular= new Intent(getBaseContext(), targetView);
		// The current score becomes the starting score of the next screen.
		initialIQ=actualIQ;
		startActivity(intentoparticular);
		this.finish();
	}
	
	protected Media playAudio(int audio_id){
		Media audio = null;
		// Returns null when sound effects are off, so callers must allow for a null Media.
		if(sfxActive){
			audio = new Media(audio_id, MainActivity.this);
			audio.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				
				@Override
				public void onCompletion(MediaPlayer mp) {
					audios.remove(mp);
					// Rewound, not stopped, so that a screen's onPause and onResume can still
					// pause and play it.
					mp.seekTo(0);
				}
			});
			audios.add(audio);
	    	audio.play();
		}
    	return audio;
	}
	
	private static Media backgroundMusic;
	
	protected void playMusic(){		
		if(musicActive){
			// A new looping player is made when none exists or its media is gone; otherwise the
			// existing one resumes.
			if(backgroundMusic==null || backgroundMusic.getMedia()==null){
				backgroundMusic = new Media(R.raw.music_background, this);			
				backgroundMusic.setLooping(true);

			}
			backgroundMusic.setPausable(true);
			backgroundMusic.play();
		}
	}
	
	protected void activateVibration(){
		if(vibrator==null){
			vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		}
	}
	
	/**
	 * Needs activateVibration to have run when vibrationActive is true, since vibrator is only
	 * fetched there.
	 */
	protected void vibrate(long ms){
		if(vibrationActive)
			vibrator.vibrate(ms);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if(backgroundMusic!=null)
			if(backgroundMusic.getMedia()!=null)
			backgroundMusic.pause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		playMusic();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result code of 500 from a started activity sends this screen to main.
		if (resultCode == 500) {
			goToMain();
			}
	}
	
	Class<?>getNextLevel(){
		int i;
		// Linear search for this class's position: for Level8 at index 7 the loop stops there and
		// Level9 at index 8 is returned. The class must be present and not last, or i+1 is past
		// the end and the access throws.
		for(i=0;i<levels.length;i++)
			if(levels[i].equals(this.getClass()))
				break;
		return levels[i+1];
	}
}
