/*
 * Requests one MoPub native ad for the given ad unit id and turns it into a view held in
 * adViewModel. loadNewAds registers a static renderer bound to the ad_mopub_native layout ids and
 * asks for title, text, icon, main image, call-to-action and sponsored assets. The renderer is
 * registered before makeRequest so that a returned ad has a renderer to draw it. On load, the view
 * is built and stored, the listener is notified, and then an impression and click listener that
 * only prints is attached. A failed request prints and leaves adViewModel as it was.
 */
package com.zenvotra.player.ads;

import android.app.Activity;
import android.view.View;

import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.zenvotra.player.R;
import com.zenvotra.player.enums.AdType;
import com.zenvotra.player.interfaces.AdNativeListener;
import com.zenvotra.player.models.NativeAdViewModels;

import java.util.EnumSet;

public class MopubNativeAd {
    Activity activity;
    public NativeAdViewModels adViewModel;
    AdNativeListener adNativeListener;

    public MopubNativeAd(AdNativeListener adNativeListener) {
        this.adNativeListener = adNativeListener;
    }

    /**
     * Each call creates a new MoPubNative request object, and this method keeps no reference to it
     * after returning.
     */
    public void loadNewAds(final Activity activity, String adId) {
        this.activity = activity;
        MoPubNative.MoPubNativeNetworkListener moPubNativeNetworkListener = new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd nativeAd) {

                NativeAd.MoPubNativeEventListener moPubNativeEventListener = new NativeAd.MoPubNativeEventListener() {
                    @Override
                    public void onImpression(View view) {
                        System.out.println("onImpression");
                    }

                    @Override
                    public void onClick(View view) {
                        System.out.println("onClick");
                    }
                };

                // The view comes from the renderer registered on moPubNative, which fills the
                // ad_mopub_native layout from the loaded assets.
                View adView = new AdapterHelper(activity, 0, 2)
                        .getAdView(null, null, nativeAd, new ViewBinder.Builder(0).build());
                adViewModel = new NativeAdViewModels(adView, AdType.mopub);
                if (adNativeListener != null) {
                    adNativeListener.nativeAdLoaded();
                }

                // Attached only after the view is built and the listener has been told, so the
                // event listener only prints for later impressions and clicks.
                nativeAd.setMoPubNativeEventListener(moPubNativeEventListener);
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                System.out.println("onNativeFail");
            }
        };

        MoPubNative moPubNative = new MoPubNative(activity, adId, moPubNativeNetworkListener);

        ViewBinder viewBinder = new ViewBinder.Builder(R.layout.ad_mopub_native)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .iconImageId(R.id.native_icon_image)
                .callToActionId(R.id.native_cta)
                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                .sponsoredTextId(R.id.native_sponsored_text_view)
                .build();


        MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);

        // The EnumSet keeps each asset kind once; the request asks only for these kinds.
        EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(RequestParameters.NativeAdAsset.TITLE,
                RequestParameters.NativeAdAsset.TEXT,
                RequestParameters.NativeAdAsset.ICON_IMAGE,
                RequestParameters.NativeAdAsset.MAIN_IMAGE,
                RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                RequestParameters.NativeAdAsset.SPONSORED);

        moPubNative.registerAdRenderer(moPubStaticNativeAdRenderer);

        moPubNative.makeRequest(new RequestParameters.Builder().desiredAssets(desiredAssets).build());
    }
}
