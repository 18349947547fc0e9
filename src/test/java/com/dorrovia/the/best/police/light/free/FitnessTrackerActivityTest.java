/*
 * Robolectric tests of the light activity: its first screen, its cycle through five light
 * animations, the siren shared by a button handler and a menu item, the options menu flag, and
 * pausing and resuming the siren. Each test registers the siren's media info before building the
 * activity, so its player can be prepared and read through the static field.
 */
package com.dorrovia.the.best.police.light.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FitnessTrackerActivityTest {

	/**
	 * Static so the creation listener lambda can store into it and other test classes can import
	 * it.
	 */
	static MediaPlayer siren;

	/** The host's media decoder: it knows the siren's data source; the last player made is kept. */
	static void registerSiren() {
		// Cleared first so a player left from an earlier test can't satisfy the assertions.
		siren = null;
		// Robolectric's media player shadow rejects a data source with no registered info. This
		// gives the raw siren resource a 500 ms duration and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
				+ RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.siren),
				new ShadowMediaPlayer.MediaInfo(500, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> siren = player);
	}

	private ActivityController<FitnessTrackerActivity> controller;
	private FitnessTrackerActivity activity;

	@Before
	public void setUp() {
		registerSiren();
		// setup() drives the activity through create, start and resume, so each test begins with
		// it running.
		controller = Robolectric.buildActivity(FitnessTrackerActivity.class).setup();
		activity = controller.get();
	}

	private Object background() {
		return activity.findViewById(R.id.imageAnimation).getBackground();
	}

	@Test
	public void opensWithFirstModeAtFullBrightness() {
		// Checks the very same AnimationDrawable object, not an equal one; the first mode has two
		// frames.
		assertSame(activity.animation1, background());
		assertEquals(2, activity.animation1.getNumberOfFrames());
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		assertEquals(1F, lp.screenBrightness, 0);
		int flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN;
		// Masking with both flags checks that each is set and ignores any other window flags.
		assertEquals(flags, lp.flags & flags);
		LinearLayout ads = activity.findViewById(R.id.pnlAdsSpace);
		assertTrue(ads.getChildAt(0) instanceof AdView);
		// Non-null means setup already made a MediaPlayer before the siren is switched on.
		assertNotNull(siren);
	}

	@Test
	public void lightsWalkTheFiveModesAndWrap() {
		AnimationDrawable[] expected = { activity.animation2, activity.animation3, activity.animation4,
				activity.animation5, activity.animation1 };
		// active_light counts from 1, so tap i moves it to i + 2, running from mode 2 to mode 5.
		for (int i = 0; i < 4; i++) {
			activity.animState(null);
			assertEquals(i + 2, activity.active_light);
			assertSame(expected[i], background());
		}
		// The fifth step uses the lights menu item instead of animState, showing both advance the
		// same counter, which wraps from 5 back to 1.
		shadowOf(activity).clickMenuItem(R.id.iconLights);
		assertEquals(1, activity.active_light);
		assertSame(expected[4], background());
	}

	@Test
	public void sirenButtonAndMenuShareOneState() {
		activity.sndState(null);
		assertTrue(siren.isPlaying());
		assertTrue(siren.isLooping());
		// The speaker item flips the same siren flag that sndState set, so one press turns it off.
		shadowOf(activity).clickMenuItem(R.id.iconSpeaker);
		assertFalse(activity.siren);
		assertFalse(siren.isPlaying());
	}

	@Test
	public void optionsMenuHoldsItsItemsAndBackLeaves() {
		activity.findViewById(R.id.imageAnimation).performClick();
		assertTrue(activity.op_mn);
		// RoboMenu gives onCreateOptionsMenu a menu the test can query directly.
		android.view.Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(R.id.iconLights));
		assertNotNull(menu.findItem(R.id.iconSpeaker));
		assertNotNull(menu.findItem(R.id.iconBack));
		activity.onPanelClosed(Window.FEATURE_OPTIONS_PANEL, menu);
		assertFalse(activity.op_mn);
		shadowOf(activity).clickMenuItem(R.id.iconBack);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseSilencesTheSirenAndResumePlaysIt() {
		activity.sndState(null);
		// Pausing stops playback but keeps siren true, so resume knows to start it again.
		controller.pause();
		assertFalse(siren.isPlaying());
		assertTrue(activity.siren);
		controller.resume();
		assertTrue(siren.isPlaying());
	}
}
