/*
 * Stand-in for the ad network SDK (com.google.android.gms.ads), which is not served here. Only
 * the members the app calls; no request ever fills, so every load reports "no fill".
 */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
