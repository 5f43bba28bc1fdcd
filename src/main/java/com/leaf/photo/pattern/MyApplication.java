/*
 * Sets up the Universal Image Loader singleton once, when the application process starts, so later
 * screens can use ImageLoader.getInstance() with the same defaults. The defaults cache images in
 * memory and on disk, scale them with EXACTLY and fade each one in over 300 ms. Disk cache files
 * are named by hash code, and the cache is capped at 100 MiB.
 */
package com.leaf.photo.pattern;

import android.app.Application;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * Sets up the image display options and the loader configuration at startup.
 */
public class MyApplication extends Application {

    /**
     * The disk cap works out as 100 * 1024 * 1024 = 104,857,600 bytes, and init must run before
     * any image is loaded.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // DISPLAY OPTIONS
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();


        // LOADER CONFIGURATION
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(options)
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .diskCacheSize(100 * 1024 * 1024).build();

        // INITIALIZE LOADER WITH CONFIGURATION
        ImageLoader.getInstance().init(configuration);
    }

}
