/*
 * Posts an UpdateBitmapRunnable with CropImage's current bitmap to its handler, blocks on a
 * one-count latch until that runnable finishes, and then runs the shared updateRunnable.
 */
package com.leaf.photo.pattern;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;

class WaitForUiRunnable  implements Runnable {
	
	final CropImage cropImage;
	
	WaitForUiRunnable(CropImage s){
			cropImage = s;
	}
	
	 	@Override
	    public void run() {

	        final CountDownLatch latch = new CountDownLatch(1);
	        
	        final Bitmap b = cropImage.bitmap;
	        cropImage.handler.post(new UpdateBitmapRunnable(this, b, latch));
	        try {
	            // Blocks until UpdateBitmapRunnable calls countDown; an interrupt is rethrown
	            // unchecked, and updateRunnable is then skipped.
	            latch.await();
	        } catch (InterruptedException e) {
	            throw new RuntimeException(e);
	        }

	        cropImage.updateRunnable.run();
	    }
}
