package com.quadaro.islamic.ringtune;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

/**
 * Shows the favourites layout and adds the R.menu.faourite items to the options menu.
 */
public class FaouriteActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_faourite);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.faourite, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

}
