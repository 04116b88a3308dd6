/*
 * Stand-in for the host's media store (authority "media") in Robolectric runs, which have none.
 * Registered by the tests and by AppStart with Robolectric.setupContentProvider(
 * MediaStoreProvider.class, "media"), not by the app's manifest. Video rows live in an in-memory
 * SQLite table, one per row with its volume ("external" or "internal"), reached through
 * content://media/<volume>/video/media and .../<id>. The write and delete requests of Android R
 * and up (MediaStore.createWriteRequest / createDeleteRequest) get a PendingIntent for an activity
 * with action ACTION_WRITE_REQUEST or ACTION_DELETE_REQUEST and the uris in its clip data and in
 * EXTRA_URIS; the host's answer and its change are left to the test.
 */
package com.zenvotra.player.stubs;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
    public static final String AUTHORITY = "media";
    public static final String ACTION_WRITE_REQUEST = "com.zenvotra.player.stubs.media.WRITE_REQUEST";
    public static final String ACTION_DELETE_REQUEST = "com.zenvotra.player.stubs.media.DELETE_REQUEST";
    /** Intent extra of a request: ArrayList<Uri> of the rows asked for. */
    public static final String EXTRA_URIS = "uris";

    // Method names and bundle keys that android.provider.MediaStore (SDK 35) uses in call().
    private static final String METHOD_CREATE_WRITE_REQUEST = "create_write_request";
    private static final String METHOD_CREATE_DELETE_REQUEST = "create_delete_request";
    private static final String KEY_CLIP_DATA = "clip_data";
    private static final String KEY_RESULT = "result";

    private static final String TABLE = "video";

    private SQLiteDatabase db;
    private int requestCount;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + MediaStore.Video.Media._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + MediaStore.Video.Media.VOLUME_NAME + " TEXT NOT NULL, "
                + MediaStore.Video.Media.DATA + " TEXT, "
                + MediaStore.Video.Media.DISPLAY_NAME + " TEXT, "
                + MediaStore.Video.Media.TITLE + " TEXT, "
                + MediaStore.Video.Media.MIME_TYPE + " TEXT, "
                + MediaStore.Video.Media.SIZE + " INTEGER, "
                + MediaStore.Video.Media.DURATION + " INTEGER, "
                + MediaStore.Video.Media.RESOLUTION + " TEXT, "
                + MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " TEXT, "
                + MediaStore.Video.Media.CATEGORY + " TEXT, "
                + MediaStore.Video.Media.DESCRIPTION + " TEXT, "
                + MediaStore.Video.Media.ARTIST + " TEXT, "
                + MediaStore.Video.Media.ALBUM + " TEXT, "
                + MediaStore.Video.Media.DATE_ADDED + " INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Target target = new Target(uri);
        Cursor cursor = db.query(TABLE, projection, target.where(selection), target.args(selectionArgs), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        Target target = new Target(uri);
        return target.id == null ? "vnd.android.cursor.dir/video" : "vnd.android.cursor.item/video";
    }

    /** Adds a row to the uri's volume; returns its item uri. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Target target = new Target(uri);
        if (target.id != null) throw new IllegalArgumentException("Insert into a collection, not " + uri);
        ContentValues row = values == null ? new ContentValues() : new ContentValues(values);
        row.put(MediaStore.Video.Media.VOLUME_NAME, target.volume);
        long id = db.insertOrThrow(TABLE, null, row);
        Uri itemUri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri(target.volume), id);
        getContext().getContentResolver().notifyChange(itemUri, null);
        return itemUri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target target = new Target(uri);
        ContentValues row = new ContentValues(values);
        row.remove(MediaStore.Video.Media._ID);
        row.remove(MediaStore.Video.Media.VOLUME_NAME);
        int count = db.update(TABLE, row, target.where(selection), target.args(selectionArgs));
        if (count > 0) getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /** Removes the rows and, as the host does, their files. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Target target = new Target(uri);
        String where = target.where(selection);
        String[] args = target.args(selectionArgs);
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = db.query(TABLE, new String[]{MediaStore.Video.Media.DATA}, where, args, null, null, null)) {
            while (cursor.moveToNext()) {
                if (!cursor.isNull(0)) paths.add(cursor.getString(0));
            }
        }
        int count = db.delete(TABLE, where, args);
        for (String path : paths) new File(path).delete();
        if (count > 0) getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        String action;
        if (METHOD_CREATE_WRITE_REQUEST.equals(method)) {
            action = ACTION_WRITE_REQUEST;
        } else if (METHOD_CREATE_DELETE_REQUEST.equals(method)) {
            action = ACTION_DELETE_REQUEST;
        } else {
            throw new UnsupportedOperationException("Unsupported call: " + method);
        }
        ClipData clipData = extras.getParcelable(KEY_CLIP_DATA);
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < clipData.getItemCount(); i++) uris.add(clipData.getItemAt(i).getUri());

        Intent intent = new Intent(action);
        intent.setClipData(clipData);
        intent.putParcelableArrayListExtra(EXTRA_URIS, uris);
        // Each request gets its own PendingIntent, so an earlier request's uris are not reused.
        PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), ++requestCount, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        Bundle result = new Bundle();
        result.putParcelable(KEY_RESULT, pendingIntent);
        return result;
    }

    /** The volume and, for an item uri, the row id that a uri names. */
    private static class Target {
        final String volume;
        final String id;

        Target(Uri uri) {
            List<String> segments = uri.getPathSegments();
            boolean video = AUTHORITY.equals(uri.getAuthority())
                    && (segments.size() == 3 || segments.size() == 4)
                    && ("external".equals(segments.get(0)) || "internal".equals(segments.get(0)))
                    && "video".equals(segments.get(1)) && "media".equals(segments.get(2));
            if (!video || (segments.size() == 4 && !segments.get(3).matches("\\d+"))) {
                throw new IllegalArgumentException("Unknown URI: " + uri);
            }
            volume = segments.get(0);
            id = segments.size() == 4 ? segments.get(3) : null;
        }

        String where(String selection) {
            String where = MediaStore.Video.Media.VOLUME_NAME + " = ?";
            if (id != null) where += " AND " + MediaStore.Video.Media._ID + " = ?";
            if (selection != null && !selection.isEmpty()) where += " AND (" + selection + ")";
            return where;
        }

        String[] args(String[] selectionArgs) {
            List<String> args = new ArrayList<>();
            args.add(volume);
            if (id != null) args.add(id);
            if (selectionArgs != null) args.addAll(Arrays.asList(selectionArgs));
            return args.toArray(new String[0]);
        }
    }
}
