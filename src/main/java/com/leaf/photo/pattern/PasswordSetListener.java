/*
 * Drives a two-step pattern setup on the password screen, using attemptCount as the step: the
 * first draw is held, and the second must match it before the pattern is saved.
 */
package com.leaf.photo.pattern;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class PasswordSetListener implements StringCallback {
	final PPasswordActivity activity;
	
	PasswordSetListener( PPasswordActivity ppa ){
		activity = ppa;
	}
	@Override
	public void onResult(String result) {
		if ( activity.attemptCount == 0 ){
			// A result under four characters is rejected with a toast, and the step stays at 0.
			if ( result.length() < 4 ){
				CharSequence text = "Not valid. Try again..";
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast.makeText( activity, text, duration );
				toast.show();
			} else {
				activity.savedPassword = result;
				activity.titleView.setText("Draw pattern again to confirm");
				activity.retryButton.setVisibility(View.VISIBLE);
				activity.attemptCount = 1;
			}
		} else {
			// A match stores the pattern and sets CHK_ENABLE to 1. A mismatch keeps the step at 1,
			// so the user either redraws or starts over through PasswordResetListener.
			if ( activity.savedPassword.equals(result) ){
				SharedPreferences.Editor editor = activity.preferences.edit();
				editor.putString("SAVED_PATTERN", result );
				editor.putInt("CHK_ENABLE", 1 );
				editor.commit();
				
				CharSequence text = "Password Set Successfully";
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast.makeText( activity, text, duration );
				toast.show();
				activity.finish();
			} else {
				CharSequence text = "Pattern not matched. Try again.";
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast.makeText( activity, text, duration );
				toast.show();
			}
		}
		
	}

}
