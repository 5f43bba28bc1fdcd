/*
 * Click listener that builds and shows a new exit dialog on the settings screen each time it is
 * clicked.
 */
package com.leaf.photo.pattern;

import android.view.View;

class OpenExitDialogListener implements View.OnClickListener {
	final PSettingsActivity activity;
	OpenExitDialogListener( PSettingsActivity psa ){
		activity = psa;
	}
	
	@Override
	public void onClick(View v) {
		activity.showExitDialog();
	}

}
