/*
 * The player and the mini screen, plus the rules of the player's controls: resize-mode cycle,
 * loop toggle, previous/next at the ends of the gallery list, leaving and coming back, cancel, and
 * the subtitle file picker.
 */
package com.zenvotra.player;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LOCKED;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR;
import static com.google.android.exoplayer2.ui.AspectRatioFrameLayout.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zenvotra.player.Helper.GalleryHelper;
import com.zenvotra.player.Helper.Subtitle_Helper;
import com.zenvotra.player.activities.HomeActivity;
import com.zenvotra.player.activities.VideoPlayerActivity;
import com.zenvotra.player.models.VideoDataModel;
import com.zenvotra.player.service.FloatingScreenService;
import com.zenvotra.player.utils_project.GlobalVar;
import com.zenvotra.player.utils_project.MyPrefrences;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/**
 * Every test seeds the four gallery videos, reads them back through GalleryHelper and opens
 * VideoPlayerActivity on one of them; the ready, settle and idle waits below move the player and
 * the looper forward between steps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class PlayerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The gallery in GalleryHelper's order; index 0 is Cooking class, and indexes 0 and 3 are the
     * two ends of the four-video list.
     */
    private List<VideoDataModel> gallery;

    @Before
    public void seed() throws Exception {
        // The host is reset and the videos seeded before the header write, since the header goes
        // into a seeded file.
        TestHost.setUp();
        TestHost.seedVideos(tmp.getRoot());
        // The first gallery video gets an 11 s track ExoPlayer can read (WAV, 8 kHz mu-law). No decoder here plays it,
        // so the player's clock runs on the looper's time.
        try (RandomAccessFile f = new RandomAccessFile(new File(tmp.getRoot(), "Movies/Cooking class.mp4"), "rw")) {
            f.write(ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(88036)
                    .put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 7).putShort((short) 1).putInt(8000).putInt(8000)
                    .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(88000).array());
        }
        gallery = new GalleryHelper().fetchGalleryVideo(TestHost.app()).allVideos;
        // isPortate is a static field, so it is set again for every test rather than carried over
        // from the previous one.
        GlobalVar.isPortate = true;
    }

    @Test
    public void rowTapPlaysTheVideoWithItsControls() throws Exception {
        // Autoplay off, so the player must come up ready but paused.
        new MyPrefrences(TestHost.app()).setISAUTOPLAY(false);
        HomeActivity home = TestHost.launchHome();
        RecyclerView list = TestHost.findShown(TestHost.find(home.getWindow().getDecorView(), ViewPager2.class), R.id.recycleview_videos);
        list.getChildAt(0).findViewById(R.id.toplinearcustom).performClick();
        // The intent Home started is opened here, with a 5 s start position added to it.
        VideoPlayerActivity a = open(shadowOf(home).getNextStartedActivity().putExtra("videoposition", 5000L));
        Player p = a.exoPlayer;
        assertEquals("Cooking class.mp4", text(a.findViewById(R.id.textView_Header)));
        assertEquals(gallery.get(0).getUrl(), p.getCurrentMediaItem().playbackProperties.uri.getPath());
        assertEquals(Player.STATE_READY, p.getPlaybackState());
        assertEquals(5000, p.getCurrentPosition());
        assertFalse(p.getPlayWhenReady());
        // Opening a video also puts it first in the recent list.
        assertEquals("Cooking class.mp4", new MyPrefrences(a).getRecentVideos().get(0).getTitle());

        // The lock button toggles between SENSOR and LOCKED; the orientation button then requests
        // LANDSCAPE.
        click(a, R.id.imageView_lockorientation);
        assertEquals(SCREEN_ORIENTATION_SENSOR, a.getRequestedOrientation());
        assertEquals(R.drawable.orientationunlock, icon(a, R.id.imageView_lockorientation));
        click(a, R.id.imageView_lockorientation);
        assertEquals(SCREEN_ORIENTATION_LOCKED, a.getRequestedOrientation());
        click(a, R.id.imageView_orientation);
        assertEquals(SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        assertEquals(R.drawable.orientation_land, icon(a, R.id.imageView_orientation));
        // Looping starts at REPEAT_MODE_ALL, so one tap turns it off.
        click(a, R.id.imageView_loopmode);
        assertEquals(Player.REPEAT_MODE_OFF, p.getRepeatMode());
        // From the default fit, the first scale tap gives FILL.
        click(a, R.id.imageView_Scale);
        assertEquals(RESIZE_MODE_FILL, ((PlayerView) a.findViewById(R.id.exoPlayerView)).getResizeMode());
        // Night mode lays a foreground over the player view and swaps the button's icon.
        click(a, R.id.imageView_nightmode);
        assertNotNull(a.findViewById(R.id.exoPlayerView).getForeground());
        assertEquals(R.drawable.light, icon(a, R.id.imageView_nightmode));

        menu(a, R.id.option_info);
        Dialog info = ShadowDialog.getLatestDialog();
        // The duration matches the 11 s track written in seed.
        assertTrue(text(info.findViewById(R.id.fragmentvideodescription_durationtextview)).endsWith("0:11"));
        assertTrue(text(info.findViewById(R.id.fragmentvideodescription_extentiontextview)).endsWith("mp4"));
        assertTrue(text(info.findViewById(R.id.fragmentvideodescription_sizetextview)).endsWith(gallery.get(0).getSize()));
        assertTrue(text(info.findViewById(R.id.fragmentvideodescription_urltextview)).endsWith(gallery.get(0).getUrl()));
        assertTrue(text(info.findViewById(R.id.fragmentvideodescription_resolutiontextview)).endsWith("854x480"));
        info.findViewById(R.id.buttoncancel).performClick();
        assertFalse(info.isShowing());

        // Dragging right by half the player's width seeks half of the 6 s left: +3 s.
        View box = a.findViewById(R.id.app_video_fastForward_box);
        // The 6 s left is the 11 s duration minus the 5 s start, so the seek lands at 5000 + 3000
        // = 8000 ms.
        a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 400, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 100 + a.findViewById(R.id.exoPlayerView).getWidth() / 2f, 400, 0));
        assertTrue(box.isShown());
        assertEquals("+3s", text(a.findViewById(R.id.app_video_fastForward)));
        assertEquals(8000, p.getCurrentPosition());
        // Lifting the finger hides the seek box again.
        a.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 340, 400, 0));
        assertFalse(box.isShown());

        // Back on a third day since install: the rate dialog, then "Later" leaves through the interstitial callback.
        shadowOf(a.getPackageManager()).getInternalMutablePackageInfo(a.getPackageName()).firstInstallTime = System.currentTimeMillis() - 73 * 3600_000L;
        int closedAds = GlobalVar.fullPageAdCount;
        click(a, R.id.imageView_back);
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // The back tap only shows the dialog; the activity does not finish until the dialog is
        // answered.
        assertFalse(a.isFinishing());
        rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestHost.idle(100);
        assertTrue(a.isFinishing());
        assertEquals(closedAds + 1, GlobalVar.fullPageAdCount);
    }

    @Test
    public void miniScreenTakesTheVideoOverFromItsPosition() throws Exception {
        new MyPrefrences(TestHost.app()).setISAUTOPLAY(false);
        VideoPlayerActivity a = open(player(gallery.get(0)).putExtra("videoposition", 4000L));
        // Without overlay permission, the mini-screen item asks for it through Settings and starts
        // no service yet.
        ShadowSettings.setCanDrawOverlays(false);
        menu(a, R.id.option_miniscreen);
        ShadowActivity.IntentForResult ask = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
        assertNull(shadowOf(TestHost.app()).getNextStartedService());
        ShadowSettings.setCanDrawOverlays(true);
        // Granting the permission and answering the request is what moves the video over.
        shadowOf(a).receiveResult(ask.intent, Activity.RESULT_OK, null);

        // Any running FloatingScreenService is stopped before the new one starts with the 4000 ms
        // position, and the player activity finishes.
        assertEquals(FloatingScreenService.class.getName(), shadowOf(TestHost.app()).getNextStoppedService().getComponent().getClassName());
        Intent start = shadowOf(TestHost.app()).getNextStartedService();
        assertEquals(FloatingScreenService.class.getName(), start.getComponent().getClassName());
        assertEquals(4000, start.getLongExtra("videoposition", -1));
        assertTrue(a.isFinishing());

        // Robolectric only records the start, so the service is built and started here; its window
        // is the last one added.
        ServiceController<FloatingScreenService> service = Robolectric.buildService(FloatingScreenService.class, start).create().startCommand(0, 0);
        View window = topWindow();
        Player p = TestHost.find(window, PlayerView.class).getPlayer();
        assertEquals(gallery.get(0).getUrl(), p.getCurrentMediaItem().playbackProperties.uri.getPath());
        // 500 ms of slack, as the position may already have moved by the time it is read; the mini
        // screen then plays even though autoplay is off.
        assertEquals(4000, p.getCurrentPosition(), 500.0);
        ready(p);
        assertTrue(p.isPlaying());

        // A tap on the mini window pauses playback; the play/pause button then shows
        // ic_media_pause and carries an animation.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 50, 50, 0));
        TestHost.idle(500);
        assertFalse(p.getPlayWhenReady());
        assertEquals(android.R.drawable.ic_media_pause, icon(window, R.id.imageViewminiscreenplaypause));
        assertNotNull(window.findViewById(R.id.imageViewminiscreenplaypause).getAnimation());

        // Destroying the service takes its window off the screen.
        service.destroy();
        assertFalse(window.isAttachedToWindow());
    }

    @Test
    public void resizeCycleLoopToggleAndTheEndsOfTheList() throws Exception {
        VideoPlayerActivity first = open(player(gallery.get(0)));
        PlayerView view = first.findViewById(R.id.exoPlayerView);
        // Starting from FIT, five scale taps go through FILL, FIXED_HEIGHT, FIXED_WIDTH and ZOOM
        // back to FIT.
        for (int mode : new int[]{RESIZE_MODE_FILL, RESIZE_MODE_FIXED_HEIGHT, RESIZE_MODE_FIXED_WIDTH, RESIZE_MODE_ZOOM, RESIZE_MODE_FIT}) {
            click(first, R.id.imageView_Scale);
            assertEquals(mode, view.getResizeMode());
        }
        // Loop mode starts at ALL; two taps go to OFF and back, with the icon following each
        // change.
        assertEquals(Player.REPEAT_MODE_ALL, first.exoPlayer.getRepeatMode());
        click(first, R.id.imageView_loopmode);
        assertEquals(R.drawable.exo_controls_repeat_off, icon(first, R.id.imageView_loopmode));
        click(first, R.id.imageView_loopmode);
        assertEquals(Player.REPEAT_MODE_ALL, first.exoPlayer.getRepeatMode());
        assertEquals(R.drawable.exo_controls_repeat_all, icon(first, R.id.imageView_loopmode));

        // At the first video previous starts nothing and the player stays open; next opens gallery
        // 1 and finishes. The last video mirrors this at the other end.
        assertNeighbour(first, R.id.previous, null);
        assertNeighbour(first, R.id.next, gallery.get(1));
        VideoPlayerActivity last = open(player(gallery.get(3)));
        assertNeighbour(last, R.id.next, null);
        assertNeighbour(last, R.id.previous, gallery.get(2));
    }

    @Test
    public void leavingPausesAndComingBackKeepsThePlace_cancelReleases() throws Exception {
        // With autoplay on, the player plays once it is ready.
        new MyPrefrences(TestHost.app()).setISAUTOPLAY(true);
        ActivityController<VideoPlayerActivity> screen = Robolectric.buildActivity(VideoPlayerActivity.class, player(gallery.get(0)).putExtra("videoposition", 1000L)).setup();
        VideoPlayerActivity a = screen.get();
        ready(a.exoPlayer);
        a.exoPlayer.seekTo(6000);
        TestHost.idle(100);
        // Pausing the activity must stop playback; resuming returns to about the same 6 s position
        // and plays again.
        screen.pause();
        assertFalse("the video plays on behind other screens", a.exoPlayer.getPlayWhenReady());
        screen.resume();
        ready(a.exoPlayer);
        assertEquals(6000, a.exoPlayer.getCurrentPosition(), 500.0);
        assertTrue(a.exoPlayer.getPlayWhenReady());

        // Cancel finishes the activity and leaves the player idle.
        menu(a, R.id.option_cancel);
        assertTrue(a.isFinishing());
        assertEquals("cancel leaves the player held", Player.STATE_IDLE, a.exoPlayer.getPlaybackState());
    }

    @Test
    public void subtitlePickerAsksForAnyFile() {
        VideoPlayerActivity a = Robolectric.buildActivity(VideoPlayerActivity.class).setup().get();
        // The picker is reached straight through Subtitle_Helper with null arguments; the intent
        // it starts must accept any file type.
        new Subtitle_Helper(a, null).subtitlesDialog(null, null);
        assertEquals("*/*", shadowOf(a).getNextStartedActivityForResult().intent.getType());
    }

    private static void assertNeighbour(VideoPlayerActivity a, int button, VideoDataModel expected) {
        // A null expected means the button must start nothing and keep the player open; otherwise
        // it must start the player for that video, compared by URL, and finish this one.
        click(a, button);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(expected != null, a.isFinishing());
        assertEquals(expected == null ? null : expected.getUrl(), next == null ? null : ((VideoDataModel) next.getParcelableExtra("videoclass")).getUrl());
    }

    private static Intent player(VideoDataModel video) {
        // The model travels in the videoclass extra, which assertNeighbour reads back.
        return new Intent(TestHost.app(), VideoPlayerActivity.class).putExtra("videoclass", video);
    }

    private static VideoPlayerActivity open(Intent intent) throws InterruptedException {
        // setup runs the whole start-up; the player is then awaited and the looper's posted work
        // run.
        VideoPlayerActivity a = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        ready(a.exoPlayer);
        TestHost.settle(a);
        return a;
    }

    /** ExoPlayer loads on its own thread: waits until it is ready or failed. */
    private static void ready(Player p) throws InterruptedException {
        // Each round sleeps 50 ms for the player's thread and idles the looper 50 ms for what that
        // thread posts; after 200 rounds, about 10 s, it returns without failing and leaves the
        // caller's assertions to notice.
        for (int i = 0; i < 200 && p.getPlaybackState() != Player.STATE_READY && p.getPlayerError() == null; i++) {
            Thread.sleep(50);
            TestHost.idle(50);
        }
    }

    /** Taps the menu button and the popup's item with this id. */
    private static void menu(Activity a, int item) {
        click(a, R.id.imageView_menu);
        // The popup is the newest window; its ListView item with this id is clicked, and an id it
        // lacks clicks nothing.
        ListView list = TestHost.find(topWindow(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == item) list.performItemClick(null, i, i);
        TestHost.idle(100);
    }

    /** The window added last (the popup menu, the mini screen). */
    private static View topWindow() {
        // Throws IndexOutOfBoundsException when no window has been added.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(TestHost.app().getSystemService(Context.WINDOW_SERVICE))).getViews();
        return windows.get(windows.size() - 1);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // 100 ms of looper time lets the click's posted work run.
        TestHost.idle(100);
    }

    private static int icon(Activity a, int id) {
        return icon(a.getWindow().getDecorView(), id);
    }

    private static int icon(View root, int id) {
        // Compares icons by the resource id the shown drawable was created from.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
