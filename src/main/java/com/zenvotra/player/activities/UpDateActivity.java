/*
 * Screen that applies the stored background colour and offers one update button, which hands off
 * to CommonMethods.moveToMarket; nothing here finishes the screen.
 */
package com.zenvotra.player.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvotra.player.R;
import com.zenvotra.player.utils_project.CommonMethods;
import com.zenvotra.player.utils_project.MyPrefrences;

public class UpDateActivity extends AppCompatActivity
{
    MyPrefrences myPrefrences;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_date);
        myPrefrences = new MyPrefrences(UpDateActivity.this);
        refreshTheme();
        findViewById(R.id.updateNow).setOnClickListener(new View.OnClickListener()
        {
            //add onClick method of update button
            @Override
            public void onClick(View view)
            {
                CommonMethods.moveToMarket(UpDateActivity.this);
            }
        });
    }

    public void refreshTheme()
    {
        // Same theming as the splash: the root frame takes the background colour saved in
        // preferences.
        findViewById(R.id.frame_parent_top).setBackgroundColor(myPrefrences.getBackcolor());
    }
}
