/*
 * Applies the crop on click, and closes the crop screen if applyCrop throws any exception.
 */
package com.leaf.photo.pattern;

import android.view.View;

class CropApplyListener implements View.OnClickListener {
	
	final CropImage cropImage;
	
	CropApplyListener(CropImage s){
			cropImage = s;
	}
	public void onClick(View v) {
		try {
			cropImage.applyCrop();
		} catch (Exception e) {
			cropImage.finish();
		}
	}
	
};
