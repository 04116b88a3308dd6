/*
 * Loads one ad from one of several networks, inflates a layout to hold it, and publishes that one
 * View under integer keys in GlobalVar.adViewHash so other code can place it in a list. The AdMob
 * native loader and both Facebook native banner loaders call AdsResponce.notifyAdsWhole when an ad
 * arrives. The first of these two loaders to succeed sets isAnyAdLoaded, and both then ignore
 * later ads. The banner loaders write their container into the map straight away and again once
 * the ad loads. NativeApplovin instead replaces the first slot whose view lacks R.id.adViewlinear.
 */
package com.zenvotra.player.models;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;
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
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zenvotra.player.R;
import com.zenvotra.player.interfaces.AdsResponce;
import com.zenvotra.player.utils_project.AppConstants;
import com.zenvotra.player.utils_project.GlobalVar;

import java.util.ArrayList;
import java.util.List;

public class StripsAdsSetting {

    Activity activity;
    public final int DELAYTIMER = 10000;
    /**
     * Set by the AdMob native loader, by both Facebook native loaders and by NativeBannerFB. Only
     * loadNativeAdmob and loadNativeBannerFB check it first, so NativeBannerFB fills and notifies
     * even after another ad has loaded.
     */
    public boolean isAnyAdLoaded=false;
    AdsResponce adsResponce;

    public StripsAdsSetting(Activity activity,AdsResponce adsResponce) {
        this.activity = activity;
        this.adsResponce=adsResponce;
    }

    /**
     * Integer arithmetic adds n/20 to n and then gives one slot per 20 of that total plus one. For
     * example, n=100 gives (100+5)/20+1 = 6, n=400 gives 420/20+1 = 22, and n=0 gives 1.
     */
    public static int getAdsListSize(int totalMediaSize){
        return (totalMediaSize+totalMediaSize/ 20)/20+1;

    }

    /**
     * Requests one native ad and only touches the shared map once an ad arrives, unlike the banner
     * loaders, which publish their container before loading.
     */
    public void loadNativeAdmob(final int adHashSize){

        final View view_BaseContainer = LayoutInflater.from(activity).inflate(R.layout.adview_native_admob, null, false);
        final View linear_parent = view_BaseContainer.findViewById(R.id.linear_parent);
        UnifiedNativeAdView unified_native_adview = view_BaseContainer.findViewById(R.id.unified_native_adview);;
        AdLoader.Builder builder;
        // GONE keeps the unfilled container from taking space until an ad fills it.
        linear_parent.setVisibility(View.GONE);
         builder = new AdLoader.Builder(activity,activity.getString(R.string.admob_native)) ;
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                     // The first ad this instance gets from this loader or loadNativeBannerFB
                     // wins; later callbacks leave the map and views unchanged.
                     if(isAnyAdLoaded==false){
                         populateUnifiedNativeAdView(unified_native_adview, unifiedNativeAd);
                         setAdsList(adHashSize, view_BaseContainer);
                         isAnyAdLoaded=true;
                         linear_parent.setVisibility(View.VISIBLE);
                         Log.d("InAppBilling", "onAdLoaded!");
                         adsResponce.notifyAdsWhole();
                     }
                }
            });
        // A failure is only printed, so the map and isAnyAdLoaded stay as they were and another
        // loader can still fill the slots.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                System.out.println("loadedads ____ error admob");
            }
        };
         NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .build();
        com.google.android.gms.ads.AdLoader adLoader = builder.withAdListener(adListener).withNativeAdOptions(adOptions).build();
        adLoader.loadAds(new AdRequest.Builder().build(),1);
    }

    /**
     * Assets go into the views first and the ad is attached last. A missing headline, body or call
     * to action becomes INVISIBLE, which keeps its space, while a missing icon becomes GONE.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAdView adView, UnifiedNativeAd ad) {
        // Set the ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        if (ad.getHeadline() == null) {
            adView.getHeadlineView().setVisibility(View.INVISIBLE);
        } else {
            adView.getHeadlineView().setVisibility(View.VISIBLE);
            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        }

        if (ad.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(ad.getBody());
        }

        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
        }

        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(ad);
        adView.invalidate();

    }

    /**
     * Does not check or set isAnyAdLoaded and never calls notifyAdsWhole.
     */
    public void loadBannerAdmob(final int adsSize){
        AdRequest.Builder builder = new AdRequest.Builder();
        final View view_BaseContainer = LayoutInflater.from(activity).inflate(R.layout.adview_banner_admob, null, false);
        final AdView mAdView = view_BaseContainer.findViewById(R.id.adView);
        AdRequest adRequest = builder.build();
        // The banner stays hidden in its slots until onAdLoaded shows it.
        mAdView.setVisibility(View.GONE);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Rewrites the same container into the slots and shows both the container and the
                // banner.
                setAdsList(adsSize,view_BaseContainer);
                view_BaseContainer.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.VISIBLE);
                Log.d("InAppBilling", "onAdLoaded!");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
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
        // Publishes the hidden banner container under keys 0..adsSize-1 at once, before the
        // request completes.
        setAdsList(adsSize,view_BaseContainer);
    }

    /**
     * Follows the loadNativeAdmob pattern and also publishes the hidden container right after the
     * request at the end, as the banner loaders do.
     */
    public void loadNativeBannerFB(final int adsSize){
        final View view_BaseContainer = LayoutInflater.from(activity).inflate(R.layout.adview_nativebanner_fb, null, false);
        final View linear_parent = view_BaseContainer.findViewById(R.id.linear_parent);
        linear_parent.setVisibility(View.GONE);
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, AppConstants.FBPlacementID_NativeBanner);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets.
                Log.e("InAppBilling", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load.
                Log.e("InAppBilling", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed.
                Log.d("InAppBilling", "Native ad is loaded and ready to be displayed!");

                // notifyAdsWhole runs before the AdChoices icon and text are added below, so
                // listeners are told before the view is filled.
                if(isAnyAdLoaded==false){
                    setAdsList(adsSize,view_BaseContainer);
                    isAnyAdLoaded=true;
                    linear_parent.setVisibility(View.VISIBLE);
                    Log.d("InAppBilling", "onAdLoaded!");
                    adsResponce.notifyAdsWhole();

                    // nativeBannerAd is a final local and never null here; the identity check
                    // returns early when the callback's ad is a different object.
                    if (nativeBannerAd == null || nativeBannerAd != ad) {
                        return;
                    }
                    // Unregister last ad
                    nativeBannerAd.unregisterView();

                    // Add the Ad choices icon
                    RelativeLayout adChoicesContainer = view_BaseContainer.findViewById(R.id.ad_choices_container);
                    AdChoicesView adChoicesView = new AdChoicesView(activity, nativeBannerAd, true);
                    // Index 0 puts the AdChoices icon first in its container.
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

        // Request an ad
        nativeBannerAd.loadAd();
        setAdsList(adsSize,view_BaseContainer);
    }

    /**
     * Fills the title, social context, sponsored label and call to action, which becomes INVISIBLE
     * when absent. It then registers the whole container, with the icon view and the three listed
     * views, for clicks.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, View view) {
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = view.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = view.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = view.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = view.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = view.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the title, social context and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdSocialContext);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(view, nativeAdIconView, clickableViews);
    }

    /**
     * loadNextAd runs before the listener is set. The container is never hidden, and it is
     * published both immediately and again when an ad is received.
     */
    public void loadBannerAppLovin(final int adsSize){
        final View view_BaseContainer = LayoutInflater.from(activity).inflate(R.layout.adview_banner_applovin, null, false);
        final AppLovinAdView bannerAdView=view_BaseContainer.findViewById(R.id.adView);
        bannerAdView.loadNextAd();
        bannerAdView.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                setAdsList(adsSize,view_BaseContainer);
                Log.d("InAppBilling", "onAdLoaded!");
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                Log.d("InAppBilling", "onFailed!");
            }
        });
        setAdsList(adsSize,view_BaseContainer);
    }

    /**
     * Writes the same View instance under every key from 0 to size-1, replacing earlier entries; a
     * size of zero or less writes nothing.
     */
    private void setAdsList(int size,View view_BaseContainer){
        for(int i=0;i<size;i++){
                GlobalVar.adViewHash.put(i,view_BaseContainer);
        }
    }

    /**
     * An inner class, so it uses the enclosing activity, adsResponce and isAnyAdLoaded. Its fields
     * inflate the layout and create the ad on the thread that constructs the task, while
     * doInBackground only attaches the listener and starts the load.
     */
    public class NativeBannerFB extends AsyncTask<Integer,Object,Object> {
        View view_BaseContainer = LayoutInflater.from(activity).inflate(R.layout.adview_nativebanner_fb, null, false);
        View linear_parent = view_BaseContainer.findViewById(R.id.linear_parent);
        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, AppConstants.FBPlacementID_NativeBanner);
        public NativeBannerFB(){
            linear_parent.setVisibility(View.GONE);
        }

        @Override
        protected Object doInBackground(Integer... number) {
            loadAd(number[0]);
            return null;
        }

        public void loadAd(final Integer adHashSize){
            nativeBannerAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets.
                    Log.e("InAppBilling", "Native ad finished downloading all assets.");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load.
                    Log.e("InAppBilling", "Native ad failed to load: " + adError.getErrorMessage());
                    System.out.println("loadedads ____ error fb");
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Native ad is loaded and ready to be displayed.
                        setAdsList(adHashSize,view_BaseContainer);
                        isAnyAdLoaded=true;
                        linear_parent.setVisibility(View.VISIBLE);
                        Log.d("InAppBilling", "onAdLoaded!");
                        adsResponce.notifyAdsWhole();


                        if (nativeBannerAd == null || nativeBannerAd != ad) {
                            return;
                        }
                        // Unregister last ad
                        nativeBannerAd.unregisterView();

                        // Add the Ad choices icon
                        RelativeLayout adChoicesContainer = view_BaseContainer.findViewById(R.id.ad_choices_container);
                        AdChoicesView adChoicesView = new AdChoicesView(activity, nativeBannerAd, true);
                        adChoicesContainer.addView(adChoicesView, 0);

                        // Inflate Native Banner Ad into Container
                        inflateAd(nativeBannerAd, view_BaseContainer);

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

            // Request an ad
            nativeBannerAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);

        }
    }

    /**
     * A raw AsyncTask whose background step only requests one native ad. When the ad arrives, it
     * takes over the first matching slot at or below adPosition and fills that slot's view.
     */
    public class NativeApplovin extends AsyncTask{
        View view_BaseContainer;
        View linear_parent;
        NativeBannerAd nativeBannerAd;
        int adPosition,position;
        AppLovinSdk sdk;
        AppLovinNativeAdService nativeAdService;

        public NativeApplovin(int adPosition){
            this.adPosition=adPosition;
            // For example, adPosition 3 gives position 60.
            position=adPosition*20;
            sdk = AppLovinSdk.getInstance(activity);
            nativeAdService = sdk.getNativeAdService();
            view_BaseContainer = LayoutInflater.from(activity).inflate(R.layout.adview_native_applovin, null, false);
            linear_parent = view_BaseContainer.findViewById(R.id.linear_parent);
            linear_parent.setVisibility(View.GONE);
        }
        @Override
        protected Object doInBackground(Object[] params) {
            loadAd();
            return null;
        }
         public void loadAd(){
            // Requests exactly one native ad.
            nativeAdService.loadNativeAds(1, new AppLovinNativeAdLoadListener() {
                @Override
                public void onNativeAdsLoaded(List<AppLovinNativeAd> nativeAds) {
                    Log.d("InAppBilling", "Native ad is loaded and ready to be displayed!");
                    System.out.println("loadedads ____");
                    // Checks keys 0 through adPosition inclusive and calls get on each, so each
                    // checked key must already be in the map. For example, with adPosition=2, if
                    // slot 0's view has R.id.adViewlinear and slot 1's does not, slot 1 is
                    // replaced and the loop stops. If every checked slot has that view, the ad is
                    // not placed and update is never called.
                    for(int i=0;i<=adPosition;i++) {
                        if (GlobalVar.adViewHash.get(i).findViewById(R.id.adViewlinear) == null) {
                            System.out.println("loadedads found->" + " Applovin " + i);
                            GlobalVar.adViewHash.put(i, view_BaseContainer);
                            update(nativeAds);
                            break;
                        }
                    }
                }

                @Override
                public void onNativeAdsFailedToLoad(int i) {
                    Log.d("InAppBilling", "Failed!");
                }
            });
        }
        /**
         * Every ad in the list writes into the same title, description and icon views, so with
         * several ads the last one is what stays shown.
         */
        protected void update(List<AppLovinNativeAd> nativeAds) {
            for (final AppLovinNativeAd nativeAd : nativeAds) {
                // Create shortcut references to make code cleaner.

                TextView appTitleTextView = view_BaseContainer.findViewById(R.id.appTitleTextView);
                TextView appDescriptionTextView = view_BaseContainer.findViewById(R.id.appDescriptionTextView);
                ImageView appIconImageView = view_BaseContainer.findViewById(R.id.appIconImageView);

                appTitleTextView.setText(nativeAd.getTitle());
                appDescriptionTextView.setText(nativeAd.getDescriptionText());

                // The image URL is parsed as a Uri and loaded into the icon view through the SDK
                // helper.
                AppLovinSdkUtils.safePopulateImageView(appIconImageView, Uri.parse(nativeAd.getImageUrl()),
                        50);

                // Notify the ad service of the impression.
                nativeAd.trackImpression();

                // Open the landing page when the container is clicked.
                view_BaseContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        nativeAd.launchClickTarget(activity);
                    }
                });

                linear_parent.setVisibility(View.VISIBLE);
                Log.d("InAppBilling", "onAdLoaded!");

                // The precache callbacks only log, and the image-success callback does nothing.
                nativeAdService.precacheResources(nativeAd, new AppLovinNativeAdPrecacheListener() {
                    @Override
                    public void onNativeAdImagesPrecached(AppLovinNativeAd appLovinNativeAd) {

                    }

                    @Override
                    public void onNativeAdVideoPreceached(AppLovinNativeAd appLovinNativeAd) {
                        Log.d("InAppBilling", "onNativeAdVideoPreceached!");
                    }

                    @Override
                    public void onNativeAdImagePrecachingFailed(AppLovinNativeAd appLovinNativeAd, int i) {
                        Log.d("InAppBilling", "onNativeAdImagePrecachingFailed!");
                    }

                    @Override
                    public void onNativeAdVideoPrecachingFailed(AppLovinNativeAd appLovinNativeAd, int i) {
                        Log.d("InAppBilling", "onNativeAdVideoPrecachingFailed!");
                    }
                });
            }
        }

    }

}
