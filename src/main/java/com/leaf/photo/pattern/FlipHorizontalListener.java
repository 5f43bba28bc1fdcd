/*
 * Mirrors the crop screen's bitmap left to right, stores the new bitmap back in CropImage, and
 * reloads the crop view with it.
 */
package com.leaf.photo.pattern;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.leaf.photo.pattern.crop.RotateBitmap;

class FlipHorizontalListener implements View.OnClickListener {
	
	final CropImage cropImage;
	
	FlipHorizontalListener(CropImage s){
			cropImage = s;
	}
	
        public void onClick(View v) {
			
			Matrix m = new Matrix();
			// A scale of -1 on x with 1 on y mirrors the image horizontally, and createBitmap
			// applies it over the full width and height to build a new bitmap.
			m.preScale(-1, 1);
	        cropImage.bitmap = Bitmap.createBitmap(cropImage.bitmap, 0, 0, cropImage.bitmap.getWidth(), cropImage.bitmap.getHeight(), m, false);
	        RotateBitmap ib = new RotateBitmap(cropImage.bitmap);
	        // The view is reset to the new bitmap before the shared updateRunnable runs.
	        cropImage.cropView.setImageRotateBitmapResetBase(ib, true);
	        cropImage.updateRunnable.run();
        	
		}
	};
