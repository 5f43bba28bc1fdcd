/*
 * Handles the colour picker dialog for the fonts screen: confirming a colour shows it on the
 * preview view and stores it under SET_COLOR, while cancelling changes nothing.
 */
package com.leaf.photo.pattern;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final PFontsActivity activity;
	ColorPickedListener(PFontsActivity pfa ){
		activity = pfa;
	}
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.colorPreview.setBackgroundColor(color);
		SharedPreferences.Editor editor = activity.preferences.edit();
		editor.putInt("SET_COLOR", color );
		editor.commit();
	}

}
