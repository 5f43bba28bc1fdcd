// Stand-in for the ad service's interstitial ad: it never has an ad loaded, so it never shows one.
package com.google.android.gms.ads;

import android.content.Context;

public class i {

    public i(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void a(d_2 request) {
    }

    public void a(a_2 listener) {
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
