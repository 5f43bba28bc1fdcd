package com.leaf.photo.pattern;

import com.google.android.gms.ads.a_2;

class FontsAdListener extends a_2 {
	final PFontsActivity activity;

	FontsAdListener(PFontsActivity pfa) {
		activity = pfa;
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
