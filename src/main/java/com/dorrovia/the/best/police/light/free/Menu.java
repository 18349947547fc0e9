/*
 * Shows the start screen from the menu layout and opens a new activity for each of its three
 * buttons' public click handlers.
 */
package com.dorrovia.the.best.police.light.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Menu extends Activity {

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.menu);
	}

	/**
	 * Public, void and taking one View, as a layout onClick handler must; the view is unused.
	 */
	public void start(View v) {
		startActivity(new Intent(this, FitnessTrackerActivity.class));
	}

	public void help(View v) {
		startActivity(new Intent(this, Help.class));
	}

	public void credits(View v) {
		startActivity(new Intent(this, Credits.class));
	}
}
