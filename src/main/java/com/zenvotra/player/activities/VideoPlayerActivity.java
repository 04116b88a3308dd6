/*
 * Full-screen ExoPlayer video screen that plays the VideoDataModel passed in the intent under
 * "videoclass", starting at the "videoposition" extra. One player is built in onCreate. Each
 * onResume re-reads the intent through initialize, which either plays the URL directly or first
 * resolves a youtube.com link to a stream URL before runExoPlayer attaches and prepares the
 * player. onPause writes the position back into the intent, so the next resume continues from
 * there. The control views reach onVideoPlayerClick, which toggles lock, orientation, repeat,
 * scale and the night overlay, switches to the previous or next video, or hands playback to a
 * floating service. Back passes through an optional rate dialog and an interstitial ad before the
 * screen closes.
 */
package com.zenvotra.player.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.zenvotra.player.Helper.MediaPlayer_Helper;
import com.zenvotra.player.MyApplication;
import com.zenvotra.player.R;
import com.zenvotra.player.ads.CommonMethodsAds;
import com.zenvotra.player.interfaces.AdInterstitialListener;
import com.zenvotra.player.interfaces.RateDialogListener;
import com.zenvotra.player.listner.VideoplayerGestureListener;
import com.zenvotra.player.mixin.VideoPlayerActivity_Mixin;
import com.zenvotra.player.models.VideoDataModel;
import com.zenvotra.player.service.FloatingScreenService;
import com.zenvotra.player.service.FloatingScreenServicesExtra;
import com.zenvotra.player.utils_project.CommonMethods;
import com.zenvotra.player.utils_project.GlobalVar;
import com.zenvotra.player.utils_project.MyPrefrences;
import com.zenvotra.player.utils_project.StaticVariables;
import com.zenvotra.player.youtubeExtractor.VideoMeta;
import com.zenvotra.player.youtubeExtractor.YouTubeExtractor;
import com.zenvotra.player.youtubeExtractor.YtFile;

import java.util.ArrayList;

public class VideoPlayerActivity extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener
{
    //Button
    private ProgressBar progressBar;
    private TextView textView_Header;
    private ImageView imageView_lockorientation;

    private ImageView imageView_orientation;
    //Video
    private PlayerView exoPlayerView;

    /**
     * Built once per activity instance. It is released on back, previous/next, cancel and the
     * floating hand-off, and is not rebuilt after that.
     */
    public SimpleExoPlayer exoPlayer;

    /**
     * Start or resume position in milliseconds; initialize refreshes it from the intent and
     * runExoPlayer applies it with seekTo.
     */
    public long position = 0;
    private VideoDataModel videoDataModel;

    private Intent intent;

    /**
     * Starts true, so the first changeLock call switches to sensor orientation; onResume itself
     * never requests SCREEN_ORIENTATION_LOCKED.
     */
    private boolean isLocked = true;
    private VideoPlayerActivity_Mixin videoPlayerActivity_mixin;

    /**
     * Set once a youtube.com URL is seen and never reset; runExoPlayer uses it to choose the HTTP
     * data source.
     */
    private boolean isYouTubeVid = false;

    private GestureDetector gestureDetector;
    /**
     * Current pause-ad listener, held so the next runExoPlayer call can remove it before adding a
     * new one.
     */
    private AnalyticsListener pauseAdListener;
    private VideoplayerGestureListener videoplayerGestureListener;
    /**
     * True between ACTION_DOWN and ACTION_UP; while it is set, a pause does not bring up the ad
     * overlay.
     */
    private boolean isTouchDown = false;

    MyPrefrences myPrefrences;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplayer);
        myPrefrences = new MyPrefrences(VideoPlayerActivity.this);
        videoPlayerActivity_mixin = new VideoPlayerActivity_Mixin(VideoPlayerActivity.this);
        // Built before the first onResume so that initialize can hand this same instance to the
        // gesture listener.
        exoPlayer = new SimpleExoPlayer.Builder(this).build();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        initialize();
        // GlobalVar.isPortate is shared across player screens, so the orientation last chosen with
        // changeOrientation is reapplied on every resume.
        setRequestedOrientation(GlobalVar.isPortate ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        refreshLockButtons();
        refreshOrientationButtons();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Playback position in milliseconds, saved when the screen goes to the background. It goes
        // into the intent too, because onResume reads the start position from there again.
        position = (int) exoPlayer.getCurrentPosition();
        getIntent().putExtra("videoposition", position);
        // Pauses without releasing, so the same player can be prepared again on the next resume.
        exoPlayer.setPlayWhenReady(false);

    }

    @Override
    public void onBackPressed()
    {
        // The pause-ad overlay is hidden first so it is not left over the screen while the rate
        // dialog or the interstitial appears.
        findViewById(R.id.frameparent_openad).setVisibility(View.GONE);

        // Both branches end in adBackPress; with the rate dialog, this happens only after the
        // dialog is closed.
        if (videoPlayerActivity_mixin.itsTimeToShowRateDilog())
        {
            videoPlayerActivity_mixin.showRateAppFallbackDialog(new RateDialogListener()
            {
                @Override
                public void closedIt()
                {
                    adBackPress();
                }
            });
        }
        else
        {
            adBackPress();
        }
    }

    public void adBackPress()
    {
        // The player is released before the interstitial is shown, so playback stops behind the
        // ad.
        if (exoPlayer != null)
        {
            exoPlayer.release();
        }

        ((MyApplication) getApplicationContext()).showInterstitialAd(VideoPlayerActivity.this, new AdInterstitialListener() {
            @Override
            public void interstitialFocusClosed() {
                // The shared counter counts closed interstitials, and a new one is loaded after
                // every second close: counts 1 and 3 load nothing, counts 2 and 4 load one.
                GlobalVar.fullPageAdCount++;
                if (GlobalVar.fullPageAdCount % 2 == 0) {
                    (
                            (MyApplication) getApplicationContext()).loadInterstitialAds(VideoPlayerActivity.this);

                }
                // super.onBackPressed is called only from this callback, so leaving the screen
                // waits until the interstitial listener reports that the ad was closed.
                VideoPlayerActivity.super.onBackPressed();
            }
        });
    }

    /**
     * Runs on every resume: finds the views again and restarts playback from the intent's extras.
     */
    public void initialize()
    {
        intent = getIntent();
        //Button

        progressBar = findViewById(R.id.progressBar);
        textView_Header = findViewById(R.id.textView_Header);
        imageView_lockorientation = findViewById(R.id.imageView_lockorientation);
        imageView_orientation = findViewById(R.id.imageView_orientation);
        //Video
        exoPlayerView = findViewById(R.id.exoPlayerView);
        // The gesture listener and detector are created once and reused on later resumes; both
        // work with the player built in onCreate.
        if (videoplayerGestureListener == null)
        {
            videoplayerGestureListener = new VideoplayerGestureListener(this, exoPlayerView, exoPlayer);
        }

        if (gestureDetector == null)
        {
            gestureDetector = new GestureDetector(this, videoplayerGestureListener);
        }
        if (intent != null)
        {
            // Falls back to 0 when the intent has no saved position yet, so a first start plays
            // from the beginning.
            position = intent.getLongExtra("videoposition", 0);
            videoDataModel = intent.getParcelableExtra("videoclass");
            // Without a model there is nothing to play, so the activity closes and the return
            // skips the playback steps.
            if (videoDataModel == null)
            {
                finish();
                return;
            }
            textView_Header = findViewById(R.id.textView_Header);
            textView_Header.setText(videoDataModel.getTitle());
            // Any URL containing youtube.com is resolved asynchronously. setyoutubeUrl keeps the
            // page link because the extraction callback later replaces url with the stream URL.
            if (videoDataModel.getUrl().contains("youtube.com"))
            {
                isYouTubeVid = true;
                getYoutubeDownloadUrl(videoDataModel.getUrl());
                videoDataModel.setyoutubeUrl(videoDataModel.getUrl());
            }
            else
            {
                runExoPlayer();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Every touch goes to the gesture detector first; super is still called, so the player
        // view and the buttons receive the event too.
        if (gestureDetector != null && ev != null)
        {
            gestureDetector.onTouchEvent(ev);

            switch (ev.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                {
                    isTouchDown = true;
                    break;
                }
                // Lifting the finger hides the fast-forward, brightness and volume indicator
                // boxes.
                case MotionEvent.ACTION_UP:
                {
                    (findViewById(R.id.app_video_fastForward_box)).setVisibility(View.GONE);
                    (findViewById(R.id.app_video_brightness_box)).setVisibility(View.GONE);
                    (findViewById(R.id.app_video_volume_box)).setVisibility(View.GONE);
                    isTouchDown = false;
                    break;
                }
            }


        }
        return super.dispatchTouchEvent(ev);
    }

    public void showMenuOptions(View v)
    {
        // Item taps come back through onMenuItemClick, which this activity implements.
        PopupMenu pm = new PopupMenu(VideoPlayerActivity.this, v);
        MenuInflater inflater = pm.getMenuInflater();
        inflater.inflate(R.menu.videoplayeractivity_options, pm.getMenu());
        pm.setOnMenuItemClickListener(this);
        pm.show();
    }

    public void dialogInfo()
    {
        final Dialog dialog = new Dialog(VideoPlayerActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_videodescription);
        dialog.findViewById(R.id.buttoncancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
            }
        });
        // The dialog is shown first and its text views filled afterwards; the duration comes from
        // the player in milliseconds through CommonMethods.getDuration, and every other line comes
        // from the model.
        dialog.show();

        ((TextView) dialog.findViewById(R.id.fragmentvideodescription_titletextview)).setText(videoDataModel.getTitle());
        ((TextView) dialog.findViewById(R.id.fragmentvideodescription_durationtextview)).setText(this.getResources().getString(R.string.Duration) + CommonMethods.getDuration(exoPlayer.getDuration()));
        ((TextView) dialog.findViewById(R.id.fragmentvideodescription_extentiontextview)).setText(this.getResources().getString(R.string.Extention) + videoDataModel.getExtention());
        ((TextView) dialog.findViewById(R.id.fragmentvideodescription_sizetextview)).setText(this.getResources().getString(R.string.Size) + videoDataModel.getSize());
        ((TextView) dialog.findViewById(R.id.fragmentvideodescription_urltextview)).setText(this.getResources().getString(R.string.url) + videoDataModel.getUrl());
        ((TextView) dialog.findViewById(R.id.fragmentvideodescription_resolutiontextview)).setText(this.getResources().getString(R.string.Resolution) + videoDataModel.getResolution());
    }

    public void onVideoPlayerClick(View view)
    {
        // Click handler for the player's control views, dispatched by view id.
        int id = view.getId();
        if (id == R.id.imageView_menu)
        {
            showMenuOptions(view);
        }
        else if (id == R.id.imageView_back)
        {
            onBackPressed();
        }
        else if (id == R.id.imageView_closeopenad)
        {
            findViewById(R.id.frameparent_openad).setVisibility(View.GONE);
        }
        else if (id == R.id.imageView_lockorientation)
        {
            changeLock();
        }
        else if (id == R.id.imageView_orientation)
        {
            changeOrientation();
        }
        else if (id == R.id.imageView_loopmode)
        {
            changeRepeatMode();
        }
        else if (id == R.id.imageView_Scale)
        {
            changeScale();
        }
        else if (id == R.id.imageView_nightmode)
        {
            changeDayNightMode();
        }
        else if (id == R.id.previous)
        {
            // The current model goes to MediaPlayer_Helper first, and only then is this player
            // released.
            new MediaPlayer_Helper(VideoPlayerActivity.this).preVideoPlay(VideoPlayerActivity.this, videoDataModel);
            if (exoPlayer != null)
            {
                exoPlayer.release();
            }

        }
        else if (id == R.id.next)
        {
            new MediaPlayer_Helper(VideoPlayerActivity.this).nextVideoPlay(VideoPlayerActivity.this, videoDataModel);
            if (exoPlayer != null)
            {
                exoPlayer.release();
            }
        }
        else if (id == R.id.buttonsettingcaption)
        {
            startActivity(new Intent(Settings.ACTION_CAPTIONING_SETTINGS));
        }

    }

    private void changeRepeatMode()
    {
        // Toggles only between OFF and ALL, so any other mode is left unchanged. runExoPlayer sets
        // ALL on each run, so the first tap switches looping off.
        if (exoPlayer.getRepeatMode() == Player.REPEAT_MODE_OFF)
        {
            ((ImageView) findViewById(R.id.imageView_loopmode)).setImageDrawable(getResources().getDrawable(R.drawable.exo_controls_repeat_all));
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);

        }
        else if (exoPlayer.getRepeatMode() == Player.REPEAT_MODE_ALL)
        {
            ((ImageView) findViewById(R.id.imageView_loopmode)).setImageDrawable(getResources().getDrawable(R.drawable.exo_controls_repeat_off));
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);

        }
    }

    /**
     * Night-overlay state; it starts off and lasts only for this activity instance.
     */
    boolean isdark = false;

    private void changeDayNightMode()
    {
        // The night-mode drawable is laid over the video as the view's foreground, and the button
        // switches to the icon for turning it back off.
        isdark = !isdark;
        if (isdark)
        {
            ((ImageView) findViewById(R.id.imageView_nightmode)).setImageDrawable(getResources().getDrawable(R.drawable.light));
            exoPlayerView.setForeground(getDrawable(R.drawable.nightmode));
        }
        else
        {
            ((ImageView) findViewById(R.id.imageView_nightmode)).setImageDrawable(getResources().getDrawable(R.drawable.dark));
            exoPlayerView.setForeground(null);
        }
    }

    private void changeScale()
    {
        // Each tap moves one step along FIT, FILL, FIXED_HEIGHT, FIXED_WIDTH, ZOOM and back to
        // FIT; a mode outside this cycle is left as it is.
        if (exoPlayerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FIT)
        {
            exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        }
        else if (exoPlayerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FILL)
        {
            exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
        }
        else if (exoPlayerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT)
        {
            exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
        }
        else if (exoPlayerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
        {
            exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        }
        else if (exoPlayerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
        {
            exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.option_miniscreen:
            {
                checkDrawOverlayPermission();
                return true;
            }
            case R.id.option_info:
            {
                dialogInfo();
                return true;
            }
            case R.id.option_cancel:
            {
                // Cancel releases the player and closes the screen without the rate dialog or the
                // interstitial that back uses.
                exoPlayer.release();
                finish();
                return true;
            }
            default:
            {
                // Items not handled above fall through to the activity's options-item handling.
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        // Updates the orientation icon from the new configuration; an orientation that is neither
        // landscape nor portrait leaves the icon unchanged.
        super.onConfigurationChanged(newConfig);
        //configuration Changed
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            imageView_orientation.setImageResource(R.drawable.orientation_land);
        }
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            imageView_orientation.setImageResource(R.drawable.orientation_potrate);
        }
    }

    private void changeLock()
    {
        isLocked = !isLocked;
        // Locked keeps whichever orientation is current; unlocked lets the sensor rotate the
        // screen.
        setRequestedOrientation(isLocked ? ActivityInfo.SCREEN_ORIENTATION_LOCKED : ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        refreshLockButtons();
    }

    private void refreshLockButtons()
    {
        System.out.println("datarefrehs refreshLock: " + GlobalVar.isPortate);

        if (isLocked)
        {
            imageView_lockorientation.setImageResource(R.drawable.orientationlock);
        }
        else
        {
            imageView_lockorientation.setImageResource(R.drawable.orientationunlock);
        }
    }

    private void changeOrientation()
    {
        // The flag is global, so the choice carries over to later player screens. Requesting a
        // fixed orientation here also replaces a sensor mode set by changeLock, without changing
        // isLocked.
        GlobalVar.isPortate = !GlobalVar.isPortate;
        setRequestedOrientation(GlobalVar.isPortate ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        refreshOrientationButtons();
    }

    private void refreshOrientationButtons()
    {
        if (GlobalVar.isPortate)
        {
            imageView_orientation.setImageResource(R.drawable.orientation_potrate);
        }
        else
        {
            imageView_orientation.setImageResource(R.drawable.orientation_land);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // MINISCREEN_REQUEST_CODE matches the request in checkDrawOverlayPermission. The service
        // starts only if the permission was granted on return; otherwise playback stays here.
        if (requestCode == StaticVariables.MINISCREEN_REQUEST_CODE)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                if (Settings.canDrawOverlays(this))
                {
                    startservicesfunc();

                }
            }
        }
    }

    public void checkDrawOverlayPermission()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // check if we already  have permission to draw over other apps
            if (!Settings.canDrawOverlays(this))
            {
                // if not construct intent to request permission
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                // request permission via start activity for result
                startActivityForResult(intent, StaticVariables.MINISCREEN_REQUEST_CODE);
            }
            else
            {
                startservicesfunc();
            }
        }
        else
        {
            // Before Android 6.0 there is no runtime overlay-permission check, so the floating
            // player starts directly.
            startservicesfunc();
        }
    }

    private void startservicesfunc()
    {

        FloatingScreenServicesExtra floatingScreenServicesExtra = new FloatingScreenServicesExtra(VideoPlayerActivity.this);
        floatingScreenServicesExtra.stopifservicesrunning();

        //video part
        intent = new Intent(getApplicationContext(), FloatingScreenService.class);
        // The position is read here, before the player is released below, and passed under the
        // same keys that initialize reads.
        intent.putExtra("videoposition", exoPlayer.getCurrentPosition());
        intent.putExtra("videoclass", videoDataModel);
        startService(intent);
        if (exoPlayer != null)
        {
            exoPlayer.release();
        }
        // This screen closes, so playback continues only in the floating service.
        finish();
    }

    private void getYoutubeDownloadUrl(String youtubeLink)
    {

        new YouTubeExtractor(this)
        {
            @Override
            public void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta vMeta)
            {

                ArrayList<String> urls = new ArrayList<>();
                // A null result means extraction produced nothing, so the player closes.
                if (ytFiles == null)
                {
                    finish();
                    return;
                }

                // SparseArray keeps its keys sorted, so formats are visited in ascending itag
                // order; only formats with a non-zero audio bitrate are kept.
                for (int i = 0; i < ytFiles.size(); i++)
                {
                    int itag = ytFiles.keyAt(i);
                    YtFile ytFile = ytFiles.get(itag);
                    if (ytFile.getFormat().getAudioBitrate() != 0)
                    {
                        urls.add(ytFile.getUrl());
                    }
                }
                // The first kept format replaces the model's url. If no format has audio,
                // runExoPlayer is never called and the progress bar stays visible.
                if (urls.size() > 0)
                {
                    String url = urls.get(0);
                    videoDataModel.setUrl(url);

                    runExoPlayer();
                }
            }
        }.extract(youtubeLink);

    }

    public void runExoPlayer()
    {
        // The loading indicator is hidden here on both paths, the direct one and the one after
        // YouTube extraction.
        progressBar.setVisibility(View.GONE);
        Uri videoUrl = Uri.parse(videoDataModel.getUrl());

        // Every start of playback records this model as the recent video in preferences.
        myPrefrences.setRecentVideo(videoDataModel);

        // The YouTube card is shown and hidden again by a post delayed 4000 ms.
        if (CommonMethods.isYouTubeVideo(videoDataModel.getUrl()))
        {
            findViewById(R.id.card_youtube).setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {
                findViewById(R.id.card_youtube).setVisibility(View.GONE);
            }, 4000);
        }
        else
        {
            findViewById(R.id.card_youtube).setVisibility(View.GONE);
        }


        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this, "exoplayer_video");

        DefaultHttpDataSourceFactory defaultHttpDataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video");
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // YouTube streams are read with the plain HTTP factory; everything else goes through
        // DefaultDataSourceFactory, which also handles file and content URIs. Both feed a
        // progressive source.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory((isYouTubeVid) ? defaultHttpDataSourceFactory : dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(videoUrl));

        exoPlayerView.setPlayer(exoPlayer);
        // Looping is switched on for every run, whatever the repeat button was set to before.
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);

        exoPlayer.prepare(mediaSource);

        exoPlayer.setPlayWhenReady(myPrefrences.getISAUTOPLAY());
        // The seek comes after prepare, so playback restarts at the position saved in onPause, or
        // at 0 on a first start.
        exoPlayer.seekTo(position);

        exoPlayerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener()
        {

            @Override
            public void onVisibilityChange(int visibility)
            {
                // The title bar and its right-hand buttons appear and hide together with the
                // player controls.
                if (visibility == View.VISIBLE)
                {
                    (findViewById(R.id.titlebar)).setVisibility(View.VISIBLE);
                    (findViewById(R.id.title_bar_rightside)).setVisibility(View.VISIBLE);
                }
                else
                {
                    (findViewById(R.id.titlebar)).setVisibility(View.GONE);
                    (findViewById(R.id.title_bar_rightside)).setVisibility(View.GONE);
                }
            }
        });


        // runExoPlayer runs on every resume, so the listener of the previous run is taken off first.
        if (pauseAdListener != null)
        {
            exoPlayer.removeAnalyticsListener(pauseAdListener);
        }
        exoPlayer.addAnalyticsListener(pauseAdListener = new AnalyticsListener()
        {
            @Override
            public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying)
            {
                FrameLayout frameLayout = findViewById(R.id.frameparent_openad);
                LinearLayout linearLayout = findViewById(R.id.linear_openad);

                // The ad overlay appears only on a stop that is not during a touch and that has
                // some buffered media. The not-playing state before any data arrives has 0
                // buffered, so it leaves the overlay hidden.
                if (!isPlaying && !isTouchDown && exoPlayer.getTotalBufferedDuration() != 0)
                {
                    linearLayout.removeAllViews();
                    View view = CommonMethodsAds.getOpenAppVideoPlayerActivity(VideoPlayerActivity.this);
                    if (view != null)
                    {
                        // An ad view still attached to an earlier parent is detached first,
                        // because a View can have only one parent and addView would throw
                        // otherwise.
                        if (view.getParent() != null)
                            ((ViewGroup) view.getParent()).removeView(view);
                        linearLayout.addView(view);
                        frameLayout.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    // Playback running, a touch in progress or an empty buffer all hide the
                    // overlay.
                    frameLayout.setVisibility(View.GONE);
                }
            }
        });

    }

}
