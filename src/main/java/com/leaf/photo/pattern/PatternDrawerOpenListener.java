/*
 * Blanks the pattern screen's slide hint while its sliding drawer is open; the close listener puts
 * the hint back.
 */
package com.leaf.photo.pattern;

import android.widget.SlidingDrawer;

class PatternDrawerOpenListener implements
		SlidingDrawer.OnDrawerOpenListener {
	final PPatternActivity activity;
	PatternDrawerOpenListener( PPatternActivity ppa ){
		activity = ppa;
	}
	
	@Override
	public void onDrawerOpened() {
		activity.slideText.setText("");
	}
}
