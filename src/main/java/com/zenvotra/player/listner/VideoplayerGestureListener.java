/*
 * Turns scroll gestures over the video player into seeking, volume or brightness changes and shows
 * matching overlay boxes from the activity layout. onDown saves the playback position and arms
 * firstTouch. The first onScroll of a gesture then fixes the mode: horizontal drags seek, vertical
 * drags on the right half of the screen change volume, and vertical drags on the left half change
 * brightness. Later onScroll calls in the same gesture stay in that mode. Seeks are always
 * measured from the position saved in onDown, so a drag sets an absolute offset rather than adding
 * up per event.
 */
package com.zenvotra.player.listner;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zenvotra.player.R;

public class VideoplayerGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Playback position captured in onDown; it is the base for every seek during that gesture.
     */
    long position;
    private PlayerView videoView;
    private SimpleExoPlayer exoPlayer;
    private Activity activity;
    private AudioManager audioManager;
    private float brightness = -1;
    private int volume = -1;
    /**
     * 判断首次触摸 首次触摸的时象限
     * 是否是调整声音或者亮度
     * 是否调整进度
     */
    private boolean firstTouch;
    /**
     * Mode flags, set once on the first scroll of each gesture and kept until the next onDown.
     */
    private boolean volumeControl;
    private boolean toSeek;
    /**
     * Maximum of the music stream, used to clamp the volume and to turn it into a percentage.
     */
    private int mMaxVolume;
    /**
     * Counts volume-slide events; onDown does not reset it, so the count carries across gestures
     * until it reaches four.
     */
    int count = 0;

    public VideoplayerGestureListener(Activity activity, PlayerView videoView, SimpleExoPlayer exoPlayer) {
        this.activity = activity;
        this.exoPlayer = exoPlayer;
        this.videoView = videoView;
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        mMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // 每次滑动初始化
        firstTouch = true;
        // 获得当前播放的时间进度
        position = exoPlayer.getCurrentPosition();
        return super.onDown(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Either event can be null when the down event was not delivered; returning false leaves
        // the scroll unconsumed.
        if ((e1 == null) || (e2 == null)) return false;
        // 手指按下时的位置
        float oldX = e1.getX();
        // 手指滑动实时的点的位置
        float newX = e2.getX();
        // 差值
        float lengthX = oldX - newX;
        if (firstTouch) {// 首次滑动判断是水平滚动还是竖直滚动
            // An equal first step on both axes counts as horizontal, so seeking wins ties.
            toSeek = Math.abs(distanceX) >= Math.abs(distanceY);//水平滚动
            // 触发滚动的初始x坐标值>屏幕宽度的1/2为调整声音
            volumeControl = oldX > activity.getResources().getDisplayMetrics().widthPixels * 0.5f;
            firstTouch = false;
        }
        if (toSeek) {// 水平滚动
            // -lengthX is positive when the finger moves right. For example, a 540 px drag to the
            // right on a 1080 px wide view passes 0.5.
            onProgressSlide(-lengthX / videoView.getWidth());
        } else if (volumeControl) {// 音量调节
            // distanceY is the change since the last event and is positive when moving up.
            // Dividing by half the view height makes small per-event steps that raise the level on
            // an upward drag.
            onVolumeSlide(distanceY / (videoView.getHeight() / 2));
        } else {  //亮度调节
            onBrightnessSlide(distanceY / (videoView.getHeight() / 2));
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    /**
     * 滑动改变进度,单位:毫秒
     */
    private void onProgressSlide(float percent) {
        long duration = exoPlayer.getDuration();
        //最多100秒
        long maxDuration = Math.min(100 * 1000, duration - position);
        //滑动距离占整个屏幕宽的比例*可调节总长，实现0-100秒内的微调
        long delta = (long) (maxDuration * percent);
        //快进或快退，基于当前播放的位置
        long curPosition = position + delta;
        if (curPosition > duration) {
            curPosition = duration;
        } else if (curPosition <= 0) {
            // Example: percent -0.5 at position 30000 gives delta -50000, so the target clamps to
            // 0 and delta becomes -30000.
            curPosition = 0;
            delta = -position;
        }
        //delta的意义，快进的意图   (单位：毫秒)
        int showDelta = (int) delta / 1000;
        if (showDelta != 0) {
            activity.findViewById(R.id.app_video_fastForward_box).setVisibility(View.VISIBLE);
            String text = showDelta > 0 ? ("+" + showDelta) : "" + showDelta;
            ((TextView) activity.findViewById(R.id.app_video_fastForward)).setText(text + "s");
            ((TextView) activity.findViewById(R.id.app_video_fastForward_target)).setText(generateTime(curPosition) + "/");
            ((TextView) activity.findViewById(R.id.app_video_fastForward_all)).setText(generateTime(duration));
            // This seeks to position plus delta; after the lower clamp, that sum is 0.
            exoPlayer.seekTo((int) (position + delta));
        }
    }

    private void onBrightnessSlide(float percent) {//亮度手势
        // screenBrightness is negative while the window follows the system setting, so the first
        // slide starts from 0.5.
        brightness = activity.getWindow().getAttributes().screenBrightness;
        if (brightness <= 0.00f) {
            brightness = 0.50f;
        } else if (brightness < 0.01f) {
            brightness = 0.01f;
        }
        Log.d(getClass().getSimpleName(), "brightness:" + brightness + ",percent:" + percent);
        activity.findViewById(R.id.app_video_brightness_box).setVisibility(View.VISIBLE);
        WindowManager.LayoutParams lpa =  activity.getWindow().getAttributes();
        // Each event adds its step to the current window brightness, so steps accumulate. For
        // example, 0.5 plus 0.1 gives 0.6, shown as "60%". The result is kept between 0.01 and
        // 1.0.
        lpa.screenBrightness = brightness + percent;
        if (lpa.screenBrightness > 1.0f) {
            lpa.screenBrightness = 1.0f;
        } else if (lpa.screenBrightness < 0.01f) {
            lpa.screenBrightness = 0.01f;
        }
        ((TextView) activity.findViewById(R.id.app_video_brightness)).setText((int) (lpa.screenBrightness * 100) + "%");
        activity.getWindow().setAttributes(lpa);
    }

    private void onVolumeSlide(float percent) {
        // The current stream volume is re-read on every event, so changes made by hardware keys
        // are picked up.
        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // 每四次滑动事件调整一次音量
        ++count;
        if (count % 4 == 0) {
            // Only on every fourth event does the volume move by 2, and a percent of zero counts
            // as downward. For example, with a maximum of 15 and a volume of 10, an upward step
            // gives 12, which is 80%.
            if (percent > 0) {
                volume = volume + 2;
            } else {
                volume = volume - 2;
            }
            count = 0;
        }
        System.out.println("value :" + percent + " count :" + count + " volume :" + volume);
        // Clamps to the range 0 to mMaxVolume before applying the value.
        if (volume > mMaxVolume) {
            volume = mMaxVolume;
        } else if (volume < 0) {
            volume = 0;
        }
        // 变更声音  
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        // 音量百分比
        int i = (int) (((volume * 1.0) / mMaxVolume) * 100);
        String text = i + "%";
        if (i == 0) {//数字0替换静音
            text = "off";
        }
        ((ImageView) activity.findViewById(R.id.app_video_volume_icon)).setImageResource(i == 0 ? R.drawable.ic_volume_off_white_36dp : R.drawable.ic_volume_up_white_36dp);
        // Hides the brightness box so only the volume overlay is visible.
        activity.findViewById(R.id.app_video_brightness_box).setVisibility(View.GONE);
        activity.findViewById(R.id.app_video_volume_box).setVisibility(View.VISIBLE);
        ((TextView) activity.findViewById(R.id.app_video_volume)).setText(text);
        activity.findViewById(R.id.app_video_volume).setVisibility(View.VISIBLE);
    }

    /**
     * Formats milliseconds as mm:ss, or hh:mm:ss when at least an hour. For example, 3725000 gives
     * 01:02:05 and 125000 gives 02:05.
     */
    private String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 判断触摸点是否在view范围内
     *
     * @param event
     * @param view  依赖取得view的位置、宽、高
     * @return
     */
    public static boolean touchWithinBounds(MotionEvent event, View view) {
        // A view that is not laid out has zero size and never contains the touch.
        if (event == null || view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // Right and bottom edges are the last pixel inside the view. For example, a 50x40 view at
        // (100,200) covers x 100 to 149 and y 200 to 239, compared against raw screen coordinates.
        int x2 = location[0] + view.getWidth() - 1;
        int y2 = location[1] + view.getHeight() - 1;
        // inside the View: include the edges
        return event.getRawX() <= x2 && event.getRawX() >= location[0] &&
                event.getRawY() <= y2 && event.getRawY() >= location[1];
    }
}
