/*
 * Helpers shared by activities: apply the saved theme as the window background, query every
 * external video using the PROJECTION columns, copy one cursor row into a Video, and count rows
 * without throwing. The row copy finds each column by its PROJECTION index, so which field gets
 * which value depends on that array's order.
 */
package com.zenvotra.player.utils_project;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.MediaStore;

import com.zenvotra.player.R;
import com.zenvotra.player.classes.Video;

public class GlobalClass {
	static SharedPreferences sharedpreferences;

	public static void setWindowsBackground(Activity activity) {
		sharedpreferences = activity.getSharedPreferences(StaticVariables.SHAREDPREF, Context.MODE_PRIVATE);
		// The saved int is used as a drawable resource id, and themeone is used when nothing has
		// been saved.
		activity.getWindow().setBackgroundDrawableResource(sharedpreferences.getInt(StaticVariables.THEMESELECT, R.drawable.themeone));
	}

	public static Video getVideoDescriptionClass(Cursor mCursor) {
		// Index 1 is the DATA path, which goes to the constructor; getColumnIndexOrThrow throws if
		// the cursor lacks any of these columns.
		Video video = new Video(mCursor.getString(mCursor.getColumnIndexOrThrow(StaticVariables.PROJECTION[1])));
		video.setTitle(mCursor.getString(mCursor.getColumnIndexOrThrow(StaticVariables.PROJECTION[2])));
		video.setAlbum(mCursor.getString(mCursor.getColumnIndexOrThrow(StaticVariables.PROJECTION[7])));
		video.setResolution(mCursor.getString(mCursor.getColumnIndexOrThrow(StaticVariables.PROJECTION[8])));
		video.setCategory(mCursor.getString(mCursor.getColumnIndexOrThrow(StaticVariables.PROJECTION[6])));
		video.setArtist(mCursor.getString(mCursor.getColumnIndexOrThrow(StaticVariables.PROJECTION[5])));
		video.setDescription(mCursor.getString(mCursor.getColumnIndexOrThrow(StaticVariables.PROJECTION[4])));
		return video;
	}

	public static Cursor getQueryCursor(Activity activity) {
		return activity.managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				StaticVariables.PROJECTION, null, null, null);
	}

	public static int resetcount(Cursor cursor) {
		int count = 0;
		try {
			// A null cursor throws here, so the method returns 0 instead.
			count = cursor.getCount();
		} catch (Exception e) {
			return 0;
		}
		return count;
	}
}
