/*
 * Test helper: the Robolectric host the way the app meets it. A media store (the MediaStoreProvider
 * stand-in) with real files behind its rows, granted storage permissions, the launch from the
 * launcher intent to HomeActivity, Firestore documents, and a few view lookups.
 */
package com.zenvotra.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvotra.player.activities.HomeActivity;
import com.zenvotra.player.activities.SplashActivity;
import com.zenvotra.player.stubs.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public final class TestHost {
    public static final int WIDTH = 480;
    public static final int HEIGHT = 800;

    private TestHost() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Registers the media store and grants the video permission. */
    public static void setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** A video row with a real file of that many bytes behind it; returns its id. */
    public static long seedVideo(File folder, String name, long durationMs, String resolution, int bytes, String playlist) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, file.getPath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.SIZE, file.length());
        values.put(MediaStore.Video.Media.DURATION, durationMs);
        values.put(MediaStore.Video.Media.RESOLUTION, resolution);
        values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, folder.getName());
        values.put(MediaStore.Video.Media.CATEGORY, playlist);
        Uri uri = app().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        return ContentUris.parseId(uri);
    }

    /** Four videos in two folders (Camera, Movies), two of them in the playlist "Holidays". */
    public static void seedVideos(File dir) throws IOException {
        seedVideo(new File(dir, "Camera"), "Birthday party.mp4", 95_000, "1920x1080", 310_000, null);
        seedVideo(new File(dir, "Camera"), "Beach sunset.mp4", 42_000, "1280x720", 128_000, "Holidays");
        seedVideo(new File(dir, "Movies"), "Nature documentary.mkv", 3_125_000, "1920x1080", 540_000, null);
        seedVideo(new File(dir, "Movies"), "Cooking class.mp4", 610_000, "854x480", 96_000, "Holidays");
    }

    /** Documents of the Firestore stand-in, as JSON keyed "collection/document". */
    public static void firestore(File dir, String json) throws IOException {
        File file = new File(dir, "firestore.json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.json", file.getPath());
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The activities this one started, in order, with the class each names (or null). */
    public static List<Intent> started(Activity activity) {
        List<Intent> intents = new ArrayList<>();
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity())
            intents.add(i);
        return intents;
    }

    /** The first started intent that names this class, or null. */
    public static Intent startedOf(List<Intent> intents, Class<?> type) {
        for (Intent i : intents)
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        return null;
    }

    /** Launcher intent → SplashActivity → (permissions granted) → HomeActivity, laid out. */
    public static HomeActivity launchHome() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        idle(2000);
        Intent home = startedOf(started(splash), HomeActivity.class);
        assertNotNull("the splash screen did not open HomeActivity", home);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        settle(activity);
        return activity;
    }

    /** Lets posted work run and lays the window out a few times, as frames would. */
    public static void settle(Activity activity) {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 4; i++) {
            idle(300);
            layout(root);
        }
    }

    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, WIDTH, HEIGHT);
    }

    /** The titles (txtTitle) of the rows that this list shows, in list order. */
    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.txtTitle);
            if (title != null && title.isShown()) titles.add(title.getText().toString());
        }
        return titles;
    }

    /** The first shown view of this type. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown view with this id, as findViewById but skipping hidden pages. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findShown(View view, int id) {
        if (view.getId() == id && view.isShown()) return (T) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findShown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
