/*
 * Opens an app's store details page when the install button of an ad row is clicked.
 */
package com.leaf.photo.pattern;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenStoreListener implements View.OnClickListener {

    final AdAppsAdapter adapter;
    final String packageName;


    OpenStoreListener(AdAppsAdapter adapter, String packageName){
        this.adapter = adapter;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {

        // opens PlayStore for selected App
        String appUrl = "https://play.google.com/store/apps/details?id="+packageName;
        // An ACTION_VIEW intent with an https store URL lets the system choose the app that
        // handles it, started from the context the adapter was built with.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(appUrl));
        // For example, a packageName of "com.example.app" yields the URL ending in
        // "details?id=com.example.app".
        adapter.context.startActivity(i);
    }
}
