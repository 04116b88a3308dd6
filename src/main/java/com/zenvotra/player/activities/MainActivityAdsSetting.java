/*
 * Builds advertising views for one Android activity and reports whether ads became available
 * through the AdsResponce callback. Facebook native banner ads are made in two steps: create the
 * ad objects, then inflate a view for each and load it. Each load that finishes, whether it
 * succeeds or fails, adds to a shared counter. When the count reaches the number of ads, the gaps
 * are filled from the lists held in GlobalVar. AdMob native, banner and interstitial ads are
 * loaded separately, and only the banner reports back through the callback.
 */
package com.zenvotra.player.activities;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Chartboost;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.ads.mediation.chartboost.ChartboostAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.zenvotra.player.R;
import com.zenvotra.player.interfaces.AdsResponce;
import com.zenvotra.player.utils_project.GlobalVar;

import java.util.ArrayList;

public class MainActivityAdsSetting {
    /**
     * Receives notifyAdsChange(true) when an ad shows, and false when a banner fails or no
     * Facebook ad loaded.
     */
    AdsResponce adsResponce;
    Activity activity;
    /**
     * Counts Facebook native loads that have ended in either success or error over the life of
     * this object; it is compared against the ad list size to detect completion.
     */
    int validateCount = 0;

    public MainActivityAdsSetting(Activity activity, AdsResponce adsResponce) {
        this.activity = activity;
        this.adsResponce = adsResponce;
    }

    /**
     * Only creates the ad objects and does not load them; pass the returned list to
     * loadFB_Nativeads to start loading.
     */
    public ArrayList<NativeBannerAd> loadFB_Nativeads_Instance(Activity activity, int adsCount) {
        ArrayList<NativeBannerAd> nativeFBAds = new ArrayList<>();
        for (int i = 0; i < adsCount; i++) {
            NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, "YOUR_PLACEMENT_ID");
            nativeFBAds.add(nativeBannerAd);
        }
        return nativeFBAds;
    }

    /**
     * adsCount must not exceed nativeFBAds.size(), or get(finalI) throws
     * IndexOutOfBoundsException. Views are returned at once in index order, before any ad has
     * loaded.
     */
    public ArrayList<View> loadFB_Nativeads(Activity activity, int adsCount, ArrayList<NativeBannerAd> nativeFBAds) {
        ArrayList<View> adsListView = new ArrayList<>();
        for (int i = 0; i < adsCount; i++) {
            // Inflated with no parent, so the caller can attach each view wherever it is needed.
            View view = LayoutInflater.from(activity).inflate(R.layout.adview_native_fb, null, false);
            View linearLayout = view.findViewById(R.id.adViewlinear);
            final View adView = view.findViewById(R.id.native_adview);
            adsListView.add(view);
            // Copies the loop index into a final variable so each anonymous callback uses its own
            // position.
            final int finalI = i;
            new AsyncTask() {
                @Override
                protected Object doInBackground(Object[] objects) {
                    // The background task only posts work back to the UI thread, so the view
                    // changes and the ad load all run on the main thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AdChoicesView adChoicesView = new AdChoicesView(activity, nativeFBAds.get(finalI), true);
                            RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                            adChoicesContainer.addView(adChoicesView, 0);

                            nativeFBAds.get(finalI).setAdListener(new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {
                                    // Native ad finished downloading all assets
                                    Log.e("InAppBilling", "Native ad finished downloading all assets.");

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // Native ad failed to load
                                    Log.e("InAppBilling", "Native ad failed to load: " + adError.getErrorMessage());
                                    // A failure counts toward completion too; otherwise one failed
                                    // ad would stop fillingRemainingAds from ever running.
                                    validateCount++;
                                    if (validateCount == nativeFBAds.size()) {
                                        fillingRemainingAds();
                                    }
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    // Native ad is loaded and ready to be displayed
                                    Log.d("InAppBilling", "Native ad is loaded and ready to be displayed!");
                                    // This is the only place the view is made visible, so the
                                    // layout decides how an unloaded slot looks.
                                    adView.setVisibility(View.VISIBLE);
                                    adsResponce.notifyAdsChange(true);
                                    validateCount++;
                                    if (validateCount == nativeFBAds.size()) {
                                        fillingRemainingAds();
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
                            // The listener is attached before loadAd, so no callback for this load
                            // can be missed.
                            nativeFBAds.get(finalI).loadAd(NativeAdBase.MediaCacheFlag.ALL);
                        }
                    });
                    return null;
                }
            }.execute();
        }
        return adsListView;
    }


    // Replaces every ad that failed to load with the first loaded one
    public void fillingRemainingAds() {
        // Stays false when no ad loaded, and the caller is then told that no ads are available.
        boolean isRemove = false;
        int index = -1;
        // Reads the GlobalVar lists and not the list given to loadFB_Nativeads.
        // GlobalVar.nativeFBAds and GlobalVar.adViewlist must therefore hold matching entries at
        // the same indexes.
        for (int i = 0; i < GlobalVar.nativeFBAds.size(); i++) {
            if (GlobalVar.nativeFBAds.get(i).isAdLoaded()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            for (int j = 0; j < GlobalVar.nativeFBAds.size(); j++) {
                if (!GlobalVar.nativeFBAds.get(j).isAdLoaded()) {
                    // If the load states are [false, true, false], index is 1, so positions 0 and
                    // 2 receive the ad and view from position 1.
                    GlobalVar.nativeFBAds.set(j, GlobalVar.nativeFBAds.get(index));

                    GlobalVar.adViewlist.set(j, GlobalVar.adViewlist.get(index));


                }
            }
            // Set whenever any ad loaded, even when every ad loaded and nothing was replaced.
            isRemove = true;
        }
        adsResponce.notifyAdsChange(isRemove);
    }

    /**
     * Uses integer division. For 25 items, 25 + 2 = 27, and 27 / 10 + 1 = 3; for 95 items, 95 + 9
     * = 104, giving 11; for 0 items it returns 1.
     */
    public static int getAdsListSize(int finalListSize) {
        int total = finalListSize + finalListSize / 10;
        return total / 10 + 1;

    }

    /**
     * Static, so it has no callback to notify; each view stays GONE until its own ad loads.
     */
    public static ArrayList<View> loadAdmob_Nativeads(Activity activity, int adsCount) {
        ArrayList<View> adsListView = new ArrayList<>();
        for (int i = 0; i < adsCount; i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adview_native_admob, null, false);
            View linearLayout = view.findViewById(R.id.adViewlinear);
            final NativeExpressAdView adView = view.findViewById(R.id.native_adview);
            adView.setVisibility(View.GONE);

            new AsyncTask() {
                @Override
                protected Object doInBackground(Object[] objects) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            adView.setAdUnitId(activity.getString(R.string.admob_native));
                            adView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            // Uses a fixed size of 320 by 80 dp, while the layout params take the
                            // full width of a LinearLayout parent.
                            adView.setAdSize(new AdSize(320, 80));
                            AdRequest request = new AdRequest.Builder().build();
                            adView.loadAd(request);
                            // The listener only shows the view; a failed ad keeps its slot hidden.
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
            }.execute();
            adsListView.add(view);
        }
        return adsListView;
    }

    public ArrayList<View> loadBannerAdmob(int adsCount) {
        ArrayList<View> adsListView = new ArrayList<>();
        // One view and one ad are shared by every entry in the returned list.
        View view = LayoutInflater.from(activity).inflate(R.layout.adview_banner_admob, null, false);
        final AdView mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Hidden until onAdLoaded, so a banner that fails to load takes no space.
        mAdView.setVisibility(View.GONE);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
                Log.d("InAppBilling", "onAdLoaded!");
                adsResponce.notifyAdsChange(true);
            }

            @Override
            public void onAdFailedToLoad(int error) {
                Log.d("InAppBilling", "onAdFailedToLoad!");
                adsResponce.notifyAdsChange(false);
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
        // Adds the same view object adsCount times; no new ad request is made for these entries.
        for (int i = 0; i < adsCount; i++) {
            adsListView.add(view);
        }
        return adsListView;
    }

    public InterstitialAd loadInterstitialAdmob() {
        // Uses the application context, so the interstitial does not hold a reference to this
        // activity.
        InterstitialAd insterstialAd = new InterstitialAd(activity.getApplicationContext());
        insterstialAd.setAdUnitId(activity.getString(R.string.admob_intersitials));
        // Chartboost extras are attached to the request so that mediation through the Chartboost
        // adapter receives the framework details.
        Bundle extras = new ChartboostAdapter.ChartboostExtrasBundleBuilder()
                .setFramework(Chartboost.CBFramework.CBFrameworkUnity, "Android Studio 2.2.2")
                .build();
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(ChartboostAdapter.class, extras)
                .build();
        // Loading starts here but the ad is not shown; the caller must show the returned ad once
        // it has loaded.
        insterstialAd.loadAd(request);
        return insterstialAd;
    }

}
