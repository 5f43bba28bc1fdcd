/*
 * Handles clicks on the exit dialog's buttons: each one first closes the dialog, then Yes finishes
 * the settings screen and More opens AdConfig.developerUrl in a viewing app.
 */
package com.leaf.photo.pattern;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ExitDialogClickListener implements View.OnClickListener {
	final PSettingsActivity activity;
	ExitDialogClickListener( PSettingsActivity psa ){
		activity = psa;
	}
	
	@Override
	public void onClick(View v) {
		// A click from any other view id does nothing and leaves the dialog open.
		switch ( v.getId() ){
			case R.id.cadbtnNo: {
				activity.exitDialog.dismiss();
				break;
			}
			case R.id.cadbtnYes: {
				activity.exitDialog.dismiss();
				activity.finish();
				break;
			}
			case R.id.cadbtnMore: {
				activity.exitDialog.dismiss();
				Intent launch = new Intent(Intent.ACTION_VIEW);
				launch.setData( Uri.parse(AdConfig.developerUrl) );
				activity.startActivity(launch);
				break;
			}
		}
	}

}
