/*
 * Runs face detection on a downscaled copy of the crop screen's bitmap and turns the result into
 * crop highlights. run reads the view's image matrix, shrinks the bitmap to at most 256 pixels
 * wide, finds up to three faces, frees the copy, then posts a FaceCropResultTask to the crop
 * screen's handler. That task calls cropToFace for each face, or applyCenterCrop when there are
 * none, so faces, faceCount, scale and imageMatrix must all be set by run first.
 */
package com.leaf.photo.pattern;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.FaceDetector;

import com.leaf.photo.pattern.crop.CropHighlight;

class FaceCropTask implements Runnable {
	final CropImage cropImage;
	/**
	 * Holds the downscale factor at first; after run it holds the inverse, which maps detected
	 * face coordinates back to full-size pixels.
	 */
	float scale; 
	Matrix imageMatrix;
	FaceDetector.Face[] faces;
	int faceCount;

	FaceCropTask( CropImage ci ){
		cropImage = ci;
		scale = 1F;
		faces = new FaceDetector.Face[3];
	}

	/**
	 * Builds one centred highlight and replaces any existing ones. For example, a 400×300 bitmap
	 * with aspect 16:9 gives a crop 240 wide and 240*9/16 = 135 high, placed at x 80, y 82.
	 */
	final void applyCenterCrop() {
		CropHighlight hl = new CropHighlight( cropImage.cropView );
		int width = cropImage.bitmap.getWidth();
		int height = cropImage.bitmap.getHeight();

		Rect imageRect = new Rect( 0, 0, width, height );

		// Make the default size about 4/5 of the width or height
		int cropWidth = Math.min( width, height ) * 4 / 5;		
		@SuppressWarnings("SuspiciousNameCombination")
		int cropHeight = cropWidth;

		if ( cropImage.aspectX != 0 && cropImage.aspectY != 0 ) {
			if ( cropImage.aspectX > cropImage.aspectY ) {
				cropHeight = cropWidth * cropImage.aspectY / cropImage.aspectX;
			} else {
				cropWidth = cropHeight * cropImage.aspectX / cropImage.aspectY; 
			}
		}

		int x = ( width - cropWidth ) / 2;
		int y = ( height - cropHeight ) / 2;

		RectF cropRect = new RectF( x, y, x + cropWidth, y + cropHeight );
		hl.setup( imageMatrix, imageRect, cropRect, cropImage.fixAspect, cropImage.aspectX != 0 && cropImage.aspectY != 0 );
		cropImage.cropView.highlights.clear();
		cropImage.cropView.addHighlight( hl );
	}

	/**
	 * Grows the face midpoint by r on every side, where r is twice the scaled eye distance. Each
	 * edge that passes the image shrinks the square evenly on all sides, keeping its centre:
	 * midpoint (20,50) with r 60 gives (-40,-10,80,110), then an inset of 40 gives (0,30,40,70).
	 */
	final void cropToFace(FaceDetector.Face face) {
		PointF midPoint = new PointF();
		int r = ( (int)( face.eyesDistance() * scale ) ) * 2;
		face.getMidPoint( midPoint );
		midPoint.x *= scale;
		midPoint.y *= scale;

		int midX = (int) midPoint.x;
		int midY = (int) midPoint.y;

		CropHighlight hl = new CropHighlight( cropImage.cropView );

		int width = cropImage.bitmap.getWidth();
		int height = cropImage.bitmap.getHeight();

		Rect imageRect = new Rect( 0, 0, width, height );

		RectF faceRect = new RectF( midX, midY, midX, midY );
		faceRect.inset( -r, -r );
		if ( faceRect.left < 0 ) {
			faceRect.inset( -faceRect.left, -faceRect.left );
		}

		if ( faceRect.top < 0 ) {
			faceRect.inset( -faceRect.top, -faceRect.top );
		}

		if ( faceRect.right > imageRect.right ) {
			faceRect.inset( faceRect.right - imageRect.right, faceRect.right - imageRect.right );
		}

		if ( faceRect.bottom > imageRect.bottom ) {
			faceRect.inset( faceRect.bottom - imageRect.bottom, faceRect.bottom - imageRect.bottom );
		}

		hl.setup( imageMatrix, imageRect, faceRect, cropImage.fixAspect, cropImage.aspectX != 0 && cropImage.aspectY != 0 );
		cropImage.cropView.addHighlight( hl );
	}

	private Bitmap createScaledBitmap() {
		if ( cropImage.bitmap == null ) {
			return null;
		}
		// A bitmap 1024 wide gets scale 0.25; run later inverts this to 4. Bitmaps 256 wide or
		// less keep scale 1.
		if ( cropImage.bitmap.getWidth() > 256 ) {
			scale = 256F / cropImage.bitmap.getWidth();
		}

		Matrix matrix = new Matrix();
		matrix.setScale( scale, scale );
		return Bitmap.createBitmap( cropImage.bitmap, 0, 0, cropImage.bitmap.getWidth(), cropImage.bitmap.getHeight(), matrix, true );
	}

	@Override
	public void run() {
		imageMatrix = cropImage.cropView.getImageMatrix();
		Bitmap faceBitmap = createScaledBitmap();

		scale = 1F / scale;
		if ( faceBitmap != null && cropImage.detectFaces ) {
			FaceDetector fd = new FaceDetector( faceBitmap.getWidth(), faceBitmap.getHeight(), faces.length );
			faceCount = fd.findFaces( faceBitmap, faces );
		}

		//clean up the scaled bitmap
		if ( faceBitmap != null && (faceBitmap != cropImage.bitmap) ) {
			// Skipped when createBitmap returned the source itself, because the crop steps still
			// read that bitmap's size.
			faceBitmap.recycle();
		}

		cropImage.handler.post( new FaceCropResultTask( this ) );

	}
}
