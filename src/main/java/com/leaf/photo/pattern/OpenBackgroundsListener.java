/*
 * Opens the backgrounds screen on click through an explicit intent, with the settings activity
 * serving as both context and starter.
 */
package com.leaf.photo.pattern;

import android.content.Intent;
import android.view.View;

class OpenBackgroundsListener implements View.OnClickListener {
	final PSettingsActivity activity;
	OpenBackgroundsListener( PSettingsActivity psa ){
		activity = psa;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent( activity, PBackgroundsActivity.class);
		activity.startActivity(intent);
	}

}
