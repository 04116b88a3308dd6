/*
 * Moves playback to the neighbouring video in gallery order. It re-fetches all videos, finds the
 * current one by URL and relaunches VideoPlayerActivity with the adjacent entry. The constructor
 * stores the activity in a static field that both methods use to start the player and finish the
 * current screen, so a helper must be constructed before either call.
 */
package com.zenvotra.player.Helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenvotra.player.activities.VideoPlayerActivity;
import com.zenvotra.player.models.VideoDataModel;

public class MediaPlayer_Helper {
    public static Activity activity;
    public MediaPlayer_Helper(Activity activity){
        MediaPlayer_Helper.activity = activity;
    }
    public void nextVideoPlay(Context context, VideoDataModel videoDataModel) {
        GalleryHelper galleryHelper = new GalleryHelper();
        GalleryHelper.GalleryData galleryData;
        galleryData=galleryHelper.fetchGalleryVideo(context);
        if (galleryData.allVideos!= null) {
            // Stops one short of the end so i + 1 stays in range; if the current video is last or
            // not found, nothing happens. With [A, B, C] and current B, C is launched.
            for (int i = 0; i < galleryData.allVideos.size() - 1; i++) {
                if (galleryData.allVideos.get(i)!= null && galleryData.allVideos.get(i).getUrl() != null && galleryData.allVideos.get(i).getUrl().equals(videoDataModel.getUrl().toString()))
                {
                    Intent intent = new Intent(activity.getApplicationContext(), VideoPlayerActivity.class);
                    intent.putExtra("videoclass", galleryData.allVideos.get(i + 1));
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                }
            }
        }
    }

    public void preVideoPlay(Context context, VideoDataModel videoDataModel) {
        GalleryHelper galleryHelper = new GalleryHelper();
        GalleryHelper.GalleryData galleryData;
        galleryData=galleryHelper.fetchGalleryVideo(context);
        if (galleryData.allVideos!= null) {
            // Starts at 1 so i - 1 stays in range; the first video has no predecessor, so nothing
            // is launched and it keeps playing.
            for (int i = 1; i < galleryData.allVideos.size(); i++) {
                if (galleryData.allVideos.get(i)!= null && galleryData.allVideos.get(i).getUrl() != null && galleryData.allVideos.get(i).getUrl().equals(videoDataModel.getUrl().toString())) {
                    Intent intent = new Intent(activity.getApplicationContext(), VideoPlayerActivity.class);
                    intent.putExtra("videoclass", galleryData.allVideos.get(i - 1));
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                }
            }
        }
    }
}
