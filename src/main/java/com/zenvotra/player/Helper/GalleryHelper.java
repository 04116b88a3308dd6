/*
 * Collects every video row from the MediaStore external and then internal video tables into
 * VideoDataModel objects, grouped three ways and returned together as a GalleryData. Each row's
 * path, name, resolution, duration, bucket folder and category become one model, and the category
 * column serves as a playlist name. updateVideoPlaylist writes that column back for one external
 * video, and getContentFromExternalContentUrl separately resolves a content URI to a display name.
 * No state is kept between calls, so each fetch re-queries the provider from scratch.
 */
package com.zenvotra.player.Helper;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zenvotra.player.models.VideoDataModel;
import com.zenvotra.player.utils_project.CommonMethods;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class GalleryHelper {

     /**
      * Returns non-null maps and a non-null list even when the context is null or both queries are
      * empty. Each model is placed in allVideos, in its folder's list and, when it has a category,
      * in that category's list, and all three hold the same object.
      */
     public GalleryData fetchGalleryVideo(Context context) {

        HashMap<String, ArrayList<VideoDataModel>> videoFolderMap = new HashMap<String, ArrayList<VideoDataModel>>();
        HashMap<String, ArrayList<VideoDataModel>> videoPlaylistMap = new HashMap<String, ArrayList<VideoDataModel>>();

        ArrayList<VideoDataModel> allVideos = new ArrayList<VideoDataModel>();

        Uri VIDEO_EXTERAL = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        ContentResolver videoContentResolver = null;
        // A null context leaves the resolver null, so both queries are skipped and empty
        // collections come back.
        if (context != null) videoContentResolver = context.getContentResolver();

        Cursor videoCursorExternal = null;
        if (videoContentResolver != null)
            videoCursorExternal = videoContentResolver.query(VIDEO_EXTERAL, null, null, null, null);

        if (videoCursorExternal != null) {
            videoCursorExternal.moveToFirst();
            // moveToFirst on an empty cursor returns false, and the count check keeps the do-while
            // from reading a row that is not there.
            if (videoCursorExternal.getCount() > 0) {
                do {
                    long id = videoCursorExternal.getLong(videoCursorExternal.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    String location = videoCursorExternal.getString(videoCursorExternal.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    String name = videoCursorExternal.getString(videoCursorExternal.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                    String resolution = videoCursorExternal.getString(videoCursorExternal.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION));
                    long duration = videoCursorExternal.getLong(videoCursorExternal.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    String FolderName = videoCursorExternal.getString(videoCursorExternal.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                    // CATEGORY holds the playlist name that updateVideoPlaylist sets; rows without
                    // one yield null.
                    String playlistName = videoCursorExternal.getString(videoCursorExternal.getColumnIndexOrThrow(MediaStore.Video.Media.CATEGORY));
                    VideoDataModel model = (new VideoDataModel(
                            id,
                            null,
                            location,
                            name,
                            CommonMethods.getDuration(duration),
                            CommonMethods.getFileSize(new File(location).length()),
                            resolution,
                            location.substring(location.lastIndexOf(".") + 1),
                            FolderName,
                            playlistName
                    ));
                    try {
                        allVideos.add(model);
                        // A video with a null category goes into no playlist list, while a null
                        // folder name is still a valid HashMap key and gets its own list.
                        if (playlistName != null && videoPlaylistMap.containsKey(playlistName)) {
                            videoPlaylistMap.get(playlistName).add(model);
                        } else if (playlistName != null) {
                            ArrayList<VideoDataModel> models = new ArrayList<>();
                            models.add(model);
                            videoPlaylistMap.put(playlistName, models);
                        }
                        if (videoFolderMap.containsKey(FolderName))
                            videoFolderMap.get(FolderName).add(model);
                        else {
                            ArrayList<VideoDataModel> models = new ArrayList<>();
                            models.add(model);
                            videoFolderMap.put(FolderName, models);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (videoCursorExternal.moveToNext());
            }
        }

        // Internal-storage videos are appended after the external ones, using the same mapping.
        Uri VIDEO_INTERNAL = MediaStore.Video.Media.INTERNAL_CONTENT_URI;

        Cursor videoCursorInternal = null;
        if (videoContentResolver != null)
            videoCursorInternal = videoContentResolver.query(VIDEO_INTERNAL, null, null, null, null);

        if (videoCursorInternal != null) {
            videoCursorInternal.moveToFirst();
            if (videoCursorInternal.getCount() > 0) {
                do {
                    long id = videoCursorInternal.getLong(videoCursorInternal.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    String location = videoCursorInternal.getString(videoCursorInternal.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    String name = videoCursorInternal.getString(videoCursorInternal.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                    String resolution = videoCursorInternal.getString(videoCursorInternal.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION));
                    long duration = videoCursorInternal.getLong(videoCursorInternal.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    String FolderName = videoCursorInternal.getString(videoCursorInternal.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                    String playlistName = videoCursorInternal.getString(videoCursorInternal.getColumnIndexOrThrow(MediaStore.Video.Media.CATEGORY));
                    VideoDataModel model = (new VideoDataModel(
                            id,
                            null,
                            location,
                            name,
                            CommonMethods.getDuration(duration),
                            CommonMethods.getFileSize(new File(location).length()),
                            resolution,
                            location.substring(location.lastIndexOf(".") + 1),
                            FolderName,
                            playlistName
                    ));

                    try {

                        allVideos.add(model);
                        if (playlistName != null && videoPlaylistMap.containsKey(playlistName)) {
                            videoPlaylistMap.get(playlistName).add(model);
                        } else if (playlistName != null) {
                            ArrayList<VideoDataModel> models = new ArrayList<>();
                            models.add(model);
                            videoPlaylistMap.put(playlistName, models);
                        }
                        if (videoFolderMap.containsKey(FolderName))
                            videoFolderMap.get(FolderName).add(model);
                        else {
                            ArrayList<VideoDataModel> models = new ArrayList<>();
                            models.add(model);
                            videoFolderMap.put(FolderName, models);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (videoCursorInternal.moveToNext());
            }
        }

        // Only allVideos is reversed; the per-folder and per-playlist lists keep query order. With
        // external rows A and B and internal row C, allVideos becomes C, B, A.
        Collections.reverse(allVideos);

        // Both cursors stay open until every row has been copied, and each non-null one is closed
        // here whether or not it had rows.
        if (videoCursorInternal != null) videoCursorInternal.close();
        if (videoCursorExternal != null) videoCursorExternal.close();


        return new GalleryData(videoFolderMap,videoPlaylistMap,allVideos);
    }

    /**
     * Queries the given content URI and returns the DISPLAY_NAME of its last row. An empty result,
     * a null cursor or any exception gives "".
     */
    public String getContentFromExternalContentUrl(Context context, String url) {
        String name = "";
        try {
            Uri uri = Uri.parse(url);
            Cursor c = context.getContentResolver().query(uri, null, null, null, null);
            if (c != null && c.moveToFirst()) {
                do {

                    name = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));

                } while (c.moveToNext());
            }
            if (c != null) c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Sets the CATEGORY column of the external video with this id to playlistName, so the next
     * fetchGalleryVideo groups it under that playlist; the count of changed rows is only printed.
     */
    public void updateVideoPlaylist(Context context,String playlistName, int videoId){
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.CATEGORY, playlistName);
        Uri videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId);
        ContentResolver contentResolver = context.getContentResolver();
        int updatedRows = contentResolver.update(videoUri, values, null, new String[]{});
        System.out.println(updatedRows);
    }
    /**
     * This is a non-static inner class, so it can only be built through a GalleryHelper instance,
     * as fetchGalleryVideo does.
     */
    public class GalleryData {
        public HashMap<String, ArrayList<VideoDataModel>> videoFolderMap =  new HashMap<String, ArrayList<VideoDataModel>>();
        public HashMap<String, ArrayList<VideoDataModel>> videoPlaylistMap =  new HashMap<String, ArrayList<VideoDataModel>>();
        public ArrayList<VideoDataModel> allVideos = new ArrayList<VideoDataModel>();

        /**
         * Keeps the caller's collections themselves, replacing the empty ones from the field
         * initialisers, so later changes to them show through here.
         */
        public GalleryData(HashMap<String, ArrayList<VideoDataModel>> videoFolderMap, HashMap<String, ArrayList<VideoDataModel>> videoPlaylistMap, ArrayList<VideoDataModel> allVideos) {
            this.videoFolderMap = videoFolderMap;
            this.videoPlaylistMap = videoPlaylistMap;
            this.allVideos = allVideos;
        }
    }


}
