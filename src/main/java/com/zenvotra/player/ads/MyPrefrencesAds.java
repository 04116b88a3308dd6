/*
 * Stores the custom ad's show flag, high-priority flag and priority modulus in the app's default
 * shared preferences under three fixed keys. Each setter applies its change asynchronously, and
 * the getters fall back to false, false and 1 when nothing was saved.
 */
package com.zenvotra.player.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MyPrefrencesAds {
    Context context;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    public static final String ISSHOW="is_show";
    public static final String HIGHPRIORITY="high_priority";
    public static final String PRIORITYMODULUS="priority_modulus";
    public MyPrefrencesAds(Context context){
        this.context=context;
        prefs= PreferenceManager.getDefaultSharedPreferences(context);
        // The editor is made once per instance and reused by every setter, each of which applies
        // its own change.
        editor=prefs.edit();
    }


    public void setIs_Show(boolean b){
        editor.putBoolean(ISSHOW,b);
        editor.apply();
    }

    public boolean is_Show(){
        return prefs.getBoolean(ISSHOW,false);
    }

    public void setIs_HighPriority(boolean b){
        editor.putBoolean(HIGHPRIORITY,b);
        editor.apply();
    }

    public boolean is_HighPriority(){
        return prefs.getBoolean(HIGHPRIORITY,false);
    }

    public void setPriorityModulus(int priorityModulus){
        editor.putInt(PRIORITYMODULUS,priorityModulus);
        editor.apply();
    }

    public int getPriorityModulus(){
        return prefs.getInt(PRIORITYMODULUS,1);
    }
}
