/*
 * Checks a drawn pattern against the one stored under SAVED_PATTERN. On an exact match it calls
 * vibrate with 30 and closes the pattern screen; otherwise it does nothing.
 */
package com.leaf.photo.pattern;

import android.content.SharedPreferences;

class PatternUnlockListener implements StringCallback {
	final PPatternActivity activity;
	PatternUnlockListener( PPatternActivity ppa ){
		activity = ppa;
	}
	
	@Override
	public void onResult(String result) {
		SharedPreferences prefs = activity.prefs;
		String pattern = prefs.getString("SAVED_PATTERN", null);
		if ( pattern.equals(result) ){
			activity.vibrate( 30L );
			activity.finish();
		}
	}
}
