/*
 * The start of the app (README): a Robolectric run, not a test of the suite (its name does not end
 * in Test). Run with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * It gives the host a media store (the MediaStoreProvider stand-in) holding a few videos in two
 * folders, grants the storage permissions, opens SplashActivity with the launcher intent, follows
 * it to HomeActivity, prints the screen reached and the video titles listed, and saves a picture
 * of the screen to target/start-home.png (and the printed lines to target/start-home.txt).
 */
package com.zenvotra.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvotra.player.activities.HomeActivity;
import com.zenvotra.player.activities.SplashActivity;
import com.zenvotra.player.stubs.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w480dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final int WIDTH = 480;
    private static final int HEIGHT = 800;

    private final List<String> lines = new ArrayList<>();

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        seedVideos(application.getContentResolver(), new File("target/start-videos").getAbsoluteFile());
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull("the manifest names no launcher activity", launcher);
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        print("Screen: SplashActivity");
        // past the splash delays (600 ms, then 100 ms before the permission check)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent homeIntent = null;
        ShadowActivity shadowSplash = shadowOf(splash);
        for (Intent started = shadowSplash.getNextStartedActivity(); started != null; started = shadowSplash.getNextStartedActivity()) {
            String name = started.getComponent() == null ? String.valueOf(started.getAction()) : started.getComponent().getShortClassName();
            print("Started: " + name);
            if (started.getComponent() != null && HomeActivity.class.getName().equals(started.getComponent().getClassName())) {
                homeIntent = started;
            }
        }
        assertNotNull("the splash screen did not open HomeActivity", homeIntent);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        View root = home.getWindow().getDecorView();
        // Pages, their fragments and the list rows appear over a few layout passes; images load
        // on background threads and land on the main looper.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            layout(root);
        }
        print("Screen: " + home.getClass().getSimpleName());

        List<String> titles = listedTitles(root);
        print("All videos (" + titles.size() + " shown):");
        for (String title : titles) print("  " + title);
        saveShot(root, new File("target/start-home.png"));
        print("Picture: target/start-home.png");
        Files.write(new File("target/start-home.txt").toPath(), String.join("\n", lines).concat("\n").getBytes(StandardCharsets.UTF_8));
        assertFalse("the all-videos list shows no rows", titles.isEmpty());
    }

    /** Four videos in two folders, with real files behind them. */
    private static void seedVideos(ContentResolver resolver, File dir) throws IOException {
        seedVideo(resolver, new File(dir, "Camera"), "Birthday party.mp4", 95_000, "1920x1080", 310_000, null);
        seedVideo(resolver, new File(dir, "Camera"), "Beach sunset.mp4", 42_000, "1280x720", 128_000, "Holidays");
        seedVideo(resolver, new File(dir, "Movies"), "Nature documentary.mkv", 3_125_000, "1920x1080", 540_000, null);
        seedVideo(resolver, new File(dir, "Movies"), "Cooking class.mp4", 610_000, "854x480", 96_000, "Holidays");
    }

    private static void seedVideo(ContentResolver resolver, File folder, String name, long durationMs, String resolution, int bytes, String playlist) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, file.getPath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.TITLE, name.substring(0, name.lastIndexOf('.')));
        values.put(MediaStore.Video.Media.MIME_TYPE, name.endsWith(".mkv") ? "video/x-matroska" : "video/mp4");
        values.put(MediaStore.Video.Media.SIZE, file.length());
        values.put(MediaStore.Video.Media.DURATION, durationMs);
        values.put(MediaStore.Video.Media.RESOLUTION, resolution);
        values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, folder.getName());
        values.put(MediaStore.Video.Media.CATEGORY, playlist);
        values.put(MediaStore.Video.Media.DATE_ADDED, file.lastModified() / 1000);
        resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** The title of each row shown by the all-videos list (the first page of the home tabs). */
    private static List<String> listedTitles(View root) {
        List<String> titles = new ArrayList<>();
        ViewPager2 tabsPager = find(root, ViewPager2.class);
        RecyclerView list = tabsPager == null ? null : findById(tabsPager, R.id.recycleview_videos);
        if (list == null) return titles;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.txtTitle);
            if (title != null && title.isShown()) titles.add(title.getText().toString());
        }
        return titles;
    }

    private static <T extends View> T find(View view, Class<T> type) {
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
    private static <T extends View> T findById(View view, int id) {
        if (view.getId() == id && view.isShown()) return (T) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findById(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, WIDTH, HEIGHT);
    }

    private static void saveShot(View root, File file) throws IOException {
        layout(root);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void print(String line) {
        lines.add(line);
        System.out.println(line);
    }
}
