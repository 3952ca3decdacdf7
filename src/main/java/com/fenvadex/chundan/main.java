/*
 * Start menu. It sets the title and IQ labels in the shared typeface and wires three buttons. Play
 * clears the record, resets actualIQ to initialIQ, opens whatever level class getActualLevel
 * returns, then closes the menu. Options opens the options screen, and recommend shares a text
 * containing the current actualIQ. onResume redraws the IQ number each time the menu comes back
 * into view.
 */
package com.fenvadex.chundan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class main extends MainActivity{
	TextView textMain;
	TextView textIQText;
	TextView textIQNumber;
	
	@Override
    public void onBackPressed(){
        // Back finishes the menu itself, whereas the options screen routes back here through
        // goToMain.
        finish();
    }
	@Override
	public void onCreate(Bundle b){
		super.onCreate(b);		
		setContentView(R.layout.main);
		
		textMain=(TextView)findViewById(R.id.main_menu_text_title);
		textIQText=(TextView)findViewById(R.id.main_menu_iq_text);
		textIQNumber=(TextView)findViewById(R.id.main_menu_iq_number);

		textMain.setText("THE\nSTUPID TEST");
		textMain.setTypeface(tf);
		textIQNumber.setTypeface(tf);
		textIQText.setTypeface(tf);
		
		ImageView playButton=(ImageView)findViewById(R.id.main_menu_button_play);
		playButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				resetScore();
				actualIQ=initialIQ;
				Class clase=getActualLevel();
				goTo(clase);
				// The menu is finished after the level starts, so it is not left in the back stack
				// beneath the level.
				finish();
			}
		});
		
		
		
		ImageView optionsButton=(ImageView)findViewById(R.id.main_menu_button_options);
		optionsButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				goToOptions();
			}
		});

		ImageView recommendButton=(ImageView)findViewById(R.id.main_menu_button_recommend_us);
		recommendButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The share chooser target is started in its own task because of this flag.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_SUBJECT, "分享我的智商");
                intent.putExtra(Intent.EXTRA_TEXT, "经过“傻蛋测试”这个游戏鉴定，我的智商高达" + actualIQ + 
                		"，想和我一比高低吗？赶快去各大android电子市场下载吧，哈哈！");
                startActivity(intent);
			}
		});
	}

	@Override
	protected void onPause(){
		super.onPause();
	}
	
	@Override
	protected void onResume(){
		super.onResume();

		// Formatted to two decimals in the default locale, so 100.0 shows as 100.00, or 100,00
		// where a comma is the decimal separator. Setting it here rather than in onCreate
		// refreshes the value whenever the menu returns to the front.
		textIQNumber.setText(String.format("%.2f", actualIQ));
	}
}
