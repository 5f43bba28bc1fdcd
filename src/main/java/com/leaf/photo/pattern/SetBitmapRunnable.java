/*
 * Holds a bitmap and hands it to CropImage.showBitmap when run, so that the call can be posted.
 */
package com.leaf.photo.pattern;

import android.graphics.Bitmap;

class SetBitmapRunnable  implements Runnable {
	final CropImage cropImage;
	final Bitmap bitmap;
	
	SetBitmapRunnable(CropImage s, Bitmap b){
			cropImage = s;
			bitmap = b;
	}
	public void run() {
		cropImage.showBitmap(bitmap);
	}
	}
