/*
 * Stand-in for the ad network SDK (com.google.android.gms.ads), which is not served here. Only
 * the members the app calls; no request ever fills, so every load reports "no fill".
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
