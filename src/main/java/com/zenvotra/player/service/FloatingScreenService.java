package com.zenvotra.player.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zenvotra.player.R;
import com.zenvotra.player.listner.MiniScreenSimpleGestureListener;
import com.zenvotra.player.models.VideoDataModel;

/**
 * Mini screen. Plays the "videoclass" video from "videoposition" milliseconds in a small window
 * drawn over other apps. A tap on the window toggles play/pause through
 * MiniScreenSimpleGestureListener. The player is released and the window removed when the service
 * is destroyed.
 */
public class FloatingScreenService extends Service
{
    private WindowManager windowManager;
    private View floatingView;
    private SimpleExoPlayer exoPlayer;

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        VideoDataModel videoDataModel = intent.getParcelableExtra("videoclass");
        // Without a model there is nothing to play, so the service stops at once.
        if (videoDataModel == null)
        {
            stopSelf();
            return START_NOT_STICKY;
        }
        long position = intent.getLongExtra("videoposition", 0);
        // A new mini screen replaces the one already shown.
        removeFloatingScreen();

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        floatingView = LayoutInflater.from(this).inflate(R.layout.service_floatingscreen, null);
        ImageView imageViewminiscreenplaypause = floatingView.findViewById(R.id.imageViewminiscreenplaypause);

        // The video sits under the play/pause icon. Its own controls are off, so taps reach the
        // window's touch listener.
        PlayerView playerView = new PlayerView(this);
        playerView.setUseController(false);
        ((FrameLayout) floatingView).addView(playerView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        exoPlayer = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(exoPlayer);
        exoPlayer.setMediaItem(MediaItem.fromUri(videoDataModel.getUrl()));
        exoPlayer.seekTo(position);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);

        final GestureDetector gestureDetector = new GestureDetector(this, new MiniScreenSimpleGestureListener(this, exoPlayer, imageViewminiscreenplaypause));
        floatingView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                gestureDetector.onTouchEvent(motionEvent);
                return true;
            }
        });

        // Overlay windows use TYPE_APPLICATION_OVERLAY from Android O; TYPE_PHONE before that. The
        // window is half the screen width wide, at 16:9.
        int type = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        int width = getResources().getDisplayMetrics().widthPixels / 2;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, width * 9 / 16, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        windowManager.addView(floatingView, params);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        removeFloatingScreen();
    }

    private void removeFloatingScreen()
    {
        if (exoPlayer != null)
        {
            exoPlayer.release();
            exoPlayer = null;
        }
        if (floatingView != null)
        {
            windowManager.removeView(floatingView);
            floatingView = null;
        }
    }
}
