/*
 * Rotates the crop screen's bitmap by -90 degrees on click, stores the result back in CropImage,
 * and reloads the crop view with it.
 */
package com.leaf.photo.pattern;

import android.view.View;

import com.leaf.photo.pattern.crop.BitmapUtil;
import com.leaf.photo.pattern.crop.RotateBitmap;

class RotateLeftListener implements View.OnClickListener {
	
	final CropImage cropImage;
	
	RotateLeftListener(CropImage s){
			cropImage = s;
	}
	
		@Override
        public void onClick(View v) {
        	// The rotated bitmap replaces the CropImage field before the view is reset with it,
        	// and only then does the shared updateRunnable run.
        	cropImage.bitmap = BitmapUtil.rotate(cropImage.bitmap, -90F);
            RotateBitmap ib = new RotateBitmap(cropImage.bitmap);
            cropImage.cropView.setImageRotateBitmapResetBase(ib, true);
            cropImage.updateRunnable.run();
		}
};
