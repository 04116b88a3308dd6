/*
 * Stores two separate lists of URL strings in a local SQLite database: saved online addresses go
 * in urlsaved and favourites go in favsaved. Each method opens the database itself through the
 * inherited getWritableDatabase or getReadableDatabase, so callers only need to construct the
 * helper first; onCreate builds both tables on first open. Deletes and the favourite check match
 * rows on the URL text, while updateUrl matches on the integer id.
 */
package com.zenvotra.player.Helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DBHelper
        extends SQLiteOpenHelper {
    public DBHelper(Context context) {
        // Schema version 1; raising it runs onUpgrade, which drops both tables and every saved URL
        // with them.
        super(context, "videoplayer_g.db", null, 1);
    }

    public void onCreate(SQLiteDatabase database) {
        // The integer primary key is assigned by SQLite when insert leaves id out, and nothing
        // stops the same URL being stored twice.
        database.execSQL("create table urlsaved(id integer primary key,onlineAddressUrl text);\n");
        database.execSQL("create table favsaved(id integer primary key,favAddressUrl text)");
    }

    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS urlsaved");
        database.execSQL("DROP TABLE IF EXISTS favsaved");
        onCreate(database);
    }

    /**
     * Writes the same url into the row with this id in both tables; an id absent from a table
     * changes nothing there, and true is returned whatever the row counts.
     */
    public boolean updateUrl(Integer id, String url) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("onlineAddressUrl", url);
        database.update("urlsaved", values, "id = ? ", new String[]{Integer.toString(id)});
        values = new ContentValues();
        values.put("favAddressUrl", url);
        database.update("favsaved", values, "id = ? ", new String[]{Integer.toString(id)});
        return true;
    }

    public boolean inserOnlinetUrl(String url) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("onlineAddressUrl", url);
        // The row id returned by insert, -1 on failure, is ignored, so this returns true either
        // way.
        database.insert("urlsaved", null, values);
        return true;
    }

    public Integer deleteOnlineUrl(String url) {
        // Removes every row whose text equals url and returns how many were removed, 0 if none
        // matched.
        return getWritableDatabase().delete("urlsaved", "onlineAddressUrl = ? ", new String[]{url});
    }

    public ArrayList<String> getAllOnlineUrls() {
        ArrayList<String> urls = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("select * from urlsaved", null);
        // On an empty table moveToFirst leaves the cursor past the end, so the loop adds nothing
        // and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            urls.add(cursor.getString(cursor.getColumnIndex("onlineAddressUrl")));
            cursor.moveToNext();
        }
        cursor.close();
        return urls;
    }

    public boolean insertFavUrl(String url) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("favAddressUrl", url);
        database.insert("favsaved", null, values);
        return true;
    }

    public Integer deleteFavUrl(String url) {
        // Deletes all favourite rows equal to url and returns the count removed.
        return getWritableDatabase().delete("favsaved", "favAddressUrl = ? ", new String[]{url});
    }

    public boolean isUrlFavourite(String url) {
        String[] args = new String[1];
        // Concatenating with "" turns a null url into the text "null", so the query never receives
        // a null argument.
        args[0] = ("" + url);
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query("favsaved", null, "favAddressUrl = ?", args, null, null, null);
            int count = cursor.getCount();
            // Any number of matching rows, duplicates included, counts as a favourite.
            if (count > 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if ((cursor != null) && (!cursor.isClosed())) {
                cursor.close();
            }
        }
    }

    public ArrayList<String> getAllFavUrls() {
        ArrayList<String> urls = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("select * from favsaved", null);
        if (cursor != null) {
            try {
                // Checking the count first keeps the do-while from reading a row from an empty
                // result.
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        urls.add(cursor.getString(cursor.getColumnIndex("favAddressUrl")));
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
        }
        return urls;
    }
}
