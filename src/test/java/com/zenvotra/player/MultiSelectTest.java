/*
 * Multi-select: from a long press on a row of All videos to MultiSelectActivity; toggling, select
 * all, favourites, the media-store delete request (102) and the playlist actions behind the write
 * request (104); and actions with nothing selected.
 */
package com.zenvotra.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenvotra.player.activities.HomeActivity;
import com.zenvotra.player.activities.MultiSelectActivity;
import com.zenvotra.player.stubs.MediaStoreProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/**
 * Runs under Robolectric with the screen fixed at 480x800 dp, so every test lays its lists out
 * against the same size. Each test starts from Home, reaches MultiSelectActivity through a long
 * press, and checks both the rows on screen and the media-store columns behind them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class MultiSelectTest {
    /**
     * JUnit makes a fresh folder for each test and removes it afterwards; the seeded video files
     * are written under it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A row counts as selected when its checkBox is checked; a row lacking that view throws a
     * NullPointerException instead of reading as unchecked.
     */
    private static final Predicate<View> CHECKED = r -> ((CheckBox) r.findViewById(R.id.checkBox)).isChecked();
    /**
     * A row counts as a favourite only when its favourite icon is VISIBLE; INVISIBLE and GONE both
     * read as not a favourite.
     */
    private static final Predicate<View> FAV = r -> r.findViewById(R.id.imageView_favvideo).getVisibility() == View.VISIBLE;
    /**
     * Matches rows whose playlist label is shown and reads exactly this name; a hidden label with
     * the right text does not match.
     */
    private static Predicate<View> in(String playlist) {
        return r -> r.findViewById(R.id.textView_playList).isShown()
                && playlist.equals(((TextView) r.findViewById(R.id.textView_playList)).getText().toString());
    }

    /**
     * ms is set only by open, and tap, click, choose, request, answer and the column reads all use
     * it, so each test must call open first.
     */
    private HomeActivity home;
    private MultiSelectActivity ms;

    /**
     * Order matters: the host is reset, then the videos are seeded, then Home is launched, so Home
     * starts against the seeded store.
     */
    @Before
    public void start() throws Exception {
        TestHost.setUp();
        TestHost.seedVideos(tmp.getRoot());
        home = TestHost.launchHome();
    }

    @Test
    public void selectFavouriteAndDelete() {
        // The long-pressed row arrives already checked.
        open("Beach sunset.mp4");
        assertEquals(Arrays.asList("Beach sunset.mp4"), titles(list(ms), CHECKED));
        tap("Cooking class.mp4");
        // Titles come back in list order, Cooking class above Beach sunset, not in the order they
        // were tapped.
        assertEquals(Arrays.asList("Cooking class.mp4", "Beach sunset.mp4"), titles(list(ms), CHECKED));
        // Tapping a checked row unchecks it.
        tap("Beach sunset.mp4");
        assertEquals(Arrays.asList("Cooking class.mp4"), titles(list(ms), CHECKED));
        // Select all is a toggle: the first press checks all four rows, the second unchecks every
        // one.
        click(R.id.checkbox_selectall);
        assertEquals(4, titles(list(ms), CHECKED).size());
        click(R.id.checkbox_selectall);
        assertEquals(0, titles(list(ms), CHECKED).size());

        tap("Cooking class.mp4");
        tap("Birthday party.mp4");
        click(R.id.linear_favourties);
        assertEquals(Arrays.asList("Cooking class.mp4", "Birthday party.mp4"), titles(list(ms), FAV));
        // Marking favourites also clears the selection.
        assertEquals(0, titles(list(ms), CHECKED).size());
        // More than one recycleview_videos can exist in Home, so onScreen takes the one actually
        // visible after the favourites tap.
        homeTap(R.id.linear_favourties);
        assertEquals(Arrays.asList("Cooking class.mp4", "Birthday party.mp4"),
                titles(onScreen(home.getWindow().getDecorView(), R.id.recycleview_videos), r -> true));

        tap("Nature documentary.mkv");
        tap("Birthday party.mp4");
        // Delete removes nothing by itself: it starts request 102 with the two URIs in list order,
        // and all four rows stay until the result arrives.
        click(R.id.linear_delete);
        Intent request = request(102, MediaStoreProvider.ACTION_DELETE_REQUEST, "Nature documentary.mkv", "Birthday party.mp4");
        assertEquals(4, list(ms).getChildCount());
        // The rows are deleted through the resolver before RESULT_OK is delivered, so the list
        // read after the answer holds only the two that remain.
        for (Uri uri : request.<Uri>getParcelableArrayListExtra(MediaStoreProvider.EXTRA_URIS))
            ms.getContentResolver().delete(uri, null, null);
        answer(request);
        assertEquals(Arrays.asList("Cooking class.mp4", "Beach sunset.mp4"), titles(list(ms), r -> true));
    }

    @Test
    public void playlists() {
        open("Birthday party.mp4");
        tap("Nature documentary.mkv");
        click(R.id.linear_playlist);
        // Besides New and Clear, the sheet offers an Add to entry for Holidays, the playlist the
        // seed already holds.
        assertEquals(Arrays.asList("New playList", "Clear playList", "Add to ( Holidays )"), sheet());
        choose("New playList");
        // New playList opens a naming dialog; Done there starts write request 104 rather than
        // writing the category at once.
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.editText_playlist)).setText("Road trip");
        name.findViewById(R.id.textView_done).performClick();
        Intent request = request(104, MediaStoreProvider.ACTION_WRITE_REQUEST, "Nature documentary.mkv", "Birthday party.mp4");
        // Until the write request is answered, the CATEGORY column is unchanged.
        assertNull(category("Birthday party.mp4"));
        answer(request);
        assertEquals("Road trip", category("Birthday party.mp4"));
        assertEquals("Road trip", category("Nature documentary.mkv"));
        // After the answer the selection is cleared, both rows show the Road trip label, and
        // Home's Playlists tab lists the new name.
        assertEquals(0, titles(list(ms), CHECKED).size());
        assertEquals(Arrays.asList("Nature documentary.mkv", "Birthday party.mp4"), titles(list(ms), in("Road trip")));
        assertTrue(playlistsTab().contains("Road trip"));

        tap("Nature documentary.mkv");
        tap("Birthday party.mp4");
        click(R.id.linear_playlist);
        // Clear playList also goes through request 104; once answered both categories are null and
        // the tab lists Holidays alone.
        choose("Clear playList");
        answer(request(104, MediaStoreProvider.ACTION_WRITE_REQUEST, "Nature documentary.mkv", "Birthday party.mp4"));
        assertNull(category("Nature documentary.mkv"));
        assertNull(category("Birthday party.mp4"));
        assertEquals(Arrays.asList("Holidays"), playlistsTab());

        tap("Nature documentary.mkv");
        click(R.id.linear_playlist);
        choose("Add to ( Holidays )");
        // Only the one selected row is sent; afterwards Holidays shows Cooking class and Beach
        // sunset from the seed plus Nature documentary, in list order.
        answer(request(104, MediaStoreProvider.ACTION_WRITE_REQUEST, "Nature documentary.mkv"));
        assertEquals("Holidays", category("Nature documentary.mkv"));
        assertEquals(Arrays.asList("Cooking class.mp4", "Nature documentary.mkv", "Beach sunset.mp4"), titles(list(ms), in("Holidays")));
    }

    @Test
    public void nothingSelectedChangesNothing() {
        open("Beach sunset.mp4");
        // Tapping the long-pressed row unchecks it, so every action below runs with nothing
        // selected.
        tap("Beach sunset.mp4");
        click(R.id.linear_favourties);
        click(R.id.linear_delete);
        click(R.id.linear_playlist);
        choose("Clear playList");
        click(R.id.linear_playlist);
        choose("New playList");
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.editText_playlist)).setText("Road trip");
        name.findViewById(R.id.textView_done).performClick();
        // One more settle lets anything the Done click posted run before the checks.
        TestHost.settle(ms);

        // No activity was started, so neither a delete nor a write request was made; favourites,
        // row count and both categories stay as seeded.
        assertNull(shadowOf(ms).getNextStartedActivity());
        assertEquals(0, titles(list(ms), FAV).size());
        assertEquals(4, list(ms).getChildCount());
        assertEquals("Holidays", category("Beach sunset.mp4"));
        assertNull(category("Birthday party.mp4"));
    }

    /** Long press on the All videos row, then MultiSelectActivity from the intent it starts. */
    private void open(String title) {
        row(TestHost.findShown(home.getWindow().getDecorView(), R.id.recycleview_videos), title).performLongClick();
        // Robolectric only records the intent Home started, so MultiSelectActivity is built from
        // it here; setup takes it through create, start and resume.
        Intent intent = TestHost.startedOf(TestHost.started(home), MultiSelectActivity.class);
        ms = Robolectric.buildActivity(MultiSelectActivity.class, intent).setup().get();
        TestHost.settle(ms);
    }

    private void tap(String title) {
        // The row's toplinearcustom child gets the click; settling afterwards lets the adapter's
        // changes land before the next read.
        row(list(ms), title).performClick();
        TestHost.settle(ms);
    }

    private void click(int id) {
        ms.findViewById(id).performClick();
        TestHost.settle(ms);
    }

    /** The entries of the playlist sheet. */
    private static List<String> sheet() {
        ViewGroup base = ShadowDialog.getLatestDialog().findViewById(R.id.linear_base);
        List<String> out = new ArrayList<>();
        // Counting starts at index 1, so the first child of linear_base is never read as an entry,
        // and children that are not TextViews are skipped.
        for (int i = 1; i < base.getChildCount(); i++)
            if (base.getChildAt(i) instanceof TextView) out.add(((TextView) base.getChildAt(i)).getText().toString());
        return out;
    }

    private void choose(String entry) {
        ViewGroup base = ShadowDialog.getLatestDialog().findViewById(R.id.linear_base);
        // Clicks every TextView entry with this exact text; a missing entry clicks nothing and
        // raises no failure.
        for (int i = 1; i < base.getChildCount(); i++)
            if (base.getChildAt(i) instanceof TextView && ((TextView) base.getChildAt(i)).getText().toString().equals(entry))
                base.getChildAt(i).performClick();
        TestHost.settle(ms);
    }

    /** The media-store request the activity started, for the rows of these titles. */
    private Intent request(int code, String action, String... titles) {
        // Takes, and removes from Robolectric's queue, the next activity started for a result,
        // then checks its request code, action and URI list.
        IntentForResult started = shadowOf(ms).getNextStartedActivityForResult();
        assertEquals(code, started.requestCode);
        assertEquals(action, started.intent.getAction());
        List<Uri> uris = new ArrayList<>();
        // Expected URIs are built from each title's _ID in the order given, and List.equals is
        // ordered, so the activity must send them in that order; one title gives a one-item list.
        for (String title : titles)
            uris.add(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id(title)));
        assertEquals(uris, started.intent.getParcelableArrayListExtra(MediaStoreProvider.EXTRA_URIS));
        return started.intent;
    }

    private void answer(Intent request) {
        // Delivers RESULT_OK with no data to the activity's result handler, as if the user had
        // allowed the request.
        shadowOf(ms).receiveResult(request, Activity.RESULT_OK, null);
        TestHost.settle(ms);
    }

    private long id(String title) {
        return Long.parseLong(column(title, MediaStore.Video.Media._ID));
    }

    private String category(String title) {
        return column(title, MediaStore.Video.Media.CATEGORY);
    }

    private String column(String title, String column) {
        // Looks the video up by exact DISPLAY_NAME and reads the first match only; no match fails
        // the test, and a null column yields null, which the category checks rely on. The cursor
        // closes through try-with-resources.
        try (Cursor c = ms.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{column},
                MediaStore.Video.Media.DISPLAY_NAME + " = ?", new String[]{title}, null)) {
            assertTrue(c.moveToFirst());
            return c.getString(0);
        }
    }

    /** The user goes back to Home (it resumes) and opens the Playlists tab: the names listed. */
    private List<String> playlistsTab() {
        homeTap(R.id.linear_favourties);
        homeTap(R.id.linear_home);
        TabLayout tabs = TestHost.find(home.getWindow().getDecorView(), TabLayout.class);
        // Tab index 2 is the Playlists tab; clicking its view selects it, and every shown row of
        // the playlist list is then read.
        tabs.getTabAt(2).view.performClick();
        TestHost.settle(home);
        RecyclerView list = TestHost.findShown(home.getWindow().getDecorView(), R.id.recycleview_playlist);
        return titles(list, r -> true);
    }

    /** A tap on the home screen's bottom bar, then frames until the pager has scrolled (drawing runs its scroll). */
    private void homeTap(int id) {
        home.findViewById(id).performClick();
        TestHost.settle(home);
        // The bitmap has TestHost's screen size, so the whole decor view is drawn; the second
        // settle runs what that frame scheduled.
        home.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(TestHost.WIDTH, TestHost.HEIGHT, Bitmap.Config.ARGB_8888)));
        TestHost.settle(home);
    }

    /** The view with this id that lies on the screen (not on a page beside it). */
    private static RecyclerView onScreen(View view, int id) {
        // Depth-first: the first view with this id and a non-empty visible rectangle wins and is
        // cast to RecyclerView; null comes back when none is on screen.
        if (view.getId() == id && view.getGlobalVisibleRect(new Rect())) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = onScreen(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static RecyclerView list(Activity activity) {
        // MultiSelectActivity's own list, not one of Home's.
        return activity.findViewById(R.id.recycleview);
    }

    private static View row(RecyclerView list, String title) {
        // Only attached children are searched, so a row scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.txtTitle);
            // Returns the row's toplinearcustom child, the view the tests click and long-press,
            // not the row itself.
            if (t.getText().toString().equals(title)) return list.getChildAt(i).findViewById(R.id.toplinearcustom);
        }
        // A missing title fails the test at once instead of returning null.
        throw new AssertionError("no row " + title);
    }

    /** Titles of the shown rows for which the test holds, in list order. */
    private static List<String> titles(RecyclerView list, Predicate<View> test) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            TextView t = r.findViewById(R.id.txtTitle);
            // Rows not shown, or without a txtTitle, are dropped before the predicate runs, so
            // predicates never see them.
            if (r.isShown() && t != null && test.test(r)) out.add(t.getText().toString());
        }
        return out;
    }
}
