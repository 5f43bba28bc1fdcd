/*
 * Hands index 3 to the fonts screen's saveFont when the bound view is clicked.
 */
package com.leaf.photo.pattern;

import android.view.View;

class FontSelect3Listener implements View.OnClickListener {
	final PFontsActivity activity;
	FontSelect3Listener( PFontsActivity pfa ){
		activity = pfa;
	}
	@Override
	public void onClick(View v) {
		activity.saveFont(3);
	}
}
