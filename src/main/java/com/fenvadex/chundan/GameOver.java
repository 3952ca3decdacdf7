/*
 * Failure screen: shows the message in the shared typeface and plays the fail sound. The button
 * and Back both return to the last checkpoint. The sound pauses and resumes with the activity, and
 * onDestroy removes it from the shared audios collection.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class GameOver extends MainActivity 
{
	Media backgroundAudio;
	@Override
	public void onBackPressed() 
	{
		goToLastCheckPoint();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// 设置布局
		setContentView(R.layout.game_over);
		TextView gameOverMsg = (TextView) findViewById(R.id.gameover_text_mensaje);
		gameOverMsg.setTypeface(tf);
		
		ImageView imageContinue = (ImageView)findViewById(R.id.gameover_image_last_checkpoint);
		imageContinue.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				goToLastCheckPoint();
			}
		});
		backgroundAudio = playAudio(R.raw.sound_fail);
	}
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		
		if (backgroundAudio != null)
			audios.remove(backgroundAudio);
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
		// Paired with onResume, so the fail sound stops while the screen is hidden and plays again
		// on return.
		if (backgroundAudio != null)
			backgroundAudio.pause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (backgroundAudio != null)
			backgroundAudio.play();
	}
}
