/*
 * Shared base for the checkpoint screens. onCreate builds the layout, stores the current IQ and
 * the concrete subclass as the last checkpoint, starts the checkpoint sound and adds an ad banner.
 * Opening that ad's landing page grants one life. onResume starts a timer that spins the shine
 * image, and onPause and onStop cancel it. The continue button moves on only when lives are above
 * zero or the current time is still before a fixed cutoff.
 */
package com.fenvadex.chundan;

import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.domob.android.ads.DomobAdListener;
import cn.domob.android.ads.DomobAdManager;
import cn.domob.android.ads.DomobAdView;

import java.util.Timer;
import java.util.TimerTask;

public abstract class CheckPoint extends MainActivity 
{

	protected ImageView imagePlayer;
	protected TextView textViewActualIQ;
	protected ImageView imageShine;
	/**
	 * A new Timer is created by each activateAnimation call; a cancelled Timer cannot be scheduled
	 * again.
	 */
	protected Timer timer;
	/**
	 * Handle returned by playAudio. It is paused and played with the lifecycle and removed from
	 * audios on destroy.
	 */
	Media backgroundAudio;
	protected ImageView buttonContinueNextLevel;
	protected ImageView imageFacebook;
	
	
	protected TextView textLifeValue;
	
	
	/**
	 * Every 26 ms the shine image's matrix turns 1 degree, so a full turn takes about 360 × 26 ≈
	 * 9.4 s; postInvalidate is used because run executes on the Timer's thread.
	 */
	void activateAnimation()
	{
		imageShine = (ImageView) findViewById(R.id.checkpoint_image_shine);
		timer = new Timer();
		timer.schedule(new TimerTask()
		{
			@Override
			public void run() 
			{
				Matrix matrix = imageShine.getImageMatrix();
				// The pivot is the view's centre plus its scroll offset: a 200×200 view with no
				// scroll turns about (100,100).
				matrix.postRotate(1.0f, (float)(imageShine.getScrollX() + imageShine.getWidth() / 2.0), (float)(imageShine.getScrollY() + imageShine.getHeight() / 2.0) );
				imageShine.postInvalidate();
			}
			
		}, 0, 26);
	}
	
	
	
	abstract int getContentView();
	
	abstract Class<?> getNextLevelClass();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// prepareCheckPoint must follow setContentView, because it looks up views by id in this
		// layout.
		super.onCreate(savedInstanceState);
		// 设置布局
		setContentView(R.layout.check_point);
		prepareCheckPoint();
	
		// CHECKPOINT
		lastCheckPointIQ = actualIQ;
		// getClass() gives the concrete subclass, for example CheckPoint3, not CheckPoint.
		lastCheckpoint = getClass();
		backgroundAudio = playAudio(R.raw.sound_checkpoint);
	
		
		//加入广告
		FrameLayout layout = (FrameLayout)findViewById(R.id.x_checkpoint_all);
	
		
		
		/**代码的方式加载广告*/
				// 实例化广告条
		    	adView = new DomobAdView(this);
		    	// 设置发布者ID
		    	DomobAdManager.setPublisherId("YOUR_PUBLISHER_ID");
		    	// 设置广告请求监听接口
		    	adView.setAdListener(new DomobAdListener() {

		    		@Override
		    		public void onFailedToReceiveFreshAd(DomobAdView arg0) {

		    		}

		    		@Override
		    		public void onLandingPageClose() {

		    		}

		    		// Each landing-page opening adds one life, so a player at 0 reaches 1 and can
		    		// continue; textLifeValue was already set by prepareCheckPoint.
		    		@Override
		    		public void onLandingPageOpening() {
		    			// 打开广告页后增加生命值
		    			lifeValue++;
		    			textLifeValue.setText("生命值："+lifeValue);
		    		}

		    		@Override
		    		public void onReceivedFreshAd(DomobAdView arg0) {

		    		}
		    	});

			
		    	RelativeLayout x_adlayout = (RelativeLayout)findViewById(R.id.x_adlayout);
			
		    	x_adlayout.addView(adView);
		
	}
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		if (backgroundAudio != null)
		{
			audios.remove(backgroundAudio);
		}
	}
	
	@Override
	public void onBackPressed() 
	{
		goToMain();
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
		// cancel stops further shine ticks, and purge drops the cancelled task from the queue.
		if (backgroundAudio != null)
			backgroundAudio.pause();
		
		if (timer != null)
		{
			timer.cancel();
			timer.purge();
		}
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		
		// Android calls onResume after onCreate too, so the spin starts on first display and
		// restarts after every pause.
		activateAnimation();
		if (backgroundAudio != null)
			backgroundAudio.play();
	}

	@Override
	protected void onStop() 
	{
		super.onStop();
		// The timer may already have been cancelled by onPause; a second cancel has no effect.
		if (timer != null)
		{
			timer.cancel();
			timer.purge();
		}
	}
	
	void goToNextLevel()
	{
		Class<?> classToGo = getNextLevel();
		goTo(classToGo);
	}
	
	void prepareCheckPoint()
	{
		TextView textViewTitle = (TextView)findViewById(R.id.checkpoint_title1);
		textViewTitle.setTypeface(tf);
		
		buttonContinueNextLevel = (ImageView)findViewById(R.id.checkpoint_button_continue);
		buttonContinueNextLevel.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				//检查时间是否到了
				boolean mustClick = false;
				Time time = new Time();
				time.parse("20111029T000000Z");
				
				Time todayTime = new Time();
				todayTime.setToNow();
				// mustClick is true only while the device clock is before the parsed cutoff; until
				// then continuing ignores lives.
				mustClick = todayTime.before(time);
				
				
			
					
				// With lifeValue 0 after the cutoff the toast is shown and nothing advances, while
				// lifeValue 1 goes on.
				if (lifeValue <=0 && mustClick == false)
					Toast.makeText(CheckPoint.this, "生命值小于0无法继续，请点击广告增加生命值", 1).show();
				else
					goToNextLevel();
				
			}
		});
		
		textViewActualIQ = (TextView)findViewById(R.id.check_point_actualIQ);
		// Two decimals in the default locale, for example 97.5 shows as "97.50".
		textViewActualIQ.setText(String.format("%.2f", actualIQ));
		textViewActualIQ.setTypeface(tf);
		
		imagePlayer = (ImageView)findViewById(R.id.checkpoint_image_player);
		// The start is posted so that it runs once the view is attached; the drawable must be an
		// AnimationDrawable or the cast throws.
		imagePlayer.post(new Runnable() 
		{
			@Override
			public void run() 
			{
				((AnimationDrawable)imagePlayer.getDrawable()).start();
			}
		});
		
		textLifeValue = (TextView)findViewById(R.id.x_check_point_lifevalue);
		textLifeValue.setText("生命值："+lifeValue);

	}
}
