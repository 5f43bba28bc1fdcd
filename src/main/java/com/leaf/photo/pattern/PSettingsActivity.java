package com.leaf.photo.pattern;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;

/**
 * The launcher screen: the lock on/off toggle, the buttons that open the other screens and the
 * exit dialog that lists the apps of the apps directory.
 */
public class PSettingsActivity extends Activity {

	// INTERSTITIAL ADVERT, ALSO LOADED BY THE BACKGROUNDS, FONTS AND PASSWORD SCREENS
	static InterstitialAd interstitialAd;

	// SETTINGS STORED IN SHARED PREFERENCES
	SharedPreferences prefs;

	// LOCK ON/OFF TOGGLE
	ImageView enableToggle;

	Dialog exitDialog;

	// APPS SHOWN IN THE EXIT DIALOG, FILLED BY AppListLoadTask
	JSONArray adApps;

	AdAppsStore adAppsStore = new AdAppsStore();

	ImageLoader imageLoader = ImageLoader.getInstance();

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.p_settings_activity);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AdConfig.interstitialAdUnitId);

		try {
			// DISPLAY BANNER ADVERT
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(AdConfig.bannerAdUnitId);

			RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView);

			// IF NO NETWORK HIDE BANNER
			if (!isNetworkAvailable()) {
				layout.setVisibility(View.GONE);
			}

			layout.addView(adView);

			// BUILD AD REQUEST
			AdRequest adRequest = new AdRequest.Builder().build();

			// LOAD BANNER REQUEST
			adView.loadAd(adRequest);
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new SettingsAdListener(this));
		} catch (Exception e) {
		}

		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		enableToggle = (ImageView) findViewById(R.id.imgEnable);
		enableToggle.setOnClickListener(new ServiceToggleListener(this));

		findViewById(R.id.btnSetPattern).setOnClickListener(
				new OpenPasswordListener(this));
		findViewById(R.id.btnBackgrounds).setOnClickListener(
				new OpenBackgroundsListener(this));
		findViewById(R.id.btnFonts).setOnClickListener(
				new OpenFontsListener(this));
		findViewById(R.id.btnSetPhoto).setOnClickListener(
				new OpenSetPhotoListener(this));
		findViewById(R.id.btnExit).setOnClickListener(
				new OpenExitDialogListener(this));

		// doInBackground casts its parameters to String[], so they are passed as one.
		new AppListLoadTask(this).execute(new String[0]);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The toggle shows the stored state, and an enabled lock has its service running.
		if (prefs.getInt("CHK_ENABLE", 0) == 1) {
			startService(new Intent(this, MyService.class));
			enableToggle.setImageResource(R.drawable.chek);
		} else {
			enableToggle.setImageResource(R.drawable.unchek);
		}
	}

	void showExitDialog() {
		exitDialog = new Dialog(this);
		exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		exitDialog.setContentView(R.layout.custom_alert_dialog);

		ExitDialogClickListener listener = new ExitDialogClickListener(this);
		exitDialog.findViewById(R.id.cadbtnYes).setOnClickListener(listener);
		exitDialog.findViewById(R.id.cadbtnNo).setOnClickListener(listener);
		exitDialog.findViewById(R.id.cadbtnMore).setOnClickListener(listener);

		if (adApps != null) {
			ListView list = (ListView) exitDialog.findViewById(R.id.lvAdApps);
			list.setAdapter(new AdAppsAdapter(this, adApps));
		}
		exitDialog.show();
	}

}
