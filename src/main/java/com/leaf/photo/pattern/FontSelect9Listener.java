/*
 * Hands index 9 to the fonts screen's saveFont when the bound view is clicked.
 */
package com.leaf.photo.pattern;

import android.view.View;

class FontSelect9Listener implements View.OnClickListener {
	final PFontsActivity activity;
	
	FontSelect9Listener( PFontsActivity pfa ){
		activity = pfa;
	}
	
	@Override
	public void onClick(View v) {
		activity.saveFont(9);
	}
}
