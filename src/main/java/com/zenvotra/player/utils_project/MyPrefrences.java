/*
 * Wraps the default shared preferences with typed getters and setters for several boolean flags, a
 * stored color and a recent-videos list. One editor created in the constructor serves every
 * setter, and each write is applied asynchronously. The recent list is stored as JSON, newest
 * first, de-duplicated by URL and capped at ten. Reading it drops local entries whose ids no
 * longer appear in the gallery.
 */
package com.zenvotra.player.utils_project;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.zenvotra.player.Helper.GalleryHelper;
import com.zenvotra.player.models.VideoDataModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyPrefrences {

    SharedPreferences prefs;
    Context context;
    SharedPreferences.Editor editor;

    private static final String IS_SHOW_ADMOB_PREF = "is_show_admob";
    private static final String IS_SHOW_FB_PREF = "is_show_fb";
    private static final String ISAUTOPLAY = "is_auto_play";
    private static final String ISPURCHASED = "is_purchased";
    private static final String ISALREADYRATED = "is_already_rated";
    private static final String ISALREADYSHOWEDTODAY = "is_already_showed_today";
    private static final String BACKCOLOR = "primary_color";

    public static final String RECENTVIDEOS = "recent_videos";


    public MyPrefrences(Context context) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        editor = prefs.edit();
    }

    public void setIsShowAdmob(boolean value) {
        editor.putBoolean(IS_SHOW_ADMOB_PREF, value);
        editor.apply();
    }

    public Boolean isShowAdmob() {
        return prefs.getBoolean(IS_SHOW_ADMOB_PREF, true);
    }

    public void setIsShowFB(boolean value) {
        editor.putBoolean(IS_SHOW_FB_PREF, value);
        editor.apply();
    }

    public Boolean isShowFB() {
        return prefs.getBoolean(IS_SHOW_FB_PREF, true);
    }


    public void setIspurchased(boolean value) {
        editor.putBoolean(ISPURCHASED, value);
        editor.apply();
    }

    public Boolean ispurchased() {
        return prefs.getBoolean(ISPURCHASED, false);
    }
    public void setIsAlreadyRated(boolean value) {
        editor.putBoolean(ISALREADYRATED, value);
        editor.apply();
    }


    public Boolean isAlreadyRated() {
        return prefs.getBoolean(ISALREADYRATED, false);
    }

    public void setIsAlreadyShowedToday(boolean value) {
        editor.putBoolean(ISALREADYSHOWEDTODAY, value);
        editor.apply();
    }


    public Boolean isAlreadyShowedToday() {
        return prefs.getBoolean(ISALREADYSHOWEDTODAY, false);
    }

    public void setISAUTOPLAY(boolean value) {
        editor.putBoolean(ISAUTOPLAY, value);
        editor.apply();
    }


    public Boolean getISAUTOPLAY() {
        return prefs.getBoolean(ISAUTOPLAY, true);
    }

    public void setBackcolor(int color) {
        editor.putInt(BACKCOLOR, color);
        editor.apply();

    }
    public Integer getBackcolor() {
        return prefs.getInt(BACKCOLOR, 0xFF15202B);
    }

    /**
     * Moves an existing entry with the same URL to the front instead of duplicating it; e.g.
     * stored [A,B,C] plus B gives [B,A,C]. Because the list is read through getRecentVideos, stale
     * local entries are also dropped from storage on every write.
     */
    public void setRecentVideo(VideoDataModel folderVideo ) {


        Gson gson = new Gson();
        ArrayList<VideoDataModel> arrayListData = getRecentVideos();
        List<VideoDataModel> arrList = arrayListData;
        boolean  isfound=false;
        int indexfound=-1;
        // There is no break, so if duplicates existed the last matching index is the one removed.
        for (int i = 0; i < arrayListData.size(); i++) {
            if(arrayListData.get(i).getUrl().equals(folderVideo.getUrl()))
            {
                isfound = true;
                indexfound=i;
            }
        }

        if(isfound && indexfound!=-1)
        {
            arrayListData.remove(indexfound);
            arrayListData.add(0,folderVideo);

        }
        else {

            arrayListData.add(0,folderVideo);
        }



        int maxlimit = 10;
        // Only the first ten are serialized; with ten stored, adding a new entry pushes the oldest
        // off the tail.
        if(arrayListData.size()> maxlimit)
        {
           arrList =  arrayListData.subList(0,maxlimit);
        }
        String json = gson.toJson(arrList);
       editor.putString(RECENTVIDEOS, json);
       editor.apply();
    }

    /**
     * Returns an empty list when nothing is stored, since the default JSON is an empty array. Each
     * call also loads the full gallery listing to check which local entries still exist.
     */
    public ArrayList<VideoDataModel> getRecentVideos() {
        Gson gson = new Gson();
        String json = prefs.getString(RECENTVIDEOS, "[]");
        Type type = new TypeToken<ArrayList<VideoDataModel>>() {
        }.getType();
        ArrayList<VideoDataModel> finalArray = new ArrayList<>();
        try {
            ArrayList<VideoDataModel> arrayList = gson.fromJson(json, type);
            ArrayList<VideoDataModel> videofiles =  new GalleryHelper().fetchGalleryVideo(context).allVideos;

            // keep YouTube entries and local videos that still exist in the gallery
            for (VideoDataModel videoDataModel: arrayList) {
                // YouTube entries bypass the gallery check and are kept as they are.
                if(CommonMethods.isYouTubeVideo(videoDataModel.getUrl()))
                {
                    finalArray.add(videoDataModel);
                    continue;
                }
                boolean isfound =false;
                for (VideoDataModel videofile: videofiles) {
                    // Local entries are matched by id, not URL, against the current gallery
                    // listing.
                    if(videofile.getId() == videoDataModel.getId())
                    {
                        isfound=true;
                        break;
                    }
                }
                if(isfound)
                {
                    finalArray.add(videoDataModel);
                }
            }
        } catch (Exception e) {
            System.out.println("");
            // Any parse or lookup failure wipes the stored list, while the entries gathered before
            // the failure are still returned.
            editor.putString(RECENTVIDEOS, "[]");
            editor.apply();

        }

        return finalArray;
    }
}
