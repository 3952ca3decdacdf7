/*
 * Counting level. The play button raises count but shows a skewed number, reset sets count back to
 * zero, and the done button checks the real count. The player must therefore keep their own tally
 * rather than trust the display.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class Level10 extends Level {
	int count=0;
	@Override
	int getContentView() {
		return R.layout.level10;
	}

	TextView textViewCount;
	@Override
	String getInstruction() {
		return "点击11次播放按钮";
	}

	@Override
	Class<?> getNextLevelClass() {
		return Level15.class;
	}

	@Override
	Class<?> getLastCheckPointClass() {
		
		return CheckPoint1.class;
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
		textViewCount = (TextView)findViewById(R.id.level10_text_count);
		textViewCount.setTypeface(tf);
		
		ImageView resetButton = (ImageView)findViewById(R.id.level10_button_reset);
		resetButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reset shows the real value 0 directly, since the skew only starts once count
				// passes 6.
				count = 0;
				textViewCount.setText("次数: " + count);
			}
		});
		
		final ImageButton button = (ImageButton)findViewById(R.id.level10_button);
		final ImageButton doneButton = (ImageButton)findViewById(R.id.level10_button_done);
		
		doneButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only exactly 11 real clicks pass. Any other count, including one past 11, costs
				// 100 progress ticks through perderPuntos.
				if(count == 11){
					goToNextLevel();
				}else{
					perderPuntos();
				}
			}
		});
		
		// the shown count skips 7 and repeats 10, so it differs from the real count
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				count++;
				int showcount;
				// Worked mapping: counts 1 to 6 show as they are, 7 to 10 show one higher (7 shows
				// 8), 11 shows 10, and 12 onward shows one lower (12 shows 11).
				if(count > 6){
					if(count == 11){
						showcount = 10;
					}else if(count > 11){
						showcount = count -1;
					}else{
						showcount = count +1;
					}
				}else{
					showcount = count;
				}
				textViewCount.setText("次数: " + showcount);
			}
		});
		
	}

	@Override
	float getPointsLevel() {
		return 10.0f;
	}

	@Override
	String getHint() {
		return "按照自己数的点击11次，不要按照次数显示的.";
	}

}
