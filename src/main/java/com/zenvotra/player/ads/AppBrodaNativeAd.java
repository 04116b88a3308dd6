/*
 * Sends five native-ad requests to the network and stores each loaded ad, inflated into a
 * NativeAdView, in a fixed slot. The constructor fills both lists with empty models first, so the
 * index-based set calls in loadAds always have a position to replace. Each load is asynchronous
 * and lands in its own slot. The shared listener is told after every slot that fills, and a slot
 * whose request fails keeps what it held.
 */
package com.zenvotra.player.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenvotra.player.R;
import com.zenvotra.player.enums.AdType;
import com.zenvotra.player.interfaces.AdNativeListener;
import com.zenvotra.player.models.NativeAdViewModels;

import java.util.ArrayList;

/**
 * Native ads from the ad network, one request per slot. List slots live in adViewBannerModel (0
 * all videos, 1 folders, 2 favourites), open-ad slots in adViewModel (3 Online page, 4 player).
 * Every slot starts empty (no layout) and is filled as its ad loads; the listener is told then.
 */
public class AppBrodaNativeAd {
    final String TAG = "AppBrodaNativeAd";
    static final String NATIVE_AD_ID = "YOUR_ADMOB_NATIVE_AD_ID";
    /**
     * Slot numbers below BANNER_SLOTS index adViewBannerModel; slots 3 and 4 index adViewModel
     * directly.
     */
    static final int BANNER_SLOTS = 3, ALL_SLOTS = 5;
    public ArrayList<NativeAdViewModels> adViewBannerModel = new ArrayList<>();
    public ArrayList<NativeAdViewModels> adViewModel = new ArrayList<>();
    AdNativeListener adNativeListener;

    public AppBrodaNativeAd(AdNativeListener adNativeListener) {
        this.adNativeListener = adNativeListener;
        // adViewModel gets all five entries so that indices 3 and 4 exist; its entries 0 to 2 are
        // never replaced by loadAds.
        for (int slot = 0; slot < ALL_SLOTS; slot++) {
            if (slot < BANNER_SLOTS) adViewBannerModel.add(new NativeAdViewModels(null, AdType.admob));
            adViewModel.add(new NativeAdViewModels(null, AdType.admob));
        }
    }

    /**
     * Each call sends five fresh requests, and responses may arrive in any order. A later call
     * overwrites a slot as soon as its new ad loads, replacing the earlier view.
     */
    public void loadAds(final Activity activity) {
        for (int slot = 0; slot < ALL_SLOTS; slot++) {
            // The lambda and the listener below need an effectively final copy of the loop
            // counter.
            final int adSlot = slot;
            new AdLoader.Builder(activity, NATIVE_AD_ID)
                    .forNativeAd(nativeAd -> {
                        // Inflated with no parent; whoever shows the slot attaches the view.
                        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_appbroda_nativead, null);
                        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
                        adView.setNativeAd(nativeAd);
                        NativeAdViewModels model = new NativeAdViewModels(adView, AdType.admob);
                        if (adSlot < BANNER_SLOTS) adViewBannerModel.set(adSlot, model);
                        else adViewModel.set(adSlot, model);
                        // The listener may be null, in which case the slot fills silently.
                        if (adNativeListener != null) adNativeListener.nativeAdLoaded();
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed request is only logged.
                            Log.d(TAG, "slot " + adSlot + ": " + loadAdError.getMessage());
                        }
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }
}
