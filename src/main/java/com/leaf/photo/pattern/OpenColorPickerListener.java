/*
 * Asks the fonts screen to show its colour picker with the colour fixed when this listener was
 * built.
 */
package com.leaf.photo.pattern;

import android.view.View;

class OpenColorPickerListener implements View.OnClickListener {
	final PFontsActivity activity;
	final int color;
	
	OpenColorPickerListener( PFontsActivity pfa, int c ){
		activity = pfa;
		color = c;
	}
	
	@Override
	public void onClick(View v) {
		activity.showColorPicker(color);
	}
}
