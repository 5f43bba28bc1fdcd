package com.leaf.photo.pattern;

import com.google.android.gms.ads.AdListener;

/**
 * The interstitial is shown only after a() returns true; a failed load shows nothing.
 */
class SetPhotoAdListener extends AdListener {

	final SetPhotoActivity activity;
	
	SetPhotoAdListener(SetPhotoActivity s){
			activity = s;
	}
	
	@Override
	public void a() {
		if(activity.adInterstitial.a()){
			activity.adInterstitial.b();
		}
	}
	
	@Override
	public void onAdFailedToLoad(int errorcode) {
	}
	
};
