/*
 * Screen for entering a drawn pattern. onCreate shows the banner and loads the shared interstitial
 * with a PasswordAdListener, swallowing any advert exception. It then sends pattern completion to
 * PasswordSetListener and retry taps to PasswordResetListener, each built with this activity.
 * savedPassword starts as null and attemptCount starts at 0, and neither is read in this class.
 */
package com.leaf.photo.pattern;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class PPasswordActivity extends Activity {

	// TITLE ABOVE THE PATTERN
	TextView titleView;

	// RETRY BUTTON
	Button retryButton;

	// PATTERN INPUT VIEW
	private PatternView patternView;

	// PASSWORD
	String savedPassword = null;

	int attemptCount = 0;

	// SETTINGS STORED IN SHARED PREFERENCES
	SharedPreferences preferences;

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.p_password_activity);

		// SHOW BANNER ADVERT
		try {
			// Every advert step is inside the try, so a failure here leaves the pattern and retry
			// setup below unaffected.
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(AdConfig.bannerAdUnitId);

			RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView);

			// IF NO NETWORK HIDE BANNER
			if (!isNetworkAvailable()) {
				// GONE frees the banner's space while the request below still goes out.
				layout.setVisibility(View.GONE);
			}

			layout.addView(adView);

			// BUILD AD REQUEST
			AdRequest adRequest = new AdRequest.Builder().build();

			// LOAD BANNER REQUEST
			adView.loadAd(adRequest);

			// LOAD INTERSTITIAL AD
			PSettingsActivity.interstitialAd.loadAd(adRequest);
			// This replaces whatever listener another screen set on the shared interstitial.
			PSettingsActivity.interstitialAd
					.setAdListener(new PasswordAdListener(this));
		} catch (Exception e) {
		}

		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		titleView = (TextView) findViewById(R.id.txtPatternTitle);
		retryButton = (Button) findViewById(R.id.btnRetry);
		// The cast needs the lock_9_view element in the layout to be a PatternView.
		patternView = (PatternView) findViewById(R.id.lock_9_view);

		// PATTERN COMPLETED LISTENER
		patternView.setCallBack(new PasswordSetListener(this));

		// RETRY BUTTON
		retryButton.setOnClickListener(new PasswordResetListener(this));

	}

}
