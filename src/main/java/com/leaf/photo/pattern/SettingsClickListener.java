package com.leaf.photo.pattern;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {
	final PSettingsActivity activity;
	SettingsClickListener( PSettingsActivity psa ){
		activity = psa;
	}
	
	@Override
	public void onClick(View v) {
		activity.showExitDialog();
	}

}
