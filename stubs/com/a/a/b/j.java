// Stand-in for the image loader's configuration builder: hands on to Universal Image Loader.
package com.a.a.b;

import android.content.Context;

import com.a.a.a.b.a.c;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class j {

    private final ImageLoaderConfiguration.Builder builder;

    public j(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    public j a(d_2 options) {
        builder.defaultDisplayImageOptions(options.options);
        return this;
    }

    public j a(c fileNameGenerator) {
        builder.diskCacheFileNameGenerator(fileNameGenerator);
        return this;
    }

    public j a(int diskCacheSize) {
        builder.diskCacheSize(diskCacheSize);
        return this;
    }

    public h a() {
        return new h(builder.build());
    }
}
