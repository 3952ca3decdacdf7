package com.fenvadex.chundan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.domob.android.ads.DomobAdListener;
import cn.domob.android.ads.DomobAdManager;
import cn.domob.android.ads.DomobAdView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Base activity for a timed level. Subclasses supply the layout, the instruction, the hint and the
 * next level. This class builds the header, runs the IQ countdown and moves between levels.
 */
public abstract class Level extends MainActivity {
	protected Button buttonNextLevel;
	protected TextView textViewInstruction;
	protected SeekBar seekBarProgress;
	protected TextView textViewProgress;
	TextView lifevaluetext;
	protected ImageView buttonShowHint;
	protected Timer timer;
	protected ImageView buttonShowPause;
	protected Integer progress;
	private int maxProgress;
	/**
	 * Shared listener for wrong answers. Each click takes 100 ticks off the countdown.
	 */
	protected View.OnClickListener onclickLosePoints = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			perderPuntos();
		}
	};

	final int SEGUNDOSMAX = 60;
	protected View.OnClickListener onclickWinLevel = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			goToNextLevel();
		}
	};

	abstract String getInstruction();

	abstract float getPointsLevel();

	/**
	 * Obtiene el layout para establecer el contenido
	 * 
	 * @return ID del archivo XML del nivel
	 */
	abstract int getContentView();

	/**
	 * Obtiene la clase del siguiente nivel
	 * 
	 * @return clase del siguiente nivel
	 */
	abstract Class<?> getNextLevelClass();

	/**
	 * Obtiene la clase del ultimo check point anterior al nivel anterior
	 * 
	 * @return clase del check point anterior
	 */
	abstract Class<?> getLastCheckPointClass();

	/**
	 * Indica si el nivel es de la version completa
	 * 
	 * @return si es de la version completa
	 */
	abstract boolean isFromFullVersion();

	/**
	 * Asigna event listeners a los objetos del layout y otros procedimientos a
	 * ejecutar luego de cargado el contenido de la vista
	 */
	abstract void prepareLevel();

	void goToGameOver() {
		goTo(GameOver.class);
	}

	/**
	 * In the full version the subclass picks the next level; otherwise getNextLevel() does.
	 * actualLevel is recorded before leaving.
	 */
	void goToNextLevel() {
		playAudio(R.raw.sound_next_level);
		Class<?> nextClass;
		if (isFullVersion) {
			nextClass = getNextLevelClass();
		} else {
			nextClass = getNextLevel();
		}
		actualLevel = nextClass;
		goTo(nextClass);
	}
	/**
	 * This uses a new local Timer, not the countdown field, so onPause and onStop do not cancel
	 * it. goToNextLevel then runs on that timer's thread after delay milliseconds, and the timer
	 * ends.
	 */
	protected void goToNextLevelDelayed(long delay) {
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			
			@Override
			public void run() {
				goToNextLevel();
				timer.cancel();
			}
		}, delay);
	}

	private void goToPause(){
		Context context = getBaseContext();

	    Intent intent = new Intent(context, Pause.class);

	    startActivityForResult(intent,1);
		
	}
	public void cargarEncabezado() {
		/*
		 * cargar encabezado
		 */
		RelativeLayout fullView = (RelativeLayout) findViewById(R.id.encabezado);
		RelativeLayout header = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.encabezado, null);
		
		lifevaluetext = (TextView) header.findViewById(R.id.x_encabezado_lifeValue);
		lifevaluetext.setText("生命值：" + lifeValue);

		textViewInstruction = (TextView) header
				.findViewById(R.id.encabezado_instruccion); // instruccion
		textViewInstruction.setTypeface(tf);
		// cargar instruccion
		textViewInstruction.setText(getInstruction());

		// cargar progress
		seekBarProgress = (SeekBar) header
				.findViewById(R.id.level_seekBar_timer); // cargar el
															// progressBar
		seekBarProgress.setEnabled(false);

		seekBarProgress.bringToFront();

		buttonShowHint = (ImageView) header.findViewById(R.id.level_show_hint);
		// The countdown is stopped while the dialogs are open. Both the OK and the No paths call
		// startTimer, which builds a new Timer, because a cancelled Timer cannot be scheduled
		// again.
		buttonShowHint.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				timer.cancel();
				timer.purge();
				new AlertDialog.Builder(Level.this)
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle("提示")
						.setMessage("看提示要减去10点IQ值和1点生命值,确定看吗？")
						.setPositiveButton(android.R.string.yes,
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										String hint = "";
										// A life is spent only when one is left, and only then is
										// the real hint shown. perderPuntosHint still runs in both
										// branches.
										if (lifeValue > 0) {
											lifeValue--;
											hint = getHint();
											lifevaluetext.setText("生命值：" + lifeValue);
										} else {
											hint = "生命值为灵，无法看提示，请点击广告可增加1点生命值。";
										}

										new AlertDialog.Builder(Level.this)
												.setIcon(
														R.drawable.level_score_face)
												.setTitle("提示").setMessage(hint)
												.setPositiveButton(
														android.R.string.ok,
														new DialogInterface.OnClickListener() {

															@Override
															public void onClick(
																	DialogInterface dg,
																	int w) {
																startTimer();
																adView.setVisibility(View.GONE);
															}
														}).show();

										perderPuntosHint();
									}
								})
						.setNegativeButton(android.R.string.no,
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										startTimer();
									}
								}).show();
			}
		});

		buttonShowPause = (ImageView) header.findViewById(R.id.level_show_pause);
		buttonShowPause.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				goToPause();
			}
		});

		// The inflated header replaces whatever the encabezado container held. textViewProgress is
		// looked up after the header is added because the lookup goes through fullView.
		fullView.removeAllViews();
		fullView.addView(header);

		textViewProgress = (TextView) fullView.findViewById(R.id.level_textIQ);
		
        adView = new DomobAdView(this);
        //需要设置Publisher ID
        DomobAdManager.setPublisherId("YOUR_PUBLISHER_ID");
        // A click on the ad adds one life. Closing its landing page adds another.
        adView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				lifeValue++;
				lifevaluetext.setText("生命值：" + lifeValue);
			}
		});
        adView.setAdListener(new DomobAdListener() {
			
			@Override
			public void onReceivedFreshAd(DomobAdView arg0) {
			}
			
			@Override
			public void onLandingPageOpening() {				
			}
			
			@Override
			public void onLandingPageClose() {
				lifeValue++;
				lifevaluetext.setText("生命值：" + lifeValue);
			}
			
			@Override
			public void onFailedToReceiveFreshAd(DomobAdView arg0) {
			}
		});
        
        //把该广告加入content
        fullView.addView(adView);
	}

	abstract String getHint();

	@Override
	public void onBackPressed() {
		goToMain();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int layout = getContentView();
		setContentView(layout);

		cargarEncabezado();
		// This is the value before the first tick. That tick, at progress 800, sets it to
		// initialIQ - puntosPerdidos + 8.
		actualIQ = initialIQ + 10;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The timer stays null until the first onResume. Cancelling stops ticks while the level is
		// hidden, and onResume starts a fresh timer.
		if (timer != null) {
			timer.cancel();
			timer.purge();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Setup and the progress reset happen once per instance. A later resume continues from the
		// remaining progress.
		if (!ready) {
			prepareLevel();
			// 800 ticks at 50 ms each gives a 40-second countdown.
			progress = 800;
			maxProgress = progress;
			seekBarProgress.setMax(progress);
			seekBarProgress.setProgress(progress);

			ready = true;
		}
		startTimer();

	}

	@Override
	protected void onStop() {
		super.onStop();
		if (timer != null) {
			timer.cancel();
			timer.purge();
		}
	}

	/**
	 * Guarda los puntos que se perdieron por pedir pista
	 */
	int puntosPerdidos;

	/**
	 * Takes 100 ticks (5 seconds) off, clamped at 0. At 0 the next tick sends the player to game
	 * over.
	 */
	void perderPuntos() {
		playAudio(R.raw.sound_lose_points);
		synchronized (this) {
			if (100 <= progress) {
				progress -= 100;
			} else {
				progress = 0;
			}
		}
	}

	/**
	 * Each hint adds 10 to the deduction applied on every tick.
	 */
	void perderPuntosHint() {
		puntosPerdidos += 10;
	}

	boolean ready = false;

	/**
	 * Inicia el contador descendente de IQ
	 */
	public void startTimer() {
		// Ticks every 50 ms on the timer's background thread. Text and hint-button changes go
		// through post so they run on the UI thread.
		timer = new Timer();
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				synchronized (Level.this) {
					/*
					 * progreso se acabo
					 */
					if (progress == 0) {
						// This task ends here, so game over opens once.
						cancel();
						goToGameOver();
					}
					/*
					 * el progreso no se ha acbado
					 */
					else {
						// Example: initialIQ 100, puntosPerdidos 10 and progress 400 give 100 - 10
						// + 4 = 94. The result is clamped at 0.
						actualIQ = initialIQ
								- puntosPerdidos
								+ 10
								* (progress / 1000.0);
						if (actualIQ < 0) {
							actualIQ = 0;
						}
						textViewProgress.post(new Runnable() {

							@Override
							public void run() {

								// The hint button appears once half of the 800 ticks (20 seconds)
								// have passed.
								if (progress <= maxProgress / 2) {
									/*
									 * se activa el boton Hint
									 */
									buttonShowHint.setVisibility(View.VISIBLE);
									buttonShowHint.bringToFront();
								}

								textViewProgress.setText(String.format(
										"IQ: %.2f", actualIQ));
							}
						});

						/*
						 * actualizar progressBar
						 */
						seekBarProgress.setProgress(progress);

						/*
						 * define el siguiente progreso
						 */
						progress = progress - 1;
					}
				}
			}
		}, 50, 50);
	}
}
