/*
 * Stand-in for the ad network SDK (com.google.android.gms.ads), which is not served here. Only
 * the members the app calls; no request ever fills, so every load reports "no fill".
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
