package com.zenvotra.player;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zenvotra.player.Helper.DBHelper;
import com.zenvotra.player.ads.AppBrodaNativeAd;
import com.zenvotra.player.ads.CustomNativeAd;
import com.zenvotra.player.interfaces.AdInterstitialListener;
import com.zenvotra.player.interfaces.AdNativeListener;
import com.zenvotra.player.utils_project.MyPrefrences;

/**
 * Holds what the screens share: the favourites database and the loaded ads. Nothing ad-related
 * loads or shows once the remove-ads purchase is made.
 */
public class MyApplication extends Application {
    final String TAG = "MyApplication";
    static final String INTERSTITIAL_AD_ID = "YOUR_ADMOB_INTERSTITIAL_ID";

    public DBHelper dbHelper;
    public AppBrodaNativeAd appBrodaNativeAd_videofrag;
    public CustomNativeAd customNativeAd;
    InterstitialAd interstitialAd;
    AdNativeListener currentAdListner;

    /** Tells whichever screen listens now that a native ad has loaded. */
    final AdNativeListener adNativeListener = () -> {
        if (currentAdListner != null) currentAdListner.nativeAdLoaded();
    };

    @Override
    public void onCreate() {
        super.onCreate();
        MyApplication_MembersInjector.create().injectMembers(this);
    }

    /**
     * Readies what the screens need before they open. Safe to call again.
     */
    public void thingsBeforeStartApp() {
        if (dbHelper == null) dbHelper = new DBHelper(this);
    }

    public void setCurrentAdListner(AdNativeListener adNativeListener) {
        currentAdListner = adNativeListener;
    }

    /**
     * The house ad is fetched again only while it still needs reloading; the network's native ads
     * only while the remote flag allows them.
     */
    public void loadNativeAds(Activity activity) {
        MyPrefrences myPrefrences = new MyPrefrences(activity);
        if (myPrefrences.ispurchased()) return;
        if (customNativeAd == null) customNativeAd = new CustomNativeAd(adNativeListener);
        if (customNativeAd.reloadingRequired) customNativeAd.loadAd(activity);
        if (myPrefrences.isShowAdmob()) {
            if (appBrodaNativeAd_videofrag == null) appBrodaNativeAd_videofrag = new AppBrodaNativeAd(adNativeListener);
            appBrodaNativeAd_videofrag.loadAds(activity);
        }
    }

    public void loadInterstitialAds(Activity activity) {
        MyPrefrences myPrefrences = new MyPrefrences(activity);
        if (myPrefrences.ispurchased() || !myPrefrences.isShowAdmob()) return;
        InterstitialAd.load(activity, INTERSTITIAL_AD_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
                Log.d(TAG, "interstitial: " + loadAdError.getMessage());
            }
        });
    }

    /**
     * Shows the loaded interstitial and tells the listener once it closes. With nothing loaded,
     * or after the purchase, the listener is told at once.
     */
    public void showInterstitialAd(Activity activity, AdInterstitialListener adInterstitialListener) {
        if (interstitialAd == null || new MyPrefrences(activity).ispurchased()) {
            adInterstitialListener.interstitialFocusClosed();
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialAd = null;
                adInterstitialListener.interstitialFocusClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                interstitialAd = null;
                adInterstitialListener.interstitialFocusClosed();
            }
        });
        interstitialAd.show(activity);
    }
}
