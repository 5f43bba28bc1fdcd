/*
 * Shows a grid of 20 background tiles and a banner advert. onCreate first builds the banner, which
 * is hidden when offline, and loads the interstitial shared through PSettingsActivity with a
 * BackgroundAdListener, swallowing any exception from that block. It then loads the default
 * preferences into a field, sizes every tile to the screen height divided by 2.5, and gives each
 * tile its own listener that receives this activity.
 */
package com.leaf.photo.pattern;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class PBackgroundsActivity extends Activity {

	// SETTINGS STORED IN SHARED PREFERENCES
	SharedPreferences preferences;

	// NETWORK AVAILABILITY CHECK
	private boolean isNetworkAvailable() {
		// Asks the system connectivity service for the currently active network.
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// A null result means there is no active network at all, so the check stops before calling
		// isConnected.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call below, or those lookups return
		// null.
		setContentView(R.layout.p_backgrounds_activity);

		 // Any exception from the advert setup is caught and ignored, so the tile setup after this
		 // block still runs when ads fail.
		 try {
			// DISPLAY BANNER ADVERT
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(AdConfig.bannerAdUnitId);

			RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView);

			// IF NO NETWORK HIDE BANNER
			if (!isNetworkAvailable()) {
				// GONE only removes the container from layout; the banner is still added and a
				// request is still sent below.
				layout.setVisibility(View.GONE);
			}

			layout.addView(adView);

			// BUILD AD REQUEST
			AdRequest adRequest = new AdRequest.Builder().build();

			// LOAD BANNER REQUEST
			adView.loadAd(adRequest);
			// LOAD INTERSTITIAL AD

			PSettingsActivity.interstitialAd.loadAd(adRequest);
			// The interstitial is a static shared by several screens, each setting its own
			// listener in onCreate, so the most recently created screen's listener is the one in
			// effect.
			PSettingsActivity.interstitialAd
			.setAdListener(new BackgroundAdListener(this));
			} catch (Exception e) {
			}

		
		
		
		// The preferences are loaded after the advert block and are not read in onCreate itself;
		// they stay in the field for later use.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		// gets the height of the screen
		DisplayMetrics metrics = new DisplayMetrics();
		// getMetrics fills the object with the current display size, so the height reflects the
		// orientation at creation.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenHeightPixels = metrics.heightPixels;

		// Heights are set in onCreate, before the first layout pass, so the new value is used
		// without a relayout; for example 1920 px / 2.5 = 768 px and 854 px / 2.5 = 341.6, which
		// the cast truncates to 341.
		findViewById(R.id.backs1).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		// Each tile gets a listener of its own class, built with this activity as its only
		// argument.
		findViewById(R.id.backs1).setOnClickListener(new Theme1Listener(this));

		findViewById(R.id.backs2).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		findViewById(R.id.backs2).setOnClickListener(
				new BackgroundTheme2Listener(this));

		findViewById(R.id.backs3).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		findViewById(R.id.backs3).setOnClickListener(
				new BackgroundTheme3Listener(this));

		findViewById(R.id.backs4).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		findViewById(R.id.backs4).setOnClickListener(
				new BackgroundTheme4Listener(this));

		findViewById(R.id.backs5).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		findViewById(R.id.backs5).setOnClickListener(
				new BackgroundTheme5Listener(this));

		findViewById(R.id.backs6).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		findViewById(R.id.backs6).setOnClickListener(
				new BackgroundTheme6Listener(this));

		findViewById(R.id.backs7).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		findViewById(R.id.backs7).setOnClickListener(
				new BackgroundTheme7Listener(this));

		findViewById(R.id.backs8).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		findViewById(R.id.backs8).setOnClickListener(
				new BackgroundTheme8Listener(this));

		findViewById(R.id.backs9).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		findViewById(R.id.backs9).setOnClickListener(new Theme9Listener(this));

		findViewById(R.id.backs10).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		findViewById(R.id.backs10).setOnClickListener(
				new Theme10Listener(this));

		findViewById(R.id.backs11).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		findViewById(R.id.backs11).setOnClickListener(
				new Theme11Listener(this));

		findViewById(R.id.backs12).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		findViewById(R.id.backs12).setOnClickListener(
				new Theme12Listener(this));

		findViewById(R.id.backs13).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		findViewById(R.id.backs13).setOnClickListener(
				new Theme13Listener(this));

		findViewById(R.id.backs14).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		findViewById(R.id.backs14).setOnClickListener(
				new Theme14Listener(this));

		findViewById(R.id.backs15).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		findViewById(R.id.backs15).setOnClickListener(
				new Theme15Listener(this));

		findViewById(R.id.backs16).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		findViewById(R.id.backs16).setOnClickListener(
				new Theme16Listener(this));

		findViewById(R.id.backs17).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		findViewById(R.id.backs17).setOnClickListener(
				new Theme17Listener(this));

		findViewById(R.id.backs18).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		findViewById(R.id.backs18).setOnClickListener(
				new Theme18Listener(this));

		findViewById(R.id.backs19).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		findViewById(R.id.backs19).setOnClickListener(
				new Theme19Listener(this));

		// Every tile from backs1 to backs20 repeats the same divisor, so a height change has to be
		// made on each of the 20 lines.
		findViewById(R.id.backs20).getLayoutParams().height = (int) (screenHeightPixels / 2.5);
		findViewById(R.id.backs20).setOnClickListener(
				new BackgroundTheme20Listener(this));

	}

}
