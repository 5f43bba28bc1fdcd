/*
 * Opens the fonts screen on click through an explicit intent, with the settings activity serving
 * as both context and starter.
 */
package com.leaf.photo.pattern;

import android.content.Intent;
import android.view.View;

class OpenFontsListener implements View.OnClickListener {
	final PSettingsActivity activity;
	OpenFontsListener( PSettingsActivity psa ){
		activity = psa;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent( activity, PFontsActivity.class);
		activity.startActivity(intent);
	}

}
