package com.leaf.photo.pattern;

import android.view.View;

class FontIndexClickListener implements View.OnClickListener {
	final PFontsActivity activity;
	final int index;
	
	FontIndexClickListener( PFontsActivity pfa, int idx ){
		activity = pfa;
		index = idx;
	}
	
	@Override
	public void onClick(View v) {
		activity.showColorPicker(index);
	}
}
