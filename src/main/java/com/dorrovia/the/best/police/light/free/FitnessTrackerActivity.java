/*
 * Runs a full-screen flashing light screen with an optional looping siren. onCreate builds five
 * looping frame animations, shows the first, forces full brightness and keeps the screen on, loads
 * the siren and a banner ad, then posts a Starter that begins the first animation once the view is
 * ready. Menu items and view click handlers both go through animChange, which steps active_light
 * through modes 1 to 5 and swaps the view's background. They also go through sndChange, which
 * starts or pauses the player to match the siren flag. onPause pauses the sound but leaves siren
 * set, so onResume restarts it.
 */
package com.dorrovia.the.best.police.light.free;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;

public class FitnessTrackerActivity extends Activity{

	/**
	 * Frame animations for light modes 1 to 5, built in onCreate and chosen by animChange
	 * according to active_light.
	 */
	AnimationDrawable animation1;
	AnimationDrawable animation2;
	AnimationDrawable animation3;
	AnimationDrawable animation4;
	AnimationDrawable animation5;
	/**
	 * Siren player created in onCreate, which sndChange null-checks before use and onDestroy
	 * releases.
	 */
	private MediaPlayer player;
	boolean max = false;
	/**
	 * Whether the siren should sound; flipped by the speaker menu item and sndState, and kept
	 * across a pause so onResume can restart playback.
	 */
	boolean siren = false;
	/**
	 * True while the options menu is being prepared or shown, and cleared when the menu closes.
	 */
	boolean op_mn = false;
	int active_light = 1; //1 normal, 2 "max", 3 "maxfull", "4" police, "5" maxfull2
	/**
	 * Brightness saved in onCreate as 1.0 (full), then reapplied when modes 2 to 5 are selected.
	 */
	float brillo = 0;
	private static final String TAG = android.view.Menu.class.getSimpleName();
	private AdView mAdView;
	
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
	
	public void onDestroy () {
		super.onDestroy();
		
		// All five animations are assigned together in onCreate, so checking the first one covers
		// the rest.
		if (animation1 != null) {
			animation1 = null;
			animation2 = null;
			animation3 = null;
			animation4 = null;
			animation5 = null;
		}
		
		if (player != null) player.release();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {

		case R.id.iconLights:
			animChange();
			break;
			
		case R.id.iconSpeaker:
			// Flips the flag, then sndChange starts or pauses playback to match the new value.
			siren = (siren) ? false : true;
			sndChange(siren);
			break;
			
		case R.id.iconBack:
			// Finishes this screen the same way the hardware back key would.
			super.onBackPressed();
			break;
			
		default:;
		
		}
		// Returns true for every item, unknown ids included, so each selection is treated as
		// handled.
		return true;
	}
	
	@Override
	public boolean onPrepareOptionsMenu (android.view.Menu menu) {
		
		// Returning true lets the menu be displayed.
		this.op_mn = true;
		return true;
	}
	
	@Override
	public void onOptionsMenuClosed(android.view.Menu menu) {
		
		this.op_mn = false;
	}
	
	/**
	 * Posted to the image view so it runs on the UI thread after onCreate, once the view is
	 * attached; an AnimationDrawable started inside onCreate itself may not animate.
	 */
	class Starter implements Runnable {
		public void run() {
			
			//Forcing the pre-load of animations
			
			animation1.start();
			animation1.stop();
			
			animation2.start();
			animation2.stop();
			
			animation3.start();
			animation3.stop();
			
			animation4.start();
			animation4.stop();
			
			animation5.start();
			animation5.stop();
			
			// Only animation1 is left running, which matches the background set in onCreate.
			animation1.start();

		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.startgame);
		
		LinearLayout layout = (LinearLayout)findViewById(R.id.pnlAdsSpace);

		// Initializes the mobile ads library before the banner request below is made.
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

		
		// Get the ad view.
		mAdView = (AdView) findViewById(R.id.adView);
		 
		AdRequest adRequest = new AdRequest.Builder().build();
		 
		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);
		
		// Frame duration in milliseconds: the two-frame patterns repeat every 200 ms and the
		// four-frame police pattern every 400 ms.
		int duracion = 100;
		animation1 = new AnimationDrawable();
		animation1.addFrame(getResources().getDrawable(R.drawable.alarm01), duracion);
		animation1.addFrame(getResources().getDrawable(R.drawable.alarm02), duracion);
		// Not one-shot, so the frames repeat until stop is called.
		animation1.setOneShot(false);
		
		animation2 = new AnimationDrawable();
		animation2.addFrame(getResources().getDrawable(R.drawable.max01), duracion);
		animation2.addFrame(getResources().getDrawable(R.drawable.max02), duracion);
		animation2.setOneShot(false);
		
		animation3 = new AnimationDrawable();
		animation3.addFrame(getResources().getDrawable(R.drawable.maxfull01), duracion);
		// Animation 3 shares its second frame, maxfull03, with animation 5.
		animation3.addFrame(getResources().getDrawable(R.drawable.maxfull03), duracion);
		animation3.setOneShot(false);
		
		animation4 = new AnimationDrawable();
		animation4.addFrame(getResources().getDrawable(R.drawable.police01), duracion);
		animation4.addFrame(getResources().getDrawable(R.drawable.police01a), duracion);
		animation4.addFrame(getResources().getDrawable(R.drawable.police02), duracion);
		animation4.addFrame(getResources().getDrawable(R.drawable.police02a), duracion);
		animation4.setOneShot(false);
		
		animation5 = new AnimationDrawable();
		animation5.addFrame(getResources().getDrawable(R.drawable.maxfull02), duracion);
		animation5.addFrame(getResources().getDrawable(R.drawable.maxfull03), duracion);
		animation5.setOneShot(false);
		
		//Give the first animation to the view
		ImageView imageAnim = (ImageView) findViewById(R.id.imageAnimation);
		imageAnim.setBackgroundDrawable(animation1);
		
		// Setting 1F overrides the system brightness to full for this window only.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.screenBrightness = 1F;
		brillo = lp.screenBrightness;
		getWindow().setAttributes(lp);
		
		// Adding these two flags gives the same value as a bitwise OR because they are distinct
		// single bits.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON + 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		/*
		 * Load the siren
		 */
		
		try {
			// MediaPlayer.create returns a player that is already prepared, or null if creation
			// fails.
			player = MediaPlayer.create(getBaseContext(), R.raw.siren);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		
		try {
			player.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		//set volume control to be over siren stream
		  this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		imageAnim.post(new Starter());	
	}
	


	/**
	 * Takes a View so it can serve as a click handler; it opens the same menu as the menu key.
	 */
	public void showMyMenu(View v) {
		openOptionsMenu();
	}

	public void sndState(View v) {
		
		siren = (siren) ? false : true;
		sndChange(siren);
	}
	
	/**
	 * Starts looping playback when ch is true; otherwise it pauses only if playing, so the next
	 * start resumes from the same position.
	 */
	public void sndChange(boolean ch) {
		if (ch) {
			if (player != null) {
				player.setLooping(true);
				player.start();
			}
		} else {
			if (player != null) {
				if (player.isPlaying()) player.pause();
			}
		}
	}
	
	public void animChange() {
	
		// Advances the mode cyclically, for example 4 becomes 5 and 5 wraps to 1; exactly one of
		// the blocks below then runs for the new value.
		if (active_light<5) {active_light++;} else {active_light=1;}
		
		if (active_light==1) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.screenBrightness = 1F;
			getWindow().setAttributes(lp);
			ImageView imageAnim = (ImageView) findViewById(R.id.imageAnimation);
			imageAnim.setBackgroundDrawable(animation1);
			
			// Hiding the drawable first stops any running cycle, so start schedules it afresh.
			animation1.setVisible(false, true);
			animation1.start();		
		}
		
		if (active_light==2) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.screenBrightness = brillo;
			getWindow().setAttributes(lp);
			ImageView imageAnim = (ImageView) findViewById(R.id.imageAnimation);
			imageAnim.setBackgroundDrawable(animation2);
			
			animation2.setVisible(false, true);
			animation2.start();		
		}

		if (active_light==3) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.screenBrightness = brillo;
			getWindow().setAttributes(lp);
			ImageView imageAnim = (ImageView) findViewById(R.id.imageAnimation);
			imageAnim.setBackgroundDrawable(animation3);
			
			animation3.setVisible(false, true);
			animation3.start();		
		}		
		
		if (active_light==4) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.screenBrightness = brillo;
			getWindow().setAttributes(lp);
			ImageView imageAnim = (ImageView) findViewById(R.id.imageAnimation);
			imageAnim.setBackgroundDrawable(animation4);
			
			animation4.setVisible(false, true);
			animation4.start();		
		}

				
		if (active_light==5) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.screenBrightness = brillo;
			getWindow().setAttributes(lp);
			ImageView imageAnim = (ImageView) findViewById(R.id.imageAnimation);
			imageAnim.setBackgroundDrawable(animation5);
			
			animation5.setVisible(false, true);
			animation5.start();		
		}

	
	}
	
	public void animState(View v) {
		
		animChange();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		// Pauses the sound but leaves siren true, so onResume's sndChange call restarts it.
		if (siren) { sndChange(false); }
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Also runs right after onCreate, where siren is still false and only a pause is
		// attempted.
		sndChange(siren);
	}
	
	public void onBackPressed() {
		
		super.onBackPressed();
	}
	
	
}
