package com.zenvotra.player.utils_project;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.zenvotra.player.Helper.GalleryHelper;
import com.zenvotra.player.MyApplication;
import com.zenvotra.player.models.VideoDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers shared by the screens: text for durations and sizes, store links, bar heights,
 * YouTube links and lookups in the gallery.
 */
public class CommonMethods {

    /**
     * Milliseconds as m:ss, or h:mm:ss from one hour on. 65000 gives "1:05".
     */
    public static String getDuration(long ms) {
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        if (hours > 0)
            return String.format(Locale.US, "%d:%02d:%02d", hours, (seconds % 3600) / 60, seconds % 60);
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Bytes in the largest unit that keeps the number at 1 or more, with two decimals: 1536 gives
     * "1.50 KB".
     */
    public static String getFileSize(long bytes) {
        if (bytes < 1024) return bytes + " B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", size, units[unit]);
    }

    /**
     * Opens this app's store page, in the store app when there is one, else in the browser.
     */
    public static void moveToMarket(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        return getSystemDimension(activity, "status_bar_height");
    }

    public static int getNavigationBarHeight(Activity activity) {
        return getSystemDimension(activity, "navigation_bar_height");
    }

    private static int getSystemDimension(Activity activity, String name) {
        int resourceId = activity.getResources().getIdentifier(name, "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * True for YouTube page links (youtube.com/watch, youtu.be/…) and for the stream links they
     * resolve to, which are served from a /videoplayback path.
     */
    public static boolean isYouTubeVideo(String url) {
        if (url == null) return false;
        Uri uri = Uri.parse(url);
        String host = uri.getHost() == null ? "" : uri.getHost();
        String path = uri.getPath() == null ? "" : uri.getPath();
        return (host.endsWith("youtube.com") && path.startsWith("/watch") && uri.getQueryParameter("v") != null)
                || (host.equals("youtu.be") && path.length() > 1)
                || path.endsWith("/videoplayback");
    }

    /**
     * The query parameters of a link: "https://m.youtube.com/watch?v=abc&t=5" gives v=abc, t=5.
     */
    public static HashMap<String, String> splitedYoutubeData(String url) {
        HashMap<String, String> data = new HashMap<>();
        Uri uri = Uri.parse(url);
        for (String name : uri.getQueryParameterNames()) data.put(name, uri.getQueryParameter(name));
        return data;
    }

    /**
     * The gallery videos whose URL is stored as a favourite, in gallery order.
     */
    public static ArrayList<VideoDataModel> getFavVideos(Activity activity) {
        MyApplication myApplication = (MyApplication) activity.getApplicationContext();
        ArrayList<VideoDataModel> favVideos = new ArrayList<>();
        for (VideoDataModel videoDataModel : new GalleryHelper().fetchGalleryVideo(activity).allVideos) {
            if (myApplication.dbHelper.isUrlFavourite(videoDataModel.getUrl())) favVideos.add(videoDataModel);
        }
        return favVideos;
    }

    /**
     * Below Android R the videos are deleted at once and true is returned. From R on the user is
     * asked through a media-store delete request whose answer arrives as request code 102, and
     * false is returned. An empty id list returns false at once.
     */
    public static boolean deletingfromMemory(Activity activity, ArrayList<Long> ids) {
        if (ids.size() == 0) return false;
        List<Uri> uris = new ArrayList<>();
        for (long id : ids) uris.add(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            for (Uri uri : uris) activity.getContentResolver().delete(uri, null, null);
            return true;
        }
        try {
            PendingIntent pi = MediaStore.createDeleteRequest(activity.getContentResolver(), uris);
            activity.startIntentSenderForResult(pi.getIntentSender(), 102, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The file path of a file:// link; other links are given back whole.
     */
    public static String getVideoFilePath(Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    /**
     * The gallery video stored at this path, or null.
     */
    public static VideoDataModel getDataModelFromUrl(Context context, String path) {
        for (VideoDataModel videoDataModel : new GalleryHelper().fetchGalleryVideo(context).allVideos) {
            if (videoDataModel.getUrl().equals(path)) return videoDataModel;
        }
        return null;
    }

    /**
     * The gallery video behind a content:// link, found by the display name the link gives, or
     * null.
     */
    public static VideoDataModel getDataModelFromExternalContent(Context context, String contentUrl) {
        GalleryHelper galleryHelper = new GalleryHelper();
        String name = galleryHelper.getContentFromExternalContentUrl(context, contentUrl);
        if (name == null || name.equals("")) return null;
        for (VideoDataModel videoDataModel : galleryHelper.fetchGalleryVideo(context).allVideos) {
            if (name.equals(videoDataModel.getTitle())) return videoDataModel;
        }
        return null;
    }
}
