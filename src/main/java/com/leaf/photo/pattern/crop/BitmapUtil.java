package com.leaf.photo.pattern.crop;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapUtil {

	// A new bitmap turned clockwise by the given degrees; a quarter turn swaps width and height.
	public static Bitmap rotate(Bitmap bitmap, float degrees) {
		Matrix m = new Matrix();
		m.setRotate(degrees);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
	}
}
