/*
 * Image-loading listener that holds an AppListLoadTask reference; its completion callback has an
 * empty body.
 */
package com.leaf.photo.pattern;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener {
	
	final AppListLoadTask owner;
	
	ImageLoadListener(AppListLoadTask s){
			owner = s;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage){
	}

	
}
