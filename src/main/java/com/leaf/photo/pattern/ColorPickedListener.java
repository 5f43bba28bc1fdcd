package com.leaf.photo.pattern;

import android.content.SharedPreferences;

class ColorPickedListener implements yuku.ambilwarna.i {
	final PFontsActivity activity;
	ColorPickedListener(PFontsActivity pfa ){
		activity = pfa;
	}
	@Override
	public void a(yuku.ambilwarna.a dialog) {
	}

	@Override
	public void a(yuku.ambilwarna.a dialog, int color) {
		activity.colorPreview.setBackgroundColor(color);
		SharedPreferences.Editor editor = activity.preferences.edit();
		editor.putInt("SET_COLOR", color );
		editor.commit();
	}

}
