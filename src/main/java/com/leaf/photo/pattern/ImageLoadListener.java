package com.leaf.photo.pattern;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Keeps the owning task; the load-complete callback ignores the loaded bitmap.
 */
class ImageLoadListener extends com.a.a.b.f.c {
	
	final AppListLoadTask owner;
	
	ImageLoadListener(AppListLoadTask s){
			owner = s;
	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage){
	}

	
}
