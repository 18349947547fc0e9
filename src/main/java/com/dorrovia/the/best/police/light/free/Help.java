/*
 * Shows a scrollable help screen: onCreate inflates the help layout, finds its text view and fills
 * it with HTML-formatted usage instructions that are converted to styled text before display.
 */
package com.dorrovia.the.best.police.light.free;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

public class Help extends Activity {

	private TextView richTextView;

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.help);

		richTextView = (TextView) findViewById(R.id.rich_text);
		// ScrollingMovementMethod lets the long instruction text scroll inside the text view
		// itself.
		richTextView.setMovementMethod(new ScrollingMovementMethod());
		// Html.fromHtml turns the markup into styled text, so each br tag becomes a line break and
		// the numbered steps appear on separate lines.
		richTextView.setText(Html
				.fromHtml("<h1><b>How to use?</h1></b>"
						+ "<br />This application can be used in emergency situations or alert, such as walking on streets or highways with low visibility, changing a tire at night, while riding a bicycle."
						+ "<br /><br />It can also be used for entertainment for parties, discos, techno or to amaze your friends. Use this application responsibly."
						+ "<br /><br />Instructions:"
						+ "<br />1. - Press the Start button to start the police lights."
						+ "<br />2. - Touch anywhere to activate the options menu."
						+ "<br />3. - You can also activate the options menu by touching the Android Menu Key."
						+ "<br />4. - In the options menu you can change the style of the lights and activate the siren sound."
						+ "<br /><br />We hope that this application is very useful for you. The authors of this application are not responsible for any misuse that can be given to it."
						+ "<br />If you have any problem/questions/suggestions or want to translate this app to your languaje, contact me:"
						+ "<br /><br />Copyright 2018 all right reserved."
						+ "<br />"));

	}
}
