/*
 * The Firestore checks the launch runs (FireBaseHelper) — the update
 * prompt and its store button, and the ad flags of otherAd/details.
 */
package com.zenvotra.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenvotra.player.activities.HomeActivity;
import com.zenvotra.player.activities.SplashActivity;
import com.zenvotra.player.activities.UpDateActivity;
import com.zenvotra.player.utils_project.MyPrefrences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Each test launches SplashActivity against Firestore documents given as JSON keyed by document
 * path, then checks the screens the launch started and the flags it stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class RemoteChecksTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The launcher intent to SplashActivity; the screens it started. */
    private List<Intent> launch(String documents) throws Exception {
        TestHost.setUp();
        TestHost.firestore(tmp.getRoot(), documents);
        Intent launcher = TestHost.app().getPackageManager().getLaunchIntentForPackage(TestHost.app().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Two seconds of looper time pass before the started screens are read.
        TestHost.idle(2000);
        List<Intent> started = TestHost.started(splash);
        assertNotNull(TestHost.startedOf(started, HomeActivity.class));
        return started;
    }

    @Test
    public void anotherVersionOpensUpdateWhoseButtonOpensTheStore_andAdFlagsAreSet() throws Exception {
        // Version 1.1 differs from the manifest's 1.0 and updateNow is true, so the prompt must
        // start; both ad flags are false and must be stored in MyPrefrences.
        List<Intent> started = launch("{\"versions/updatedVersion\": {\"updateNow\": true, \"versionandroid\": \"1.1\"},"
                + " \"otherAd/details\": {\"isShowAdmob\": false, \"isShowFb\": false}}");
        MyPrefrences prefs = new MyPrefrences(TestHost.app());
        assertFalse(prefs.isShowAdmob());
        assertFalse(prefs.isShowFB());

        Intent update = TestHost.startedOf(started, UpDateActivity.class);
        assertNotNull("no update prompt", update);
        // The prompt is built from the intent Splash started; its button must open the app's store
        // page through a VIEW intent.
        UpDateActivity activity = Robolectric.buildActivity(UpDateActivity.class, update).setup().get();
        activity.findViewById(R.id.updateNow).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zenvotra.player", store.getDataString());
    }

    /**
     * Neither the same version with updateNow true nor a different version with updateNow false
     * may start the prompt; each case is a separate full launch.
     */
    @Test
    public void sameVersionOrUpdateNowFalseOpensNoUpdate() throws Exception {
        // the manifest's versionName is 1.0
        for (String version : new String[]{"{\"updateNow\": true, \"versionandroid\": \"1.0\"}", "{\"updateNow\": false, \"versionandroid\": \"1.1\"}"})
            assertNull(version, TestHost.startedOf(launch("{\"versions/updatedVersion\": " + version + "}"), UpDateActivity.class));
    }
}
