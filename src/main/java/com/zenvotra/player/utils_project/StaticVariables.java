/*
 * Constants shared across the app: preference file names and keys, request codes, view-type and
 * count values, database and table names, and the column list used to query videos from the media
 * store.
 */
package com.zenvotra.player.utils_project;

import android.provider.MediaStore;

public class StaticVariables {
	public static final String THEMESELECT = "themesel";
	public static final String FORWARDBACKWORD = "FORWARDBACKWORD";
	public static final String BRIGHTNESS = "BRIGHTNESS";
	public static final String CALLEDFROM_LAYOUT = "calledfrom";
	public static final String SHAREDPREF = "videoplayer";
	public static final String NOTHING = "NOTHING";
	/**
	 * This field is not final, so it acts as mutable global state that any class can change.
	 */
	public static int ORIENTATIONCHANGE=0;
	/**
	 * Order matters here, because GlobalClass reads columns by position, such as index 1 for DATA,
	 * 2 for DISPLAY_NAME and 8 for RESOLUTION; inserting an entry would shift those reads.
	 */
	public static String PROJECTION[] = {
		MediaStore.Video.Media._ID,
		MediaStore.Video.Media.DATA,
		MediaStore.Video.Media.DISPLAY_NAME,
		MediaStore.Video.Media.SIZE,
		MediaStore.Video.Media.DESCRIPTION,
		MediaStore.Video.Media.ARTIST,
		MediaStore.Video.Media.CATEGORY,
		MediaStore.Video.Media.ALBUM,
		MediaStore.Video.Media.RESOLUTION};

	public static final String MAINACTIVITY = "MainActivity";
	public final static String VIDEOCLASS = "videoclass";
	public final static String LINK_ADDRESS_URLS = "linkaddress";
	public static final String SQLITE_DATABASE_NAME = "videoplayer.db";
	public final static String TABLE_NAME = "urlsaved";
	public final static int REQUESTCODE_FORSUBTITLES_FILES = 10;
	public final static String VOLUME = "VOLUME";
	public final static int CUSTOMVIEWTYPE = 0;
	public final static int ADVIEWTYPE = 1;
	public final static int ADCOUNT_TURN= 3;
	
	public final static int ADD_REPEAT_COUNT = 12;
	public static final int RC_REQUEST =100;
	/**
	 * This preference file is separate from SHAREDPREF: PrefConstraint stores the ISPURCHASED flag
	 * here, while the theme selection lives under SHAREDPREF.
	 */
	public static final String PREF_DATABASE = "VideoNeonPlayer";
	public static final String ISPURCHASED = "ispurchased";
	public static final int MINISCREEN_REQUEST_CODE = 5463;
	public static final String ITEM_SKU = "miniscreen_count";
	public final static String TAG = "InAppBilling";
	
}
