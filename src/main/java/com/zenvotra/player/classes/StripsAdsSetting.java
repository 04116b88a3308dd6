/*
 * Builds ad views from several networks and publishes them through the shared static
 * GlobalVar.adViewlist. Each instance method inflates one container, publishes it at once while it
 * is still loading, and then republishes it from the network's load callback. That callback also
 * reveals the view and calls adsResponce.notifyAdsChange(true), but only while the instance flag
 * isBannerAlreadyLoaded is false, so the first successful callback on an instance wins and later
 * ones change nothing. The flag only guards the callbacks: every call to a load method still
 * replaces the list synchronously. The static helpers size the slot count and build a separate
 * batch of AdMob native views that uses neither the flag nor the global list.
 */
package com.zenvotra.player.classes;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.AppLovinExtras;
import com.applovin.mediation.ApplovinAdapter;
import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.applovin.nativeAds.AppLovinNativeAdPrecacheListener;
import com.applovin.nativeAds.AppLovinNativeAdService;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.zenvotra.player.R;
import com.zenvotra.player.interfaces.AdsResponce;
import com.zenvotra.player.utils_project.AppConstants;
import com.zenvotra.player.utils_project.GlobalVar;

import java.util.ArrayList;
import java.util.List;

public class StripsAdsSetting {

    /**
     * Shared by all four instance load methods. It is set true by whichever load callback
     * publishes first and is never reset in this class, so one instance publishes from a callback
     * at most once.
     */
    public boolean isBannerAlreadyLoaded = false;
    Activity activity;
    /**
     * Receives notifyAdsChange(true) once, when the first successful load callback on this
     * instance publishes its view.
     */
    AdsResponce adsResponce;

    public StripsAdsSetting(Activity activity, AdsResponce adsResponce) {
        this.activity = activity;
        this.adsResponce = adsResponce;
    }

    /**
     * Adds a truncated tenth to listSize, then counts whole tens plus one. For example, 25 becomes
     * 25 + 2 = 27, then 27 / 10 + 1 = 3, and 95 becomes 104, then 11. Zero gives 1, so any
     * non-negative input yields at least one slot.
     */
    public static int getAdsListSize(int listSize) {
        int finalAdSize = listSize;
        finalAdSize = finalAdSize + (finalAdSize / 10);
        finalAdSize = (finalAdSize / 10) + 1;
        return finalAdSize;
    }

    /**
     * Unlike the instance methods, this returns adsSize separate containers, each with its own ad
     * request, and touches neither the flag nor GlobalVar. If adsSize is zero or negative, the
     * list comes back empty.
     */
    public static ArrayList<View> loadAdmob_Nativeads(final Activity activity, int adsSize) {
        ArrayList<View> viewArrayList = new ArrayList<>();

        for (int i = 0; i < adsSize; i++) {
            View view_BaseContainer = LayoutInflater.from(activity).inflate(R.layout.adview_native_admob, null, false);
            view_BaseContainer.findViewById(R.id.adViewlinear);
            final NativeExpressAdView adView = view_BaseContainer.findViewById(R.id.native_adview);
            // The ad view stays hidden until its own onAdLoaded fires. A failed load keeps it
            // GONE, because there is no failure handler.
            adView.setVisibility(View.GONE);

            // The background body only posts a runnable to the UI thread, so all view setup and
            // loadAd run on the main thread. Each container is added to the result before its ad
            // is configured.
            AsyncTask<Void, Void, Void> adsAsyncTask = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adView.setAdUnitId(activity.getString(R.string.admob_native));
                            adView.setLayoutParams(new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            // Fixed native express size of 320 by 80 dp. The view itself is
                            // stretched to match its parent's width.
                            adView.setAdSize(new AdSize(320, 80));
                            AdRequest request = new AdRequest.Builder().build();
                            adView.loadAd(request);
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    adView.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    });
                    return null;
                }
            };
            adsAsyncTask.execute();
            viewArrayList.add(view_BaseContainer);
        }
        return viewArrayList;
    }

    /**
     * The AdMob banner path. Its container is published right away with the AdView hidden, and
     * shown only when a load succeeds.
     */
    public void loadBannerAdmob(final int adsSize) {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        final View view_BaseContainer = LayoutInflater.from(activity).inflate(R.layout.adview_banner_admob, null, false);
        final AdView mAdView = view_BaseContainer.findViewById(R.id.adView);
        // This mute-audio extras bundle is keyed to the AppLovin adapter class, so it only affects
        // requests that AdMob mediates to AppLovin.
        Bundle extras = new AppLovinExtras.Builder().setMuteAudio(true).build();
        AdRequest adRequest = adRequestBuilder.addNetworkExtrasBundle(ApplovinAdapter.class, extras).build();
        mAdView.setVisibility(View.GONE);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Any later onAdLoaded is skipped, including a repeat from this same banner and
                // one arriving after another network already won.
                if (!isBannerAlreadyLoaded) {
                    // Republishing builds a fresh list holding this same container adsSize times,
                    // replacing whatever another load method stored meanwhile.
                    setAdsList(adsSize, view_BaseContainer);
                    isBannerAlreadyLoaded = true;
                    view_BaseContainer.setVisibility(View.VISIBLE);
                    mAdView.setVisibility(View.VISIBLE);
                    Log.d("InAppBilling", "onAdLoaded!");
                    adsResponce.notifyAdsChange(true);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Failure is only logged. The container published below stays in the global list
                // with its AdView still GONE.
                Log.d("InAppBilling", "onAdFailedToLoad!");
            }

            @Override
            public void onAdOpened() {
                Log.d("InAppBilling", "onAdOpened!");
            }

            @Override
            public void onAdClosed() {
                Log.d("InAppBilling", "onAdClosed!");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d("InAppBilling", "onAdLeftApplication!");
            }
        });
        // Runs synchronously, before any callback, so GlobalVar.adViewlist holds this container as
        // soon as the method returns, whether or not the ad ever loads.
        setAdsList(adsSize, view_BaseContainer);
    }


    /**
     * The AppLovin banner path. Unlike the AdMob path, nothing here hides or shows the container;
     * the callback only republishes it and sets the flag.
     */
    public void loadBannerAppLovin(final int adsSize) {
        final View view_BaseContainer = LayoutInflater.from(activity).inflate(R.layout.adview_banner_applovin, null, false);
        final AppLovinAdView adView = view_BaseContainer.findViewById(R.id.adView);
        adView.loadNextAd();
        adView.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                if (!isBannerAlreadyLoaded) {
                    setAdsList(adsSize, view_BaseContainer);
                    isBannerAlreadyLoaded = true;
                    Log.d("InAppBilling", "onAdLoaded!");
                    adsResponce.notifyAdsChange(true);
                }
            }

            @Override
            public void failedToReceiveAd(int i) {
                // Failure is only logged, and the already published container remains in the list.
                Log.d("InAppBilling", "onFailed!");
            }
        });
        setAdsList(adsSize, view_BaseContainer);
    }

    /**
     * Requests exactly one AppLovin native ad. The inner linear_parent stays GONE until the UI
     * runnable fills it, so the published container shows nothing before then.
     */
    public void loadNativeAppLovin(final int adsSize) {
        AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        final View view_BaseContainer = LayoutInflater.from(activity).inflate(R.layout.adview_native_applovin, null, false);
        final View linear_parent = view_BaseContainer.findViewById(R.id.linear_parent);

        final AppLovinNativeAdService nativeAdService = sdk.getNativeAdService();

        linear_parent.setVisibility(View.GONE);

        nativeAdService.loadNativeAds(1, new AppLovinNativeAdLoadListener() {
            @Override
            public void onNativeAdsLoaded(final List<AppLovinNativeAd> ads) {


                // The request asked for a single ad, so only index 0 is read.
                final AppLovinNativeAd nativeAd = ads.get(0);
                // View updates and the flag check are posted to the UI thread, so they run in
                // order with the other UI-thread callbacks that touch the same flag.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TextView headline = view_BaseContainer.findViewById(R.id.appTitleTextView);
                        headline.setText(nativeAd.getTitle());
                        TextView bodytext = view_BaseContainer.findViewById(R.id.appDescriptionTextView);
                        bodytext.setText(nativeAd.getDescriptionText());
                        ImageView imageView = view_BaseContainer.findViewById(R.id.appIconImageView);
                        AppLovinSdkUtils.safePopulateImageView(imageView, Uri.parse(nativeAd.getIconUrl()), 50);

                        // The whole container acts as the click target and opens the ad's
                        // destination in this activity.
                        view_BaseContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                nativeAd.launchClickTarget(activity);
                            }
                        });

                        // Checked inside the UI runnable, so it is ordered against the other
                        // UI-thread callbacks that read the flag.
                        // The impression is recorded only for the ad that is published here, not
                        // when another network has already set isBannerAlreadyLoaded.
                        if (!isBannerAlreadyLoaded) {
                            nativeAd.trackImpression();
                            setAdsList(adsSize, view_BaseContainer);
                            isBannerAlreadyLoaded = true;
                            linear_parent.setVisibility(View.VISIBLE);
                            Log.d("InAppBilling", "onAdLoaded!");
                            adsResponce.notifyAdsChange(true);
                        }
                    }
                });
                // Precaching starts right after the runnable is posted, whether or not that
                // runnable goes on to publish. Its callbacks only log.
                nativeAdService.precacheResources(nativeAd, new AppLovinNativeAdPrecacheListener() {
                    @Override
                    public void onNativeAdImagesPrecached(final AppLovinNativeAd ad) {
                    }

                    @Override
                    public void onNativeAdVideoPreceached(final AppLovinNativeAd ad) {
                        Log.d("InAppBilling", "onNativeAdVideoPreceached!");
                    }

                    @Override
                    public void onNativeAdImagePrecachingFailed(final AppLovinNativeAd ad, final int errorCode) {
                        Log.d("InAppBilling", "onNativeAdImagePrecachingFailed!");
                    }

                    @Override
                    public void onNativeAdVideoPrecachingFailed(final AppLovinNativeAd ad, final int errorCode) {
                        Log.d("InAppBilling", "onNativeAdVideoPrecachingFailed!");
                    }
                });
            }

            @Override
            public void onNativeAdsFailedToLoad(int i) {
                // Failure is only logged. The container stays published with linear_parent hidden.
                Log.d("InAppBilling", "Failed!");
            }
        });


        // Publishes the still-hidden container synchronously, as the other load methods do.
        setAdsList(adsSize, view_BaseContainer);
    }

    /**
     * The Facebook native banner path, using the placement ID from AppConstants. The container
     * becomes visible and filled only in onAdLoaded.
     */
    public void loadNativeBannerFB(final int adsSize) {
        final View view_BaseContainer = LayoutInflater.from(activity).inflate(R.layout.adview_nativebanner_fb, null, false);
        final View linear_parent = view_BaseContainer.findViewById(R.id.linear_parent);
        linear_parent.setVisibility(View.GONE);
        // Declared final so the listener can capture it and compare it with the ad passed to
        // onAdLoaded.
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, AppConstants.FBPlacementID);
        nativeBannerAd.setAdListener(new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("InAppBilling", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("InAppBilling", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d("InAppBilling", "Native ad is loaded and ready to be displayed!");
                if (!isBannerAlreadyLoaded) {
                    setAdsList(adsSize, view_BaseContainer);
                    isBannerAlreadyLoaded = true;
                    linear_parent.setVisibility(View.VISIBLE);
                    Log.d("InAppBilling", "onAdLoaded!");
                    adsResponce.notifyAdsChange(true);

                    // Ignore callbacks for any other ad
                    if (nativeBannerAd == null || nativeBannerAd != ad) {
                        return;
                    }
                    // Unregister last ad
                    nativeBannerAd.unregisterView();

                    // The AdChoices view is inserted at child index 0 of its container. Because
                    // this runs inside the flag guard, it is added at most once per instance.
                    RelativeLayout adChoicesContainer = view_BaseContainer.findViewById(R.id.ad_choices_container);
                    AdChoicesView adChoicesView = new AdChoicesView(activity, nativeBannerAd, true);
                    adChoicesContainer.addView(adChoicesView, 0);

                    // Inflate Native Banner Ad into Container
                    inflateAd(nativeBannerAd, view_BaseContainer);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d("InAppBilling", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d("InAppBilling", "Native ad impression logged!");
            }
        });

// Load the Native Banner ad
        nativeBannerAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        // Runs before the asynchronous load above completes, so the hidden container is in the
        // global list right away.
        setAdsList(adsSize, view_BaseContainer);
    }

    /**
     * Fills the Facebook layout's title with the advertiser name, plus the social context, the
     * sponsored label and the call-to-action text. It then registers adView for interaction, with
     * the icon view as the ad's icon.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, View adView) {

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // when an ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the call-to-action button is passed as clickable, so taps elsewhere in the
        // container are not registered as ad clicks through this list.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);

        // Register the CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * Replaces GlobalVar.adViewlist with a new list rather than changing the old one, so anyone
     * holding the previous list keeps its contents. With adsSize 3 the new list is [v, v, v],
     * three references to one view. With adsSize 0 it is empty.
     */
    private void setAdsList(int adsSize, View view_BaseContainer) {
        ArrayList<View> viewArrayList = new ArrayList<>();
        for (int i = 0; i < adsSize; i++) {
            viewArrayList.add(view_BaseContainer);
        }
        GlobalVar.adViewlist = viewArrayList;
    }
}
