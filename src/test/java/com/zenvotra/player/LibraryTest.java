/*
 * The library pages (home page, all videos, folders, playlists, favourites) from the launcher through taps
 * on the real rows and tabs, and the rules under them: the recent list and favourites matching,
 * the pages after the system rebuilds the home screen, and the gallery scan's cursors.
 */
package com.zenvotra.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenvotra.player.Helper.GalleryHelper;
import com.zenvotra.player.activities.HomeActivity;
import com.zenvotra.player.activities.MultiSelectActivity;
import com.zenvotra.player.activities.SubVideosActivity;
import com.zenvotra.player.activities.VideoPlayerActivity;
import com.zenvotra.player.activities.YouTubeActivity;
import com.zenvotra.player.models.VideoDataModel;
import com.zenvotra.player.stubs.MediaStoreProvider;
import com.zenvotra.player.utils_project.CommonMethods;
import com.zenvotra.player.utils_project.MyPrefrences;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each test starts from a fresh host holding the seeded videos. These are four videos: Camera and
 * Movies folders, with Beach sunset and Cooking class in the Holidays playlist, as the row and
 * folder assertions below expect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class LibraryTest {
    /**
     * Each test gets its own folder, so files seeded by one test never show up in another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        TestHost.seedVideos(tmp.newFolder("videos"));
    }

    /**
     * Plays four rows, with Birthday party played twice, then drops Beach sunset from the media
     * store and launches Home again.
     */
    @Test
    public void homePageShowsRecentlyPlayedAndKeepsTabsInSync() {
        HomeActivity home = TestHost.launchHome();
        for (String title : new String[]{"Birthday party.mp4", "Beach sunset.mp4", "Nature documentary.mkv", "Birthday party.mp4"})
            play(home, row(allVideos(home), title));
        TestHost.app().getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_display_name=?", new String[]{"Beach sunset.mp4"});

        home = TestHost.launchHome();
        View root = home.getWindow().getDecorView();
        // Expected are Birthday party (played last) and then Nature documentary. The replayed
        // video appears once, and Beach sunset is gone because it is no longer in the store.
        assertEquals(Arrays.asList("1:35", "52:05"), texts(home.findViewById(R.id.recycleview_recent), R.id.textView_Duration));

        TabLayout tabs = TestHost.find(root, TabLayout.class);
        ViewPager2 pager = TestHost.find(root, ViewPager2.class);
        // A tab click must move the pager, and moving the pager must move the tab selection, so
        // the two are checked in both directions.
        tabs.getTabAt(2).view.performClick();
        TestHost.settle(home);
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        TestHost.settle(home);
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void allVideosRowsPlayOnTapAndSelectOnLongPress() {
        MyApplication app = (MyApplication) TestHost.app();
        // This runs before the favourite is stored, because here the database is used ahead of any
        // launch.
        app.thingsBeforeStartApp();
        String beachUrl = new File(tmp.getRoot(), "videos/Camera/Beach sunset.mp4").getPath();
        app.dbHelper.insertFavUrl(beachUrl);
        HomeActivity home = TestHost.launchHome();
        RecyclerView list = allVideos(home);
        // All four seeded videos from both folders share one list.
        assertEquals(4, list.getAdapter().getItemCount());
        View beach = row(list, "Beach sunset.mp4");
        // The Beach sunset row shows 125.00 KB (128000 bytes / 1024), its folder, its playlist and
        // 0:42.
        assertEquals(Arrays.asList("125.00 KB", "Camera", "Holidays", "0:42"), Arrays.asList(text(beach, R.id.txtSize),
                text(beach, R.id.textView_Folder), text(beach, R.id.textView_playList), text(beach, R.id.textView_Duration)));
        assertTrue(beach.findViewById(R.id.imageView_favvideo).isShown());
        View birthday = row(list, "Birthday party.mp4");
        // Birthday party is neither a favourite nor in a playlist, so both its heart and its
        // playlist label stay hidden.
        assertFalse(birthday.findViewById(R.id.imageView_favvideo).isShown());
        assertFalse(birthday.findViewById(R.id.textView_playList).isShown());

        birthday.findViewById(R.id.toplinearcustom).performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The tapped video's model travels to the player as the parcelable extra "videoclass".
        assertEquals("Birthday party.mp4", play.<VideoDataModel>getParcelableExtra("videoclass").getTitle());

        // performLongClick returns true only when a listener consumed the press.
        assertTrue("the long press is consumed, so no tap follows it", beach.findViewById(R.id.toplinearcustom).performLongClick());
        Intent select = shadowOf(home).getNextStartedActivity();
        assertEquals(MultiSelectActivity.class.getName(), select.getComponent().getClassName());
        // The selection screen must open with just the long-pressed row checked.
        Activity multi = Robolectric.buildActivity(MultiSelectActivity.class, select).setup().get();
        TestHost.settle(multi);
        RecyclerView rows = multi.findViewById(R.id.recycleview);
        List<String> checked = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++)
            if (((CheckBox) rows.getChildAt(i).findViewById(R.id.checkBox)).isChecked()) checked.add(text(rows.getChildAt(i), R.id.txtTitle));
        assertEquals(Arrays.asList("Beach sunset.mp4"), checked);
    }

    @Test
    public void folderRowsOpenTheirVideos() {
        HomeActivity home = TestHost.launchHome();
        RecyclerView folders = tab(home, 1, R.id.recycleview_folder);
        // The folder order is not asserted, so the titles are sorted before comparing.
        assertEquals(Arrays.asList("Camera", "Movies"), sorted(texts(folders, R.id.txtTitle)));
        View movies = row(folders, "Movies");
        // The count text gives the number of videos in the folder, here the two Movies files.
        assertEquals("2 Videos", text(movies, R.id.txtSize));
        // The click starts SubVideosActivity, which subVideoTitles opens and reads.
        movies.performClick();
        assertEquals(Arrays.asList("Cooking class.mp4", "Nature documentary.mkv"), sorted(subVideoTitles(home, "Movies")));
    }

    @Test
    public void playlistRowsOpenTheirVideosAndLongPressRemovesNothing() {
        HomeActivity home = TestHost.launchHome();
        RecyclerView playlists = tab(home, 2, R.id.recycleview_playlist);
        assertEquals(Arrays.asList("Holidays"), texts(playlists, R.id.txtTitle));
        View holidays = row(playlists, "Holidays");
        assertEquals("2 Videos", text(holidays, R.id.txtSize));
        holidays.performLongClick();
        // No dialog may follow a long press on a playlist row.
        assertNull(ShadowDialog.getLatestDialog());
        holidays.performClick();
        assertEquals(Arrays.asList("Beach sunset.mp4", "Cooking class.mp4"), sorted(subVideoTitles(home, "Holidays")));
    }

    @Test
    public void favouritesPageListsFavouritesAndRemovesOneOnLongPress() {
        HomeActivity home = TestHost.launchHome();
        MyApplication app = (MyApplication) TestHost.app();
        // Only videos with a category, here the two in Holidays, are stored as favourites, and
        // this happens after the page has loaded.
        for (VideoDataModel video : new GalleryHelper().fetchGalleryVideo(home).allVideos)
            if (video.getCategory() != null) app.dbHelper.insertFavUrl(video.getUrl());
        home.findViewById(R.id.linear_favourties).performClick();
        TestHost.settle(home);
        // The bottom-bar pager holds several pages, so the list is looked for only inside the
        // current one.
        RecyclerView favs = TestHost.findShown(page(home), R.id.recycleview_videos);
        assertEquals(Arrays.asList("Beach sunset.mp4", "Cooking class.mp4"), sorted(texts(favs, R.id.txtTitle)));

        View cooking = row(favs, "Cooking class.mp4");
        assertTrue("the long press is consumed, so no tap follows it", cooking.findViewById(R.id.toplinearcustom).performLongClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Remove must close the dialog and take the row off both the list and the database.
        dialog.findViewById(R.id.textView_remove).performClick();
        TestHost.settle(home);
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("Beach sunset.mp4"), texts(favs, R.id.txtTitle));
        assertEquals(1, app.dbHelper.getAllFavUrls().size());
        assertTrue(app.dbHelper.getAllFavUrls().get(0).endsWith("Beach sunset.mp4"));
    }

    /**
     * Twelve adds fill the list with 11 down to 2, so 0 and 1 are pushed out by the cap of ten.
     * Adding 5 again moves it to the front, giving 5, 11, 10, 9, 8, 7, 6, 4, 3, 2.
     */
    @Test
    public void recentListMovesReplayedToFrontAndKeepsTen() {
        MyPrefrences prefs = new MyPrefrences(TestHost.app());
        for (int i = 0; i < 12; i++) prefs.setRecentVideo(youTube(i));
        prefs.setRecentVideo(youTube(5));
        List<String> urls = new ArrayList<>();
        for (VideoDataModel video : prefs.getRecentVideos()) urls.add(video.getUrl());
        assertEquals(Arrays.asList(youTube(5).getUrl(), youTube(11).getUrl(), youTube(10).getUrl(), youTube(9).getUrl(), youTube(8).getUrl(),
                youTube(7).getUrl(), youTube(6).getUrl(), youTube(4).getUrl(), youTube(3).getUrl(), youTube(2).getUrl()), urls);
    }

    @Test
    public void favouritesAreTheGalleryVideosWhoseUrlIsStored() {
        HomeActivity home = TestHost.launchHome();
        MyApplication app = (MyApplication) TestHost.app();
        String camera = new File(tmp.getRoot(), "videos/Camera").getPath();
        // Only the exact stored path matches. Gone.mp4 is not in the gallery, the bare folder path
        // is not a video, and the upper-case spelling differs by case, so a single title is left.
        app.dbHelper.insertFavUrl(camera + "/Beach sunset.mp4");
        app.dbHelper.insertFavUrl(camera + "/Gone.mp4");
        app.dbHelper.insertFavUrl(camera);
        app.dbHelper.insertFavUrl(camera + "/BEACH SUNSET.MP4");
        List<String> titles = new ArrayList<>();
        for (VideoDataModel video : CommonMethods.getFavVideos(home)) titles.add(video.getTitle());
        assertEquals(Arrays.asList("Beach sunset.mp4"), titles);
    }

    @Test
    public void pagesStillWorkAfterTheSystemRebuildsHome() {
        // A recent entry is stored so that the recent list has a card to tap after the rebuild.
        new MyPrefrences(TestHost.app()).setRecentVideo(youTube(1));
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class, new Intent(TestHost.app(), HomeActivity.class)).setup();
        // recreate tears the activity down and builds it again, as the system does when it
        // rebuilds the screen.
        screen.recreate();
        HomeActivity home = screen.get();
        TestHost.settle(home);
        assertEquals(4, allVideos(home).getAdapter().getItemCount());
        ((RecyclerView) home.findViewById(R.id.recycleview_recent)).getChildAt(0).findViewById(R.id.cardView).performClick();
        assertEquals(VideoPlayerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The settings page is chosen before the second rebuild, so its share and YouTube buttons
        // are checked on the rebuilt page.
        home.findViewById(R.id.linear_setting).performClick();
        TestHost.settle(home);
        screen.recreate();
        home = screen.get();
        TestHost.settle(home);
        home.findViewById(R.id.linear_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        home.findViewById(R.id.imageView_YouTube).performClick();
        assertEquals(YouTubeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void galleryScanClosesItsCursors() throws Exception {
        // Registers the cursor-keeping store under the "media" authority. Seeding follows, so the
        // videos land in this store.
        Robolectric.setupContentProvider(CursorKeepingStore.class, "media");
        TestHost.seedVideos(tmp.newFolder("kept"));
        // Cursors from seeding are cleared, so only the scan's own queries are counted.
        CursorKeepingStore.cursors.clear();
        assertEquals(4, new GalleryHelper().fetchGalleryVideo(TestHost.app()).allVideos.size());
        // The scan of four videos is expected to use exactly two queries, and each of their
        // cursors must be closed afterwards.
        assertEquals(2, CursorKeepingStore.cursors.size());
        for (Cursor cursor : CursorKeepingStore.cursors) assertTrue(cursor.isClosed());
    }

    /** The media store, keeping each cursor it hands out. */
    public static class CursorKeepingStore extends MediaStoreProvider {
        /**
         * Static, so the test can read the cursors from the provider instance Robolectric creates.
         * It is shared across tests and cleared before use.
         */
        static final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor is passed back unchanged, so the scan behaves as it would with the plain
            // store.
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            cursors.add(cursor);
            return cursor;
        }
    }

    /**
     * The URL differs by n, so the recent list can tell the models apart by URL.
     */
    private static VideoDataModel youTube(int n) {
        String url = "https://www.youtube.com/watch?v=vid" + n;
        return new VideoDataModel(0, url, url, "clip " + n, "1:00", "", "", "", "", null);
    }

    /** Follows the tap to the player and lets it start playing, as the app does. */
    private static void play(HomeActivity home, View row) {
        // The player is taken through its whole lifecycle, from setup to destroy, so that what it
        // does on playing has happened before the next row is tapped.
        row.findViewById(R.id.toplinearcustom).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().pause().stop().destroy();
    }

    private static List<String> subVideoTitles(HomeActivity home, String catalogue) {
        // Checks that the started intent targets SubVideosActivity with the catalogue name as
        // "intenttitle", then opens it and returns the titles of the shown list.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SubVideosActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(catalogue, intent.getStringExtra("intenttitle"));
        Activity sub = Robolectric.buildActivity(SubVideosActivity.class, intent).setup().get();
        TestHost.settle(sub);
        assertEquals(catalogue, text(sub.getWindow().getDecorView(), R.id.textView_title));
        return texts(TestHost.findShown(sub.getWindow().getDecorView(), R.id.recycleview_videos), R.id.txtTitle);
    }

    /**
     * The favourites page uses the same list id, so the search is limited to the ViewPager2 and to
     * a shown list.
     */
    private static RecyclerView allVideos(HomeActivity home) {
        return TestHost.findShown(TestHost.find(home.getWindow().getDecorView(), ViewPager2.class), R.id.recycleview_videos);
    }

    /**
     * The tab at index is clicked and the view settles before its list is looked up, so the list
     * belongs to the newly chosen page.
     */
    private static RecyclerView tab(HomeActivity home, int index, int listId) {
        TestHost.find(home.getWindow().getDecorView(), TabLayout.class).getTabAt(index).view.performClick();
        TestHost.settle(home);
        return TestHost.findShown(TestHost.find(home.getWindow().getDecorView(), ViewPager2.class), listId);
    }

    /** The page of the bottom-bar pager that is current (its scroll to it runs only on drawing). */
    private static View page(HomeActivity home) {
        ViewPager pager = home.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) return pager.getChildAt(i);
        throw new AssertionError("no page on screen");
    }

    /**
     * Only rows laid out as children are searched. On failure, the titles present are listed in
     * the error.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (title.equals(text(list.getChildAt(i), R.id.txtTitle))) return list.getChildAt(i);
        throw new AssertionError("no row " + title + " in " + texts(list, R.id.txtTitle));
    }

    private static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.add(text(list.getChildAt(i), id));
        return texts;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The caller's list is left in its own order, and a sorted copy is returned.
     */
    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        Collections.sort(copy);
        return copy;
    }
}
