package com.zenvotra.player.utils_project;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefConstraint {
	Context context;
	SharedPreferences prfs;
	SharedPreferences.Editor editor;

	public PrefConstraint(Context context) {
		this.context = context;
		// Reads the PREF_DATABASE file, not the SHAREDPREF file used for themes.
		prfs = context.getSharedPreferences(StaticVariables.PREF_DATABASE, Context.MODE_PRIVATE);
		editor = prfs.edit();
	}

	/*
	 * store the state of miniscreen relative to the purchase of miniscreen item
	 */
	public void setMiniScreen_Purchase(boolean val) {
		editor.putBoolean(StaticVariables.ISPURCHASED, val);
		// commit writes synchronously, so the flag is stored before this returns.
		editor.commit();
	}

	/*
	 * return the state of miniscreen
	 */
	public boolean getMiniScreen_Purchase() {
		return prfs.getBoolean(StaticVariables.ISPURCHASED, false);
	}
}
