/*
 * Builds lists of the device's videos from the MediaStore video tables, reading the external
 * volume first and then the internal one, each walked from its last row back to its first. Each
 * row becomes a VideoDataModel carrying its id, path, display name, formatted duration, formatted
 * on-disk size, resolution and the path's extension. getVideoFolderMap groups these by bucket name
 * in a shared static map. gettAllVideos fills a per-instance flat list and then starts one
 * background task per video that makes sure a thumbnail is in the disk cache.
 */
package com.zenvotra.player.models;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.zenvotra.player.utils_project.CommonMethods;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class GalleryHelper {

/**
 * Shared by every caller and rebuilt in place by getVideoFolderMap, which returns this same
 * object, so a map obtained earlier changes when the method runs again.
 */
public static HashMap<String, ArrayList<VideoDataModel>> videoFolderMap = new HashMap<>();

    /**
     * External rows go in before internal ones, so a bucket name found on both volumes yields one
     * merged list with the external videos first, each part in reverse cursor order.
     */
    public static HashMap<String,ArrayList<VideoDataModel>> getVideoFolderMap(Context context){
        videoFolderMap.clear();

        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // With a null projection, selection and sort order, the query returns every column of
        // every row in the provider's default order.
        Cursor allVideosCursor = context.getContentResolver().query(uri, null, null, null, null);

        // A null cursor skips that volume without error, so the result may be empty.
        if (allVideosCursor != null) {
            // Position after the last row so the backwards walk starts at the last row
            allVideosCursor.moveToPosition(allVideosCursor.getCount());

            // moveToPrevious returns false once it would step before the first row, so an empty
            // cursor runs the loop zero times.
            while (allVideosCursor.moveToPrevious()) {

                // getColumnIndexOrThrow throws if a column is absent, and that exception is
                // outside the try below, so it ends the whole method.
                long id = allVideosCursor.getLong(allVideosCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                String url = allVideosCursor.getString(allVideosCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                String name = allVideosCursor.getString(allVideosCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                String resoluton = allVideosCursor.getString(allVideosCursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.RESOLUTION));
                long duration1 = allVideosCursor.getLong(allVideosCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                String folderName = allVideosCursor.getString(allVideosCursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                // The extension is the text after the last dot, e.g. "/a/b/clip.mp4" gives "mp4";
                // with no dot, lastIndexOf returns -1, the start index becomes 0 and the whole
                // path is kept. File.length returns 0 for a file that does not exist.
                VideoDataModel videoGalleryDataModel = new VideoDataModel(id,url, name, CommonMethods.getDuration(duration1), CommonMethods.getFileSize(new File(url).length()), resoluton, url.substring(url.lastIndexOf(".") + 1));

                try {
                    // HashMap accepts a null key, so rows with no bucket name are grouped together
                    // under null.
                    if (videoFolderMap.containsKey(folderName)) {
                        videoFolderMap.get(folderName).add(videoGalleryDataModel);
                    } else {
                        ArrayList<VideoDataModel> list = new ArrayList<>();
                        list.add(videoGalleryDataModel);
                        videoFolderMap.put(folderName, list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            allVideosCursor.close();
        }
        // Same pass over the internal volume; its rows append to any lists the external pass
        // already created.
        Uri uri1 = MediaStore.Video.Media.INTERNAL_CONTENT_URI;
        Cursor allVideosCursor1 = context.getContentResolver().query(uri1, null, null, null, null);
        if (allVideosCursor1 != null) {
            allVideosCursor1.moveToPosition(allVideosCursor1.getCount());

            while (allVideosCursor1.moveToPrevious()) {

                long id = allVideosCursor1.getLong(allVideosCursor1.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                String url = allVideosCursor1.getString(allVideosCursor1.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                String name = allVideosCursor1.getString(allVideosCursor1.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                String resoluton = allVideosCursor1.getString(allVideosCursor1.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.RESOLUTION));
                long duration1 = allVideosCursor1.getLong(allVideosCursor1.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                String folderName = allVideosCursor1.getString(allVideosCursor1.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));

                VideoDataModel videoGalleryDataModel = new VideoDataModel(id, url, name, CommonMethods.getDuration(duration1), CommonMethods.getFileSize(new File(url).length()), resoluton, url.substring(url.lastIndexOf(".") + 1));
                try {
                    if (videoFolderMap.containsKey(folderName)) {
                        videoFolderMap.get(folderName).add(videoGalleryDataModel);
                    } else {
                        ArrayList<VideoDataModel> list = new ArrayList<>();
                        list.add(videoGalleryDataModel);
                        videoFolderMap.put(folderName, list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            allVideosCursor1.close();
        }
        return videoFolderMap;
    }

    /**
     * Owned by one helper instance, cleared and refilled by each gettAllVideos call and returned
     * directly rather than copied.
     */
    ArrayList<VideoDataModel> gallariesVideos=new ArrayList<>();

    /**
     * Returns the flat list in the same order as the folder map, external rows first and each
     * volume in reverse cursor order, without a bucket name.
     */
    public ArrayList<VideoDataModel> gettAllVideos(Context context){

        gallariesVideos.clear();

        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor allVideosCursor=context.getContentResolver().query(uri,null,null,null,null);

        if (allVideosCursor != null) {
            allVideosCursor.moveToPosition(allVideosCursor.getCount());

            while (allVideosCursor.moveToPrevious()) {

                long id = allVideosCursor.getLong(allVideosCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                String url = allVideosCursor.getString(allVideosCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));

                String name = allVideosCursor.getString(allVideosCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                long duration1 = allVideosCursor.getLong(allVideosCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                String resoluton = allVideosCursor.getString(allVideosCursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.RESOLUTION));
                VideoDataModel videoGalleryDataModel = new VideoDataModel(id, url, name, CommonMethods.getDuration(duration1), CommonMethods.getFileSize(new File(url).length()), resoluton, url.substring(url.lastIndexOf(".") + 1));
                try {
                    // Only the add is guarded; a failure while reading columns or building the
                    // model is not caught here.
                    gallariesVideos.add(videoGalleryDataModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            allVideosCursor.close();
        }

        Uri uri1 = MediaStore.Video.Media.INTERNAL_CONTENT_URI;
        Cursor allVideosCursor1=context.getContentResolver().query(uri1,null,null,null,null);

        if (allVideosCursor1 != null) {
            allVideosCursor1.moveToPosition(allVideosCursor1.getCount());
            while (allVideosCursor1.moveToPrevious()) {

                long id = allVideosCursor1.getLong(allVideosCursor1.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                String url = allVideosCursor1.getString(allVideosCursor1.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                String name = allVideosCursor1.getString(allVideosCursor1.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                long duration1 = allVideosCursor1.getLong(allVideosCursor1.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                String resoluton = allVideosCursor1.getString(allVideosCursor1.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.RESOLUTION));
                VideoDataModel videoGalleryDataModel = new VideoDataModel(id, url, name, CommonMethods.getDuration(duration1), CommonMethods.getFileSize(new File(url).length()), resoluton, url.substring(url.lastIndexOf(".") + 1));
                try {
                    gallariesVideos.add(videoGalleryDataModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            allVideosCursor1.close();
        }

        // Each execute call queues a BitmapSet task and returns at once, so the list is returned
        // before any thumbnail work finishes.
        for(VideoDataModel videoDataModel:gallariesVideos){
            if(videoDataModel!=null){
                new BitmapSet(context).execute(videoDataModel);
            }
        }
        return gallariesVideos;

    }

    /**
     * Static nested, so it keeps no reference to a GalleryHelper, only the Context it is given.
     */
    static class BitmapSet extends AsyncTask<VideoDataModel,String,String>{

        Context context;
        BitmapSet(Context context){
            this.context=context;
        }
        @Override
        protected String doInBackground(VideoDataModel... videos) {

            // The cache file location is derived from the video's path parsed as a Uri.
            File file = CommonMethods.getCacheFileForBitmap(context, Uri.parse(videos[0].getUrl()));

            Bitmap bitmap = CommonMethods.getBitmap(file.getAbsolutePath());

            // The thumbnail is regenerated from the MediaStore id and written back when the cache
            // file is missing or its contents fail to decode.
            if (!file.exists() || bitmap == null) {
                bitmap = CommonMethods.bitmapSet(context,videos[0].getId());
                CommonMethods.putBitmapInDiskCache(file, bitmap);
            }
            // The task's only effect is the disk cache; it returns null and has no onPostExecute.
            return null;
        }
    }
}
