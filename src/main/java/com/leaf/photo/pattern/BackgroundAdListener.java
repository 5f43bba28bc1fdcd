package com.leaf.photo.pattern;

import com.google.android.gms.ads.AdListener;

/**
 * Uses the static interstitial in PSettingsActivity and shows it only after a() returns true.
 */
class BackgroundAdListener extends AdListener {

    final PBackgroundsActivity activity;

    BackgroundAdListener(PBackgroundsActivity s){
            activity = s;
    }

    @Override
    public void a() {
        if(PSettingsActivity.interstitialAd.a()){
            PSettingsActivity.interstitialAd.b();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorcode) {
    }

}
