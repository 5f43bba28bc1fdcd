/*
 * Static ad unit ids and the developer's store page URL, readable from anywhere in the app.
 */
package com.leaf.photo.pattern;

public class AdConfig {

    public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    public static String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
}
