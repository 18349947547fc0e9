/*
 * Checks a second light activity that shows the older banner type, cycles between two animations,
 * toggles the siren and holds a wake lock only while its window has focus. Its siren player comes
 * from the static field that the shared registration helper fills.
 */
package com.dorrovia.the.best.police.light.free;

import static com.dorrovia.the.best.police.light.free.FitnessTrackerActivityTest.siren;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.PowerManager;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class PoliceLightActivityTest {

	@Test
	public void bannerLightsSirenAndWakeLock() {
		FitnessTrackerActivityTest.registerSiren();
		PoliceLightActivity activity = Robolectric.buildActivity(PoliceLightActivity.class).setup().get();
		LinearLayout ads = activity.findViewById(R.id.pnlAdsSpace);
		assertTrue(ads.getChildAt(0) instanceof AdView);

		// With two modes here, a second tap returns to the first animation.
		activity.animState(null);
		assertSame(activity.animation2, activity.findViewById(R.id.imageAnimation).getBackground());
		activity.animState(null);
		assertSame(activity.animation1, activity.findViewById(R.id.imageAnimation).getBackground());

		activity.sndState(null);
		assertTrue(siren.isPlaying());
		activity.sndState(null);
		assertFalse(siren.isPlaying());

		// The lock is read before any focus change, so it must already exist after setup. Gaining
		// focus acquires it and losing focus releases it.
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		activity.onWindowFocusChanged(true);
		assertTrue(lock.isHeld());
		// The siren is switched on again just before focus loss, which must stop the player and
		// clear the flag as well.
		activity.sndState(null);
		activity.onWindowFocusChanged(false);
		assertFalse(siren.isPlaying());
		assertFalse(activity.siren);
		assertFalse(lock.isHeld());
	}

	@Test
	public void focusLossLeavesSirenAndMaxLightsUsable() {
		FitnessTrackerActivityTest.registerSiren();
		PoliceLightActivity activity = Robolectric.buildActivity(PoliceLightActivity.class).setup().get();
		// EMULATE moves a player called in an invalid state into its error state, as a device
		// would, so playing after focus loss and regain shows no such call was made.
		shadowOf(siren).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		activity.animState(null);
		activity.onWindowFocusChanged(true);
		activity.onWindowFocusChanged(false);
		activity.onWindowFocusChanged(true);
		// After focus is lost and regained, the second animation chosen earlier must be running
		// again.
		assertTrue(activity.animation2.isRunning());
		activity.sndState(null);
		assertTrue(siren.isPlaying());
	}
}
