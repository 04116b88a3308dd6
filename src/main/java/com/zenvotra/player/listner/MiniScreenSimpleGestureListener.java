/*
 * Toggles playback of a small floating player on a single tap, swaps the play/pause icon and
 * replays a short animation on it. It uses onSingleTapConfirmed, so the toggle fires only after
 * GestureDetector has ruled out a double tap.
 */
package com.zenvotra.player.listner;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.zenvotra.player.R;

public class MiniScreenSimpleGestureListener extends GestureDetector.SimpleOnGestureListener {
    SimpleExoPlayer exoPlayer;
    ImageView imageViewminiscreenplaypause;
    Context context;

    public MiniScreenSimpleGestureListener(Context context, SimpleExoPlayer exoPlayer, ImageView imageViewminiscreenplaypause) {
        this.exoPlayer = exoPlayer;
        this.imageViewminiscreenplaypause = imageViewminiscreenplaypause;
        this.context = context;
    }


    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (exoPlayer == null) {
            // Returning false leaves the tap unconsumed when no player is attached.
            return false;
        }
        // isPlaying reports actual playback, so a paused or buffering player counts as not playing
        // and this tap asks it to play.
        if (exoPlayer .isPlaying()) {
            exoPlayer .setPlayWhenReady(false);
            imageViewminiscreenplaypause.setImageResource(android.R.drawable.ic_media_pause);
        } else {
            exoPlayer .setPlayWhenReady(true);
            imageViewminiscreenplaypause.setImageResource(android.R.drawable.ic_media_play);
        }
        // The animation is loaded anew on each tap and restarted on the same icon view.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.floatingscreen_playpause_anim);
        imageViewminiscreenplaypause.startAnimation(animation);
        return true;
    }

}
