/*
 * Click listener that starts SetPhotoActivity from the settings screen, where the lock screen's
 * photo is picked, cropped and saved.
 */
package com.leaf.photo.pattern;

import android.content.Intent;
import android.view.View;

class OpenSetPhotoListener implements View.OnClickListener {
	final PSettingsActivity activity;
	OpenSetPhotoListener( PSettingsActivity psa ){
		activity = psa;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent( activity, SetPhotoActivity.class);
		activity.startActivity(intent);
	}

}
