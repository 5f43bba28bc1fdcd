/*
 * Runs on CropImage's handler for WaitForUiRunnable: it swaps in a new bitmap if one was given,
 * centers the view when unscaled, and then releases the waiting thread.
 */
package com.leaf.photo.pattern;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;

class UpdateBitmapRunnable  implements Runnable {
	
    final WaitForUiRunnable outer;
    final CountDownLatch latch;
    final Bitmap bitmap;
	
	UpdateBitmapRunnable(WaitForUiRunnable s, Bitmap b, CountDownLatch l){
			outer = s;
			bitmap = b;
			latch = l;
	}
	
	 	@Override
	    public void run() {
	        // Swaps only for a non-null bitmap that differs from the current one; the view takes
	        // the new bitmap before the old one is recycled.
	        if (bitmap != outer.cropImage.bitmap && bitmap != null) {
	            outer.cropImage.cropView.setImageBitmapResetBase(bitmap, true);
	            outer.cropImage.bitmap.recycle();
	            outer.cropImage.bitmap = bitmap;
	        }
	        

	        // Centers on both axes only when the scale is exactly 1.
	        if (outer.cropImage.cropView.getScale() == 1F) {
	            outer.cropImage.cropView.center(true, true);
	        }
	        // Counted down on every path, even when no swap happened; otherwise the thread blocked
	        // in WaitForUiRunnable would never resume.
	        latch.countDown();
	    }
}
