/*
 * Chooses the native ad view for a list row or an open-app slot, using ad objects held on
 * MyApplication. For list rows, the custom ad comes first when preferences allow ads, mark them
 * high priority, and the ad's index divides evenly by the priority modulus. Otherwise each row
 * getter tries its own AppBroda banner slot (0 for all videos, 1 for folders, 2 for favourites;
 * playlists have none), then the custom ad, then a zero-size empty view. The open-app getters try
 * AppBroda adViewModel slot 3 or 4, then the custom open-app ad, and otherwise return null. The
 * same view objects go to every caller, so a returned view may still be attached somewhere else.
 */
package com.zenvotra.player.ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenvotra.player.MyApplication;

public class CommonMethodsAds {

    // An ad slot is shown every 10 items
    public static boolean isShowNextAd(int position) {
        return position % 10 == 0;
    }

    /**
     * Turns a row position into the ad's index among ad slots: 0→0, 10→1, 25→2.
     */
    public static int numberOfNextAd(int position) {
        return (position / 10);
    }

    public static View getNextNativeBannerListAd_AllVideo(Activity activity, int position) {
        AppBrodaNativeAd appBrodaNativeAd_videofrag = ((MyApplication) activity.getApplicationContext()).appBrodaNativeAd_videofrag;
        CustomNativeAd customNativeAd = ((MyApplication) activity.getApplicationContext()).customNativeAd;
        MyPrefrencesAds prefs = new MyPrefrencesAds(activity);
        // With a modulus of 3, ad indices 0, 3 and 6 (positions 0, 30 and 60) take the custom ad.
        // getPriorityModulus must be non-zero, since it is used as a divisor.
        if (prefs.is_Show() && prefs.is_HighPriority() && numberOfNextAd(position) % prefs.getPriorityModulus() == 0) {
            // In this branch the fallback is a bare View with no layout params, unlike the
            // zero-size placeholder at the end.
            return customNativeAd != null && customNativeAd.adViewModel != null
                    && customNativeAd.adViewModel.nativeAdLayout != null
                    ? (View) customNativeAd.adViewModel.nativeAdLayout : new View(activity);
        }
        // The size check guards get(0), so an empty banner list falls through to the custom ad.
        if (appBrodaNativeAd_videofrag != null && appBrodaNativeAd_videofrag.adViewBannerModel != null
                && appBrodaNativeAd_videofrag.adViewBannerModel.size() >= 1
                && appBrodaNativeAd_videofrag.adViewBannerModel.get(0).nativeAdLayout != null) {
            return (NativeAdView) appBrodaNativeAd_videofrag.adViewBannerModel.get(0).nativeAdLayout;
        }
        if (customNativeAd != null && customNativeAd.adViewModel != null
                && customNativeAd.adViewModel.nativeAdLayout != null) {
            return (View) customNativeAd.adViewModel.nativeAdLayout;
        }
        // Empty placeholder when no ad is available
        View emptyView = new View(activity);
        // Zero width and height make the placeholder take no space in a LinearLayout row.
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        return emptyView;
    }

    public static View getNextNativeBannerListAd_Folder(Activity activity, int position) {
        AppBrodaNativeAd appBrodaNativeAd_videofrag = ((MyApplication) activity.getApplicationContext()).appBrodaNativeAd_videofrag;
        CustomNativeAd customNativeAd = ((MyApplication) activity.getApplicationContext()).customNativeAd;
        MyPrefrencesAds prefs = new MyPrefrencesAds(activity);
        if (prefs.is_Show() && prefs.is_HighPriority() && numberOfNextAd(position) % prefs.getPriorityModulus() == 0) {
            return customNativeAd != null && customNativeAd.adViewModel != null
                    && customNativeAd.adViewModel.nativeAdLayout != null
                    ? (View) customNativeAd.adViewModel.nativeAdLayout : new View(activity);
        }
        // The folder list uses the second banner slot, so at least two entries are required.
        if (appBrodaNativeAd_videofrag != null && appBrodaNativeAd_videofrag.adViewBannerModel != null
                && appBrodaNativeAd_videofrag.adViewBannerModel.size() >= 2
                && appBrodaNativeAd_videofrag.adViewBannerModel.get(1).nativeAdLayout != null) {
            return (NativeAdView) appBrodaNativeAd_videofrag.adViewBannerModel.get(1).nativeAdLayout;
        }
        if (customNativeAd != null && customNativeAd.adViewModel != null
                && customNativeAd.adViewModel.nativeAdLayout != null) {
            return (View) customNativeAd.adViewModel.nativeAdLayout;
        }
        View emptyView = new View(activity);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        return emptyView;
    }

    /**
     * The playlist list has no AppBroda banner slot and goes straight from the priority check to
     * the custom ad.
     */
    public static View getNextNativeBannerListAd_PlayList(Activity activity, int position) {
        AppBrodaNativeAd appBrodaNativeAd_videofrag = ((MyApplication) activity.getApplicationContext()).appBrodaNativeAd_videofrag;
        CustomNativeAd customNativeAd = ((MyApplication) activity.getApplicationContext()).customNativeAd;
        MyPrefrencesAds prefs = new MyPrefrencesAds(activity);
        if (prefs.is_Show() && prefs.is_HighPriority() && numberOfNextAd(position) % prefs.getPriorityModulus() == 0) {
            return customNativeAd != null && customNativeAd.adViewModel != null
                    && customNativeAd.adViewModel.nativeAdLayout != null
                    ? (View) customNativeAd.adViewModel.nativeAdLayout : new View(activity);
        }
        if (customNativeAd != null && customNativeAd.adViewModel != null
                && customNativeAd.adViewModel.nativeAdLayout != null) {
            return (View) customNativeAd.adViewModel.nativeAdLayout;
        }
        View emptyView = new View(activity);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        return emptyView;
    }

    public static View getNextNativeBannerListAd_Fav(Activity activity, int position) {
        AppBrodaNativeAd appBrodaNativeAd_videofrag = ((MyApplication) activity.getApplicationContext()).appBrodaNativeAd_videofrag;
        CustomNativeAd customNativeAd = ((MyApplication) activity.getApplicationContext()).customNativeAd;
        MyPrefrencesAds prefs = new MyPrefrencesAds(activity);
        if (prefs.is_Show() && prefs.is_HighPriority() && numberOfNextAd(position) % prefs.getPriorityModulus() == 0) {
            return customNativeAd != null && customNativeAd.adViewModel != null
                    && customNativeAd.adViewModel.nativeAdLayout != null
                    ? (View) customNativeAd.adViewModel.nativeAdLayout : new View(activity);
        }
        // The favourites list uses the third banner slot, so at least three entries are required.
        if (appBrodaNativeAd_videofrag != null && appBrodaNativeAd_videofrag.adViewBannerModel != null
                && appBrodaNativeAd_videofrag.adViewBannerModel.size() >= 3
                && appBrodaNativeAd_videofrag.adViewBannerModel.get(2).nativeAdLayout != null) {
            return (NativeAdView) appBrodaNativeAd_videofrag.adViewBannerModel.get(2).nativeAdLayout;
        }
        if (customNativeAd != null && customNativeAd.adViewModel != null
                && customNativeAd.adViewModel.nativeAdLayout != null) {
            return (View) customNativeAd.adViewModel.nativeAdLayout;
        }
        View emptyView = new View(activity);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        return emptyView;
    }

    /**
     * Reads adViewModel rather than the banner list, at slot 3, then falls back to the custom
     * open-app ad. It returns null when neither exists or the activity is missing, so callers must
     * check for null.
     */
    public static View getOpenAppAdYouTubeFrag(Activity activity) {
        if (activity != null && activity.getApplication() != null) {
            AppBrodaNativeAd appBrodaNativeAd_videofrag = ((MyApplication) activity.getApplicationContext()).appBrodaNativeAd_videofrag;
            CustomNativeAd customNativeAd = ((MyApplication) activity.getApplicationContext()).customNativeAd;
            if (appBrodaNativeAd_videofrag != null && appBrodaNativeAd_videofrag.adViewModel != null
                    && appBrodaNativeAd_videofrag.adViewModel.size() >= 4
                    && appBrodaNativeAd_videofrag.adViewModel.get(3).nativeAdLayout != null) {
                return (NativeAdView) appBrodaNativeAd_videofrag.adViewModel.get(3).nativeAdLayout;
            }
            if (customNativeAd != null && customNativeAd.openAdViewModel != null
                    && customNativeAd.openAdViewModel.nativeAdLayout != null) {
                return (View) customNativeAd.openAdViewModel.nativeAdLayout;
            }
        }
        return null;
    }

    /**
     * Works like the open-app getter above but reads adViewModel slot 4, so at least five entries
     * are required; it also returns null when no ad is found.
     */
    public static View getOpenAppVideoPlayerActivity(Activity activity) {
        if (activity != null && activity.getApplication() != null) {
            AppBrodaNativeAd appBrodaNativeAd_videofrag = ((MyApplication) activity.getApplicationContext()).appBrodaNativeAd_videofrag;
            CustomNativeAd customNativeAd = ((MyApplication) activity.getApplicationContext()).customNativeAd;
            if (appBrodaNativeAd_videofrag != null && appBrodaNativeAd_videofrag.adViewModel != null
                    && appBrodaNativeAd_videofrag.adViewModel.size() >= 5
                    && appBrodaNativeAd_videofrag.adViewModel.get(4).nativeAdLayout != null) {
                return (NativeAdView) appBrodaNativeAd_videofrag.adViewModel.get(4).nativeAdLayout;
            }
            if (customNativeAd != null && customNativeAd.openAdViewModel != null
                    && customNativeAd.openAdViewModel.nativeAdLayout != null) {
                return (View) customNativeAd.openAdViewModel.nativeAdLayout;
            }
        }
        return null;
    }
}
