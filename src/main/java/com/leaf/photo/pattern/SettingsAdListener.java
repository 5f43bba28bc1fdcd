package com.leaf.photo.pattern;

import com.google.android.gms.ads.a_2;

class SettingsAdListener extends a_2 {
	final PSettingsActivity activity;

	SettingsAdListener(PSettingsActivity psa) {
		activity = psa;
	}

	@Override
	public void a() {
		if (PSettingsActivity.interstitialAd.a()) {
			PSettingsActivity.interstitialAd.b();
		}

	}

	@Override
	public void a(int errorCode) {
	}

}
