/*
 * Toggles the lock from the settings screen, keeping MyService, the CHK_ENABLE flag, the saved
 * pattern and the toggle image in step with each other.
 */
package com.leaf.photo.pattern;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class ServiceToggleListener implements View.OnClickListener {
	final PSettingsActivity activity;
	ServiceToggleListener( PSettingsActivity psa ){
		activity = psa;
	}
	
	@Override
	public void onClick(View v) {
		SharedPreferences.Editor editor = activity.prefs.edit();
		if ( activity.prefs.getInt("CHK_ENABLE", 0) == 1 ) {
			activity.stopService(new Intent(activity, MyService.class));
			editor.putInt("CHK_ENABLE", 0 );
			// Putting null removes the key, so enabling the lock again later first requires
			// setting a new pattern.
			editor.putString("SAVED_PATTERN", null );
			activity.enableToggle.setImageResource(R.drawable.unchek);
		} else {

			// Without a saved pattern, it opens the password screen instead of enabling anything
			// and leaves CHK_ENABLE untouched.
			if( activity.prefs.getString("SAVED_PATTERN", null) == null ) {
				
				CharSequence text = "Set password to active.";
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast.makeText(activity, text, duration);
				toast.show();
				
				Intent intent = new Intent(activity, PPasswordActivity.class);
				activity.startActivity(intent);
			} else {
				activity.startService( new Intent(activity, MyService.class) );
				editor.putInt("CHK_ENABLE", 1 );
				activity.enableToggle.setImageResource(R.drawable.chek);
			}
		}
		// A single commit covers both branches; nothing is staged when the password screen is
		// opened instead.
		editor.commit();
	}

}
