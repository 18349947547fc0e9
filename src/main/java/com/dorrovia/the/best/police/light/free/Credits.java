/*
 * Shows a scrollable credits screen: onCreate inflates the credits layout, finds its text view and
 * fills it with HTML markup that is converted to styled text before display.
 */
package com.dorrovia.the.best.police.light.free;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

public class Credits extends Activity {

	private TextView richTextView;

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.credits);

		richTextView = (TextView) findViewById(R.id.rich_text);
		// ScrollingMovementMethod lets the text view scroll its own content when the text is
		// taller than the view, with no enclosing scroll view needed.
		richTextView.setMovementMethod(new ScrollingMovementMethod());
		// Html.fromHtml turns the markup into styled text, so each br tag becomes a line break in
		// the displayed credits.
		richTextView.setText(Html.fromHtml("<h2><b>Police Lights & Siren Platinum</h2></b>" +
				"<br />This application can be used in emergency situations or alert, such as walking on streets or highways with low visibility, changing a tire at night, while riding a bicycle." +
				"<br /><br />It can also be used for entertainment for parties, discos, techno or to amaze your friends. Use this application responsibly." +
				"<br /><br />If you have any problem/questions/suggestions or want to translate this app to your languaje, contact me:" +
				"<br /><br />author@mail.example" +
				"<br />http://author-site.example" +
				"<br /><br />Copyright 2015 all right reserved." +
				"<br /><br /><br /><br />English translation: Alex Sample" +
				"<br /><br />"));
	}
}
