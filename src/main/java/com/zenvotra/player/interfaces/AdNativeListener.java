/*
 * Single-method callback fired once a native ad has loaded.
 */
package com.zenvotra.player.interfaces;

public interface AdNativeListener {
    void nativeAdLoaded();
}
