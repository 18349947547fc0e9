/*
 * Resolves activities and receivers through the package manager, so manifest entries for the
 * launcher, the button targets and the boot receiver are checked rather than assumed.
 */
package com.dorrovia.the.best.police.light.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher would and presses the start screen's buttons. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private final Context context = RuntimeEnvironment.getApplication();

	private Activity launch(Intent intent) throws Exception {
		// A null result means no entry matches the intent, and reading activityInfo then fails the
		// test with a NullPointerException.
		ActivityInfo info = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
		Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
		// Passing the intent lets the built activity read it from getIntent().
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private Activity press(Activity menu, int button) throws Exception {
		menu.findViewById(button).performClick();
		// getNextStartedActivity removes the next queued intent, so each press consumes the intent
		// its click started.
		return launch(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void launcherStartScreenOpensLightsHelpAndCredits() throws Exception {
		// The start button builds the light activity, which makes the siren player, so its media
		// info must be registered first.
		FitnessTrackerActivityTest.registerSiren();
		Activity menu = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName()));
		assertTrue(menu instanceof Menu);

		assertTrue(press(menu, R.id.btnStart) instanceof FitnessTrackerActivity);
		TextView help = press(menu, R.id.btnHelp).findViewById(R.id.rich_text);
		assertTrue(help.getText().toString().contains("How to use?"));
		TextView credits = press(menu, R.id.btnCredits).findViewById(R.id.rich_text);
		assertTrue(credits.getText().toString().contains("Police Lights & Siren Platinum"));
	}

	@Test
	public void bootBroadcastReachesBootReceiver() {
		Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName());
		assertEquals(BootReceiver.class.getName(),
				context.getPackageManager().queryBroadcastReceivers(boot, 0).get(0).activityInfo.name);
		context.sendBroadcast(boot);
		// Broadcasts are delivered on the main looper, so idling it runs the receiver; the test
		// passes if nothing throws.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
