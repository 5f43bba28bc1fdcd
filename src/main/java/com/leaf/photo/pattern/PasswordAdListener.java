package com.leaf.photo.pattern;

import com.google.android.gms.ads.a_2;

class PasswordAdListener extends a_2 {
	final PPasswordActivity activity;

	PasswordAdListener(PPasswordActivity ppa) {
		activity = ppa;
	}

	@Override
	public void a() {
		if (PSettingsActivity.interstitialAd.a()) {
			PSettingsActivity.interstitialAd.b();
		}
	}

	@Override
	public void a(int error) {
	}
}
