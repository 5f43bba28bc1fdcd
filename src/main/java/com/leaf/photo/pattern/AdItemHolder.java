/*
 * Caches the views of one ad row so that a recycled row skips findViewById, and keeps a reference
 * to its adapter.
 */
package com.leaf.photo.pattern;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class AdItemHolder {


    final AdAppsAdapter adapter;

    AdItemHolder(AdAppsAdapter adapter){
        this.adapter = adapter;
    }
    TextView titleView;
    TextView packageView;
    Button installButton;
    ImageView iconView;
}
