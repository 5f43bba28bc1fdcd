package com.leaf.photo.pattern;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import java.io.File;

/**
 * The lock screen: the clock and date over the chosen background, in the chosen font and colour,
 * the chosen photo, and a drawer that holds the pattern that unlocks it.
 */
public class PPatternActivity extends Activity {

	// SETTINGS STORED IN SHARED PREFERENCES
	SharedPreferences prefs;

	// CLOCK AND DATE, FILLED BY ClockUpdateTask
	TextView timeView;
	TextView amTimeView;
	TextView dateView;

	// DRAWER HANDLE TEXT
	TextView slideText;

	private final Handler handler = new Handler();

	private final ClockUpdateTask clockUpdate = new ClockUpdateTask(this);

	// UPDATES THE CLOCK AT ONCE AND THEN EVERY SECOND WHILE THE SCREEN IS SHOWN
	private final Runnable clockTick = new Runnable() {
		@Override
		public void run() {
			clockUpdate.run();
			handler.postDelayed(this, 1000);
		}
	};

	void vibrate(long milliseconds) {
		((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.p_pattern_activity);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		timeView = (TextView) findViewById(R.id.txtTime);
		amTimeView = (TextView) findViewById(R.id.txtAmPm);
		dateView = (TextView) findViewById(R.id.txtDate);
		slideText = (TextView) findViewById(R.id.txtSlide);

		// BACKGROUND, FONT AND COLOUR CHOSEN ON THE BACKGROUNDS AND FONTS SCREENS
		findViewById(R.id.relPattern).setBackgroundResource(
				prefs.getInt("CHK_THEME", R.drawable.t_1));
		Typeface fontFace = Typeface.createFromAsset(getAssets(),
				prefs.getString("CHK_FONTS", "LatoThin.ttf"));
		int color = prefs.getInt("SET_COLOR", Color.WHITE);
		for (TextView textView : new TextView[] { timeView, amTimeView, dateView }) {
			textView.setTypeface(fontFace);
			textView.setTextColor(color);
		}

		// PHOTO SAVED BY THE SET-PHOTO SCREEN
		File photo = getFileStreamPath(SetPhotoActivity.PHOTO_FILE);
		if (photo.exists()) {
			((ImageView) findViewById(R.id.imgPhoto)).setImageBitmap(
					BitmapFactory.decodeFile(photo.getPath()));
		}

		SlidingDrawer drawer = (SlidingDrawer) findViewById(R.id.drawer);
		drawer.setOnDrawerOpenListener(new PatternDrawerOpenListener(this));
		drawer.setOnDrawerCloseListener(new PatternDrawerCloseListener(this));

		((PatternView) findViewById(R.id.lock_9_view))
				.setCallBack(new PatternUnlockListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		handler.post(clockTick);
	}

	@Override
	protected void onPause() {
		handler.removeCallbacks(clockTick);
		super.onPause();
	}

}
