/*
 * Returns the password screen to its first step by dropping the held first pattern, zeroing
 * attemptCount, restoring the prompt and hiding the retry button.
 */
package com.leaf.photo.pattern;

import android.view.View;

class PasswordResetListener implements View.OnClickListener {
	final PPasswordActivity activity;
	PasswordResetListener( PPasswordActivity ppa ){
		activity = ppa;
	}
	
	@Override
	public void onClick(View v) {
		activity.savedPassword = null;
		activity.attemptCount = 0;
		activity.titleView.setText("Draw an unlock pattern");
		activity.retryButton.setVisibility(View.GONE);
	}
}
