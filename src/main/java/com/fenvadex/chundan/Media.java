/*
 * Wraps one MediaPlayer built from a resource id so callers can start, pause, loop and end
 * playback without checking for a failed load, because every method skips the player when it is
 * null. Two flags gate play and pause separately. After stop, the player is released and set to
 * null, so every later call does nothing.
 */
package com.fenvadex.chundan;

import android.content.Context;
import android.media.MediaPlayer;

public class Media{
	private MediaPlayer media;
	private boolean playable=true;
	private boolean pausable=true;

	public Media(int id, final Context context){
		// MediaPlayer.create returns null when the resource cannot be prepared, which is why each
		// method below tests media first.
		media=MediaPlayer.create(context,id);
		if(media!=null)
			media.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
				public void onCompletion(MediaPlayer media){
					// Rewound, not stopped: a stopped player could neither pause nor start again
					// without being prepared anew.
					media.seekTo(0);
				}
			});
	}
	public MediaPlayer getMedia(){
		return media;
	}
	public void setPlayable(boolean playable){
		this.playable=playable;
	}
	public void setPausable(boolean pausable){
		this.pausable=pausable;
	}
	public void pause(){
		if(pausable && media!=null)
			media.pause();
	}
	public void play(){
		if(playable && media!=null)
			media.start();
	}
	public void setLooping(boolean loop){
		if(media!=null)
			media.setLooping(loop);
	}
	/**
	 * This replaces the rewind-on-completion listener set in the constructor.
	 */
	public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener){
		if(media!=null)
			media.setOnCompletionListener(listener);
	}
	public void stop(){
		if(media!=null){
			media.stop();
			media.release();
			media=null;
		}
		// Even a later setPlayable(true) plays nothing after this, because media stays null.
		this.playable=false;
		this.pausable=false;
	}
}
