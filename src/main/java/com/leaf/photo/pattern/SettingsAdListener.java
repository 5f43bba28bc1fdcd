/*
 * When the settings screen's ad loads, shows the static interstitial held by PSettingsActivity,
 * but only if that one has loaded too; load failures are ignored.
 */
package com.leaf.photo.pattern;

import com.google.android.gms.ads.AdListener;

class SettingsAdListener extends AdListener {
	final PSettingsActivity activity;

	SettingsAdListener(PSettingsActivity psa) {
		activity = psa;
	}

	@Override
	public void onAdLoaded() {
		if (PSettingsActivity.interstitialAd.isLoaded()) {
			PSettingsActivity.interstitialAd.show();
		}

	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

}
