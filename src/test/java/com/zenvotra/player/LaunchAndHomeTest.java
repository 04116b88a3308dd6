/*
 * Drives the launcher flow and the home screen's bottom bar under Robolectric on a 480x800 dp
 * screen. The first test denies the video permission, follows SplashActivity to its request,
 * answers it with a denial, and then checks that a separate granted launch reaches HomeActivity.
 * The second test clicks each bottom tab in turn and checks the pager page and the tab colours. It
 * then checks back navigation, the search icon and the share chooser.
 */
package com.zenvotra.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.zenvotra.player.activities.HomeActivity;
import com.zenvotra.player.activities.SearchActivity;
import com.zenvotra.player.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class LaunchAndHomeTest {

    /** Progress, the permission request; a denial closes the app, a grant opens HomeActivity. */
    @Test
    public void launchAsksPermissionsAndOpensHome() {
        // The permission starts out denied so that SplashActivity has to ask for it.
        shadowOf(TestHost.app()).denyPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        Intent launcher = TestHost.app().getPackageManager().getLaunchIntentForPackage(TestHost.app().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // After two seconds of idle time, the splash bar is expected at 30 and the request is
        // expected to have been made.
        TestHost.idle(2000);
        assertEquals(30, ((ProgressBar) splash.findViewById(R.id.progress_splash)).getProgress());
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertNotNull("no permission asked", request);
        // Android 13 on always denies the storage permissions, so there the video permission is asked.
        assertEquals(java.util.Arrays.asList(Manifest.permission.READ_MEDIA_VIDEO), java.util.Arrays.asList(request.requestedPermissions));
        // One PERMISSION_DENIED is built for each requested permission and passed back with the
        // request's own code, as the system would do.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertTrue("a denial must close the app", splash.isFinishing());
        assertNull(TestHost.startedOf(TestHost.started(splash), HomeActivity.class));

        // Second half: a fresh host, which launchHome takes through to HomeActivity. The
        // application's dbHelper is expected to be set by then.
        TestHost.setUp();
        TestHost.launchHome();
        assertNotNull(((MyApplication) TestHost.app()).dbHelper);
    }

    /** Bottom bar pages and highlight, back to Home, search icon, share of this app's store link. */
    @Test
    public void homeNavigation() throws Exception {
        TestHost.setUp();
        HomeActivity home = TestHost.launchHome();
        ViewPager pager = home.findViewById(R.id.viewpager);
        int[] tabs = {R.id.linear_home, R.id.linear_favourties, R.id.linear_online, R.id.linear_setting};
        int[] texts = {R.id.textView_home, R.id.textView_favourties, R.id.textView_online, R.id.textView_setting};
        int orange = ContextCompat.getColor(home, R.color.orange), white = ContextCompat.getColor(home, R.color.white);
        // The order 1, 2, 3, 0 visits every page and ends back on Home. On each page only the
        // matching tab label may be orange, and the rest must be white.
        for (int page : new int[]{1, 2, 3, 0}) {
            home.findViewById(tabs[page]).performClick();
            TestHost.settle(home);
            assertEquals(page, pager.getCurrentItem());
            for (int i = 0; i < texts.length; i++)
                assertEquals("tab " + i + " on page " + page, i == page ? orange : white, ((TextView) home.findViewById(texts[i])).getCurrentTextColor());
        }
        // With the Online page chosen, back is expected to return to page 0 rather than close the
        // activity.
        home.findViewById(R.id.linear_online).performClick();
        home.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(home.isFinishing());

        home.findViewById(R.id.imageView_search).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());

        home.findViewById(R.id.imageView_share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, and its text must carry this app's Play Store link
        // built from the package name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=" + home.getPackageName()));
    }
}
