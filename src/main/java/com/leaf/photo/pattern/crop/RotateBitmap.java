package com.leaf.photo.pattern.crop;

import android.graphics.Bitmap;

/**
 * A bitmap handed to ImageViewTouchBase; the crop screen turns the bitmap itself (BitmapUtil), so
 * it is shown as it is.
 */
public class RotateBitmap {

	private final Bitmap bitmap;

	public RotateBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}
}
