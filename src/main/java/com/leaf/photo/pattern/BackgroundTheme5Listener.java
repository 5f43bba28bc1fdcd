/*
 * Saves the t_5 background drawable's resource id under CHK_THEME on click, committing
 * synchronously before closing the backgrounds screen so the choice is stored first.
 */
package com.leaf.photo.pattern;

import android.content.SharedPreferences;
import android.view.View;

class BackgroundTheme5Listener implements View.OnClickListener {
	final PBackgroundsActivity activity;
	BackgroundTheme5Listener(PBackgroundsActivity pba ){
		activity = pba;
	}
	
	@Override
	public void onClick(View v) {
		SharedPreferences.Editor editor = activity.preferences.edit();
		editor.putInt("CHK_THEME", R.drawable.t_5 );
		editor.commit();
		activity.finish();
	}

}
