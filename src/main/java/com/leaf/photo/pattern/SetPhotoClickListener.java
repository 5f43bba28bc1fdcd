/*
 * On click, asks SetPhotoActivity to show its dialog for choosing an image source.
 */
package com.leaf.photo.pattern;

import android.view.View;

class SetPhotoClickListener implements View.OnClickListener {

	final SetPhotoActivity activity;
	
	SetPhotoClickListener(SetPhotoActivity s){
			activity=s;
	}
	
	public void onClick(View v) {
		activity.showImageSourceDialog();

	}
	
	
}
