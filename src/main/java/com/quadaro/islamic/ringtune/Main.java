/*
 * Activity that only inflates activity_main as its content view; it keeps no state and adds no
 * options menu.
 */
package com.quadaro.islamic.ringtune;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen that the splash opens. Shows the main layout.
 */
public class Main extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

}
