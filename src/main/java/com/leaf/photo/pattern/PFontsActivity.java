/*
 * Lets the user pick a font and a text color. onCreate shows the banner and loads the shared
 * interstitial with a FontsAdListener. It then renders each preview TextView in its asset font and
 * attaches a numbered listener to each preview. saveFont stores the chosen file name under
 * CHK_FONTS and closes the screen. The color row opens an AmbilWarna picker seeded with the saved
 * SET_COLOR value, and the result goes to ColorPickedListener.
 */
package com.leaf.photo.pattern;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import yuku.ambilwarna.AmbilWarnaDialog;

public class PFontsActivity extends Activity {

	// Font preview views, in the same order as the font files
	private int[] fontViewIds = { R.id.txtFS2, R.id.txtFS3, R.id.txtFS5,
			R.id.txtFS6, R.id.txtFS7, R.id.txtFS9, R.id.txtFS10, R.id.txtFS11,
			R.id.txtFS12, R.id.txtT1, R.id.txtT2, R.id.txtT3, R.id.txtT4,
			R.id.txtT5, R.id.txtT6, R.id.txtT7 };

	/**
	 * This array runs in parallel with fontViewIds, and both hold 16 entries: index i pairs view i
	 * with file i, so index 0 is the LatoThin.ttf preview. The loop in onCreate walks
	 * fontViewIds.length and indexes this array, so it must be at least as long.
	 */
	private String[] fontFiles = { "LatoThin.ttf", "f2.TTF", "f4.ttf",
			"f5.ttf", "f6.ttf", "f8.ttf", "f9.TTF", "f10.ttf", "f11.ttf",
			"t1.ttf", "t2.ttf", "t3.ttf", "t4.otf", "t5.otf", "t6.otf",
			"t7.ttf" };

	/**
	 * Assigned in onCreate; saveFont depends on it, so it must not run before onCreate has.
	 */
	SharedPreferences preferences;

	/**
	 * The swatch showing the saved text color, assigned in onCreate.
	 */
	TextView colorPreview;

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	// Opens the color picker starting from the given color
	public void showColorPicker(int currentColor) {
		// The picker starts at the given color and reports the user's choice to a
		// ColorPickedListener built with this activity.
		AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this,
				currentColor, new ColorPickedListener(this));
		colorPicker.show();
	}

	/**
	 * fontIndex must be in 0..15; any other value throws ArrayIndexOutOfBoundsException before
	 * anything is written.
	 */
	public void saveFont(int fontIndex) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("CHK_FONTS", fontFiles[fontIndex]);
		// commit writes synchronously, so the value is stored before finish returns the user to
		// the previous screen.
		editor.commit();
		finish();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.p_fonts_activity);

		// Exceptions from the advert setup are ignored, so the font previews are still set up when
		// ads fail.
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
			PSettingsActivity.interstitialAd.loadAd(adRequest);
			PSettingsActivity.interstitialAd.setAdListener(new FontsAdListener(this));

		} catch (Exception e) {
		}

		// This loop sits outside the try block, so a missing font asset or preview view makes
		// onCreate itself throw.
		for (int i = 0; i < fontViewIds.length; i++) {
			Typeface fontFace = Typeface.createFromAsset(getAssets(),
					fontFiles[i]);
			TextView textView = (TextView) findViewById(fontViewIds[i]);
			textView.setTypeface(fontFace);
		}

		// The preferences are assigned before any click listener is attached, so saveFont can use
		// them once a tap arrives.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		findViewById(fontViewIds[0]).setOnClickListener(
				new FontSelect0Listener(this));

		findViewById(fontViewIds[1]).setOnClickListener(
				new FontSelect1Listener(this));

		findViewById(fontViewIds[2]).setOnClickListener(
				new FontSelect2Listener(this));

		findViewById(fontViewIds[3]).setOnClickListener(
				new FontSelect3Listener(this));

		findViewById(fontViewIds[4]).setOnClickListener(
				new FontSelect4Listener(this));

		findViewById(fontViewIds[5]).setOnClickListener(
				new FontSelect5Listener(this));

		findViewById(fontViewIds[6]).setOnClickListener(
				new FontSelect6Listener(this));

		findViewById(fontViewIds[7]).setOnClickListener(
				new FontSelect7Listener(this));

		findViewById(fontViewIds[8]).setOnClickListener(
				new FontSelect8Listener(this));

		findViewById(fontViewIds[9]).setOnClickListener(
				new FontSelect9Listener(this));

		findViewById(fontViewIds[10]).setOnClickListener(
				new FontSelect10Listener(this));

		findViewById(fontViewIds[11]).setOnClickListener(
				new FontSelect11Listener(this));

		findViewById(fontViewIds[12]).setOnClickListener(
				new FontSelect12Listener(this));

		findViewById(fontViewIds[13]).setOnClickListener(
				new FontSelect13Listener(this));

		findViewById(fontViewIds[14]).setOnClickListener(
				new FontSelect14Listener(this));

		findViewById(fontViewIds[15]).setOnClickListener(
				new FontSelect15Listener(this));

		// Color Picker
		colorPreview = (TextView) findViewById(R.id.txtFScolor);
		// Opaque white when no color has been saved.
		int currentColor = preferences.getInt("SET_COLOR", Color.WHITE);
		// Color.WHITE is used as the swatch color until a color has been saved.
		colorPreview.setBackgroundColor(currentColor);

		// The listener receives the color read above as a plain int value.
		findViewById(R.id.relFScolor).setOnClickListener(
				new OpenColorPickerListener(this, currentColor));

	}

}
