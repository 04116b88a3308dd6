package com.zenvotra.player.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvotra.player.R;
import com.zenvotra.player.utils_project.MyPrefrences;

/**
 * Shown instead of the player when an incoming link (the "data" extra) matches no video. It is a
 * plain screen in the theme colour, and back closes it.
 */
public class CrashReportActivity extends AppCompatActivity
{
    MyPrefrences myPrefrences;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash_report);
        myPrefrences = new MyPrefrences(CrashReportActivity.this);
        refreshTheme();
    }

    /**
     * The background uses the stored color preference, as the splash screen does.
     */
    public void refreshTheme()
    {
        findViewById(R.id.linear_parent_top).setBackgroundColor(myPrefrences.getBackcolor());
    }
}
