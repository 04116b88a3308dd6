/*
 * The Settings page (bottom bar → Settings): autoplay box, background colour through
 * ColorChooserDialog, share, rate and the three links.
 */
package com.zenvotra.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import com.zenvotra.player.activities.HomeActivity;
import com.zenvotra.player.customViews.ColorChooserDialog;
import com.zenvotra.player.utils_project.MyPrefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class SettingsTest {

    @Test
    public void settingsPage() {
        TestHost.setUp();
        HomeActivity home = TestHost.launchHome();
        // The settings rows live on a page of HomeActivity, so the page is settled before
        // findShown looks for them.
        home.findViewById(R.id.linear_setting).performClick();
        TestHost.settle(home);
        MyPrefrences prefs = new MyPrefrences(home);

        tap(home, R.id.switch_autoplay);
        // The test expects a single tap on the box to leave the stored autoplay value false.
        assertFalse(prefs.getISAUTOPLAY());

        tap(home, R.id.linear_background);
        // ColorChooserDialog is the dialog that the background row is expected to show last.
        ColorChooserDialog dialog = (ColorChooserDialog) ShadowDialog.getLatestDialog();
        View button = dialog.findViewById(R.id.b5);
        // The colour is read from the b5 button's own background, so the test holds no fixed
        // value. It is then checked in the preferences, in the accent swatch's paint and in the
        // top bar.
        int color = ((ColorDrawable) button.getBackground()).getColor();
        button.performClick();
        TestHost.settle(home);
        assertFalse(dialog.isShowing());
        assertEquals(color, (int) prefs.getBackcolor());
        View swatch = TestHost.findShown(home.getWindow().getDecorView(), R.id.imageView_accentcolor);
        assertEquals(color, ((ShapeDrawable) swatch.getBackground()).getPaint().getColor());
        assertEquals(color, ((ColorDrawable) home.findViewById(R.id.linear_parent_top).getBackground()).getColor());

        // Drains the intents started so far, so that get(0) below is the share intent.
        TestHost.started(home);
        tap(home, R.id.linear_share);
        Intent share = TestHost.started(home).get(0);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser carries the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("market://details?id=com.zenvotra.player", sent.getStringExtra(Intent.EXTRA_TEXT));

        String[] links = {"market://details?id=com.zenvotra.player", "https://studio.example/privacy-policy",
                "https://studio.example", "https://studio.example/contact"};
        // rows and links pair by index. Each started() call drains the queue, so get(0) is the
        // intent from that row's tap.
        int[] rows = {R.id.linear_rateus, R.id.textView_privacypolicy, R.id.textView_applipie, R.id.textView_applipiecontact};
        for (int i = 0; i < rows.length; i++) {
            tap(home, rows[i]);
            Intent view = TestHost.started(home).get(0);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(links[i], view.getDataString());
        }
    }

    /**
     * findShown skips views with the same id on hidden pages; the idle lets work posted by the
     * click run.
     */
    private static void tap(HomeActivity home, int id) {
        TestHost.findShown(home.getWindow().getDecorView(), id).performClick();
        TestHost.idle(100);
    }
}
