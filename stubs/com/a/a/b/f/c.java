// Stand-in for the image loader's loading listener: Universal Image Loader's, with a() for a finished load.
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public abstract class c extends SimpleImageLoadingListener {

    public abstract void a(String imageUri, View view, Bitmap loadedImage);

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        a(imageUri, view, loadedImage);
    }
}
