/*
 * Restores the "Up to Unlock" hint on the pattern screen whenever its sliding drawer closes.
 */
package com.leaf.photo.pattern;

import android.widget.SlidingDrawer;

class PatternDrawerCloseListener implements
		SlidingDrawer.OnDrawerCloseListener {
	final PPatternActivity activity;
	PatternDrawerCloseListener( PPatternActivity ppa ){
		activity = ppa;
	}
	
	@Override
	public void onDrawerClosed() {
		activity.slideText.setText("Up to Unlock");
	}
}
