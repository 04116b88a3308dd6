/*
 * Stand-in for the ad network SDK (com.google.android.gms.ads), which is not served here. Only
 * the members the app calls; no request ever fills, so every load reports "no fill".
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
