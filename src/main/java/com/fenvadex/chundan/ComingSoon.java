/*
 * Slides a message image into place by changing its margins on a 50 ms timer. When the bottom
 * margin reaches zero, it shows the main-menu button and stops the timer. onPause stops the slide,
 * and onResume continues it from the current margins. Back returns to the last checkpoint.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class ComingSoon extends MainActivity 
{
	ImageView imageMessage;
	ImageView imageRateUs;
	ImageView imageBackMainMenu;
	/**
	 * Null whenever no slide is running; onPause and the final tick both clear it so that onResume
	 * builds a fresh one.
	 */
	Timer timer;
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
		setContentView(R.layout.coming_soon);
		imageMessage = (ImageView)findViewById(R.id.coming_soon_image_message);
		
		imageBackMainMenu = (ImageView)findViewById(R.id.coming_soon_button_main_menu);
		imageBackMainMenu.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				goToMain();
			}
		});
		imageRateUs = (ImageView)findViewById(R.id.coming_soon_button_rate_us);
		
	}
	
	@Override
	protected void onPause() 
	{
		super.onPause();
		if (timer != null)
		{
			timer.cancel();
			timer.purge();
			timer = null;
		}
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		if (timer == null)
			timer = new Timer();
		// Margins are read from the layout params on each tick, so a resumed slide carries on from
		// where it stopped.
		timer.schedule(new TimerTask()
		{
			boolean finished = false;
			@Override
			public void run() 
			{
				
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageMessage.getLayoutParams();
				int bottom = params.bottomMargin;
				int top = params.topMargin;
				// Starting with bottom -35, the bottom margin goes -25, -15, -5, then 5, and the
				// fourth tick clamps both margins to 0.
				bottom += 10;
				top -= 10;
				if (bottom >= 0)
					
				{
					bottom = top = 0;
					// Visibility and layout changes are posted because this task runs on the
					// Timer's thread, not the UI thread.
					imageBackMainMenu.post(new Runnable() 
					{
						@Override
						public void run() 
						{
							imageBackMainMenu.setVisibility(View.VISIBLE);
						}
					});
					finished = true;
				}
				
				int left = params.leftMargin;
				int right = params.rightMargin;
				params.setMargins(left, top, right, bottom);
				updateMessageImagePosition(params);
				
				// onPause may clear the field meanwhile, so this tick cancels the timer it read.
				Timer slideTimer = timer;
				if (finished && slideTimer != null)
				{
					slideTimer.cancel();
					slideTimer.purge();
					timer = null;
				}
			}
			void updateMessageImagePosition(final FrameLayout.LayoutParams params)
			{
				imageMessage.post(new Runnable() 
				{
					@Override
					public void run() 
					{
						imageMessage.setLayoutParams(params);
					}
				});
			}
		}, 0, 50);
	}
	
}
