package com.leaf.photo.pattern;

import android.app.Application;

import com.a.a.a.b.a.c;
import com.a.a.b.a.e;
import com.a.a.b.c.b;
import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.a.a.b.h;
import com.a.a.b.j;

/**
 * Sets up the image display options and the loader configuration at startup.
 */
public class MyApplication extends Application {

    /**
     * Runs once per process before any activity starts, so this loader setup is in place before
     * any screen uses it.
     */
    @Override
    public void onCreate() {
        // The size passed below is 100 * 1024 * 1024 = 104,857,600.
        super.onCreate();

        // DISPLAY OPTIONS
        d_2 options = new f_2()
                .b(true)
                .a(true)
                .a(e.EXACTLY)
                .a(new b(300))
                .a();


        // LOADER CONFIGURATION
        h configuration = new j(getApplicationContext())
                .a(options)
                .a(new c())
                .a(100 * 1024 * 1024).a();

        // INITIALIZE LOADER WITH CONFIGURATION
        g_2.a().a(configuration);
    }

}
