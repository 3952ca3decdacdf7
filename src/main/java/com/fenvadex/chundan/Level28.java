/*
 * A tap-counting level: the whole apple must be tapped five times before goToNextLevel is called,
 * and each of the four piece images calls perderPuntos on every tap. The count is kept in a field,
 * so taps add up for as long as this instance lives.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.Vector;

public class Level28 extends Level {
	/**
	 * Goes up by one per apple tap; only the exact value 5 triggers the advance, so a sixth tap
	 * (count 6) does nothing more.
	 */
	int count = 0;
	Vector<ImageView> applePieces = new Vector<ImageView>();
	ImageView imageViewApple;
	@Override
	int getContentView() {
		return R.layout.level28;
	}
	@Override
	String getInstruction() {
		return "捡起五个苹果";
	}
	@Override
	String getHint() {
		return "点五次完整的苹果.";
	}
	@Override
	Class<?> getNextLevelClass() {
		return Level30.class;
	}
	@Override
	Class<?> getLastCheckPointClass() {
		return CheckPoint2.class;
	}
	@Override
	boolean isFromFullVersion() {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	void prepareLevel() {
		applePieces.add((ImageView)findViewById(R.id.level28_image_apple_piece1));		
		applePieces.add((ImageView)findViewById(R.id.level28_image_apple_piece2));		
		applePieces.add((ImageView)findViewById(R.id.level28_image_apple_piece3));		
		applePieces.add((ImageView)findViewById(R.id.level28_image_apple_piece4));	
		imageViewApple = (ImageView)findViewById(R.id.level28_image_apple);
		imageViewApple.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				count++;
				// Equality rather than >= keeps goToNextLevel from being called again on taps
				// after the fifth.
				if(count == 5){
					goToNextLevel();
				}
			}
		});
		// Tapping a piece never moves count, so pieces and the whole apple are scored
		// independently.
		for(ImageView pieceView:applePieces){
			pieceView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					perderPuntos();
				}
			});			
		}
	}
	@Override
	float getPointsLevel() {
		return 10.0F;
	}
}
