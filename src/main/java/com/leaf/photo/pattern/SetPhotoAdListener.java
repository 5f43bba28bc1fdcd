package com.leaf.photo.pattern;

import com.google.android.gms.ads.AdListener;

/**
 * The interstitial is shown only after isLoaded() returns true; a failed load shows nothing.
 */
class SetPhotoAdListener extends AdListener {

	final SetPhotoActivity activity;
	
	SetPhotoAdListener(SetPhotoActivity s){
			activity = s;
	}
	
	@Override
	public void onAdLoaded() {
		if(activity.adInterstitial.isLoaded()){
			activity.adInterstitial.show();
		}
	}
	
	@Override
	public void onAdFailedToLoad(int errorcode) {
	}
	
};
