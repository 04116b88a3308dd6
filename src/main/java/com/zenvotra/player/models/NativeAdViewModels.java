/*
 * Holder pairing a native ad layout, typed only as Object, with its AdType.
 */
package com.zenvotra.player.models;

import com.zenvotra.player.enums.AdType;

public class NativeAdViewModels {
    public AdType adType;
    public Object nativeAdLayout;

    public NativeAdViewModels(Object nativeAdLayout, AdType adType) {
        this.adType = adType;
        this.nativeAdLayout = nativeAdLayout;
    }
}
