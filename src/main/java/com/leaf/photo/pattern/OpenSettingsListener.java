package com.leaf.photo.pattern;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Opens this app's page in the system settings, where a denied permission can be granted.
 */
class OpenSettingsListener implements View.OnClickListener {
	final PermissionActivity activity;

	OpenSettingsListener( PermissionActivity pa ){
		activity = pa;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.fromParts("package", activity.getPackageName(), null));
		activity.startActivity(intent);
	}

}
