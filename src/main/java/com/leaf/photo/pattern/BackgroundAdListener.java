package com.leaf.photo.pattern;

import com.google.android.gms.ads.AdListener;

/**
 * Uses the static interstitial in PSettingsActivity and shows it only after isLoaded() returns true.
 */
class BackgroundAdListener extends AdListener {

    final PBackgroundsActivity activity;

    BackgroundAdListener(PBackgroundsActivity s){
            activity = s;
    }

    @Override
    public void onAdLoaded() {
        if(PSettingsActivity.interstitialAd.isLoaded()){
            PSettingsActivity.interstitialAd.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorcode) {
    }

}
