// Stand-in for the ad service's ad listener: onAdLoaded when an ad has loaded, onAdFailedToLoad when none could be.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
