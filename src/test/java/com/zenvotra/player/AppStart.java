/*
 * The start of the app (README): a Robolectric run, not a test of the suite (its name does not end
 * in Test). Run with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * It gives the host a media store (the MediaStoreProvider stand-in) holding a few videos in two
 * folders, grants the storage permissions, opens SplashActivity with the launcher intent, follows
 * it to HomeActivity, prints the screen reached and the video titles listed, and saves a picture
 * of the screen to target/start-home.png.
 */
package com.zenvotra.player;

import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zenvotra.player.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestHost.setUp();
        TestHost.seedVideos(new File("target/start-videos").getAbsoluteFile());
        System.out.println("Screen: SplashActivity");
        HomeActivity home = TestHost.launchHome();
        View root = home.getWindow().getDecorView();
        System.out.println("Screen: " + home.getClass().getSimpleName());

        List<String> titles = TestHost.titles(TestHost.findShown(TestHost.find(root, ViewPager2.class), R.id.recycleview_videos));
        System.out.println("All videos (" + titles.size() + " shown):");
        for (String title : titles) System.out.println("  " + title);

        Bitmap bitmap = Bitmap.createBitmap(TestHost.WIDTH, TestHost.HEIGHT, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start-home.png");
        assertFalse("the all-videos list shows no rows", titles.isEmpty());
    }
}
