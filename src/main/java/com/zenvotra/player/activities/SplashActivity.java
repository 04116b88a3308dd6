/*
 * Shows a progress bar while the app starts, asks for storage or video-read permission, then opens
 * either the home screen or, when the activity was launched with a data URI, the player for that
 * video. onCreate reads from the launch intent whether a video was handed in. It starts ad loading
 * when no purchase is recorded, fires two FireBaseHelper queries and schedules permissionCheck
 * after a short delay. Both the immediate grant path and the permission-result callback end in
 * allPermissionGranted, which picks the next screen. The splash finishes once that screen returns.
 */
package com.zenvotra.player.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvotra.player.Helper.FireBaseHelper;
import com.zenvotra.player.MyApplication;
import com.zenvotra.player.R;
import com.zenvotra.player.models.VideoDataModel;
import com.zenvotra.player.utils_project.CommonMethods;
import com.zenvotra.player.utils_project.GPermission;
import com.zenvotra.player.utils_project.MyPrefrences;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends AppCompatActivity
{

    /**
     * Launch intent, kept so allPermissionGranted can still read its data URI after the permission
     * round trip.
     */
    Intent intent;

    final int PAUSE_TIMER_BEFORE_PERMISSION = 100;
    ProgressBar progress_splash;
    /**
     * Set in onCreate when the launch intent carries a data string; it makes allPermissionGranted
     * open the player instead of the home screen.
     */
    boolean isGalleryRequestToPlay = false;
    /**
     * Request code for the next screen; onActivityResult matches it and finishes the splash, so
     * going back from that screen does not land here.
     */
    int CLOSEAPP = 1011;

    MyPrefrences myPrefrences;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        myPrefrences = new MyPrefrences(SplashActivity.this);
        refreshTheme();

        intent = getIntent();

        if (intent.getDataString() != null)
        {
            isGalleryRequestToPlay = true;
        }

        progress_splash = findViewById(R.id.progress_splash);
        progress_splash.setMax(100);
        // Ads are preloaded only when no purchase is recorded in preferences.
        if (!myPrefrences.ispurchased())
        {
            ((MyApplication) getApplicationContext()).loadNativeAds(this);
            ((MyApplication) getApplicationContext()).loadInterstitialAds(this);
        }

        // After 600 ms the bar moves to 10, and 100 ms later the permission check runs, so the
        // first permission step starts about 700 ms after onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                progress_splash.setProgress(10);
                new Handler().postDelayed(() -> permissionCheck(), PAUSE_TIMER_BEFORE_PERMISSION);

            }
        }, 600);


        new FireBaseHelper(SplashActivity.this).queryVersion();
        new FireBaseHelper(SplashActivity.this).queryAdsCheck();

    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Results of the request made in permissionCheck arrive here; startup continues only when
        // GPermission reports success, otherwise the splash stays on screen.
        if (GPermission.onActivityResult(this, requestCode, permissions, grantResults))
        {
            allPermissionGranted();
        }
    }

    private void permissionCheck()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            List<String> permissionList = new ArrayList<String>(); // add permission in list according to condition

            // From Android 13 the storage permissions are always denied; videos are read with
            // READ_MEDIA_VIDEO instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                permissionList.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
            else
            {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            progress_splash.setProgress(30);

            // A true return continues at once; otherwise startup continues only through
            // onRequestPermissionsResult.
            if (GPermission.checkAndRequestPermissions(SplashActivity.this, permissionList))
            {
                allPermissionGranted();
            }

        }
        else
        {
            // Before Android 6.0 permissions are granted at install time, so startup proceeds
            // directly.
            allPermissionGranted();
        }
    }

    public void allPermissionGranted()
    {
        progress_splash.setProgress(60);
        ((MyApplication) getApplication()).thingsBeforeStartApp();
        progress_splash.setProgress(100);
        Intent myIntent = null;

        if (isGalleryRequestToPlay)
        {
            VideoDataModel dataModel = null;
            String data = intent.getData().toString();
            data = data.replace("%20", " ");

            if (data.startsWith("content://"))
            {
                dataModel = CommonMethods.getDataModelFromExternalContent(getApplicationContext(), data);
            }
            if (data.startsWith("file://") || dataModel == null)
            {
                String filepath = CommonMethods.getVideoFilePath(Uri.parse(data));
                dataModel = CommonMethods.getDataModelFromUrl(getApplicationContext(), filepath);
            }

            if (dataModel != null)
            {
                myIntent = new Intent(SplashActivity.this, VideoPlayerActivity.class);
                myIntent.putExtra("videoclass", dataModel);
            }
            else
            {
                myIntent = new Intent(SplashActivity.this, CrashReportActivity.class);
                myIntent.putExtra("data", data);
            }
        }
        else
        {
            myIntent = new Intent(SplashActivity.this, HomeActivity.class);
        }

        // Started for a result so that onActivityResult can finish the splash when the chosen
        // screen returns.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(myIntent, CLOSEAPP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CLOSEAPP)
        {
            finish();
        }
    }

    public void refreshTheme()
    {
        // The root frame takes the background colour stored in preferences.
        findViewById(R.id.frame_parent_top).setBackgroundColor(myPrefrences.getBackcolor());
    }

}
