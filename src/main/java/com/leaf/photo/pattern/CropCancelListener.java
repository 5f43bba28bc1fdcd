/*
 * Cancels cropping on click and closes the crop screen.
 */
package com.leaf.photo.pattern;

import android.app.Activity;
import android.view.View;

class CropCancelListener implements View.OnClickListener {
	
	final CropImage cropImage;
	
	CropCancelListener(CropImage s){
			cropImage = s;
	}
	
		@Override
        public void onClick(View v) {
			// The result is set before finish, so the screen that launched cropping receives
			// RESULT_CANCELED.
			cropImage.setResult(Activity.RESULT_CANCELED);
        	cropImage.finish();
		}
	};
