/*
 * Single-method callback fired when an interstitial ad is closed.
 */
package com.zenvotra.player.interfaces;

public interface AdInterstitialListener {
    void interstitialFocusClosed();
}
