/*
 * Checks that SplashActivity, given an ACTION_VIEW intent, hands the linked video to the player.
 * Two videos are seeded in a Camera folder; both the file link and the content link of the second
 * must start VideoPlayerActivity with a model carrying that video's id and path. A link to a file
 * that was never seeded must instead start CrashReportActivity with the link in its data extra.
 * The open helper builds the splash, lets two seconds of looper time pass and picks out the
 * started intent of the expected class.
 */
package com.zenvotra.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;

import com.zenvotra.player.activities.CrashReportActivity;
import com.zenvotra.player.activities.SplashActivity;
import com.zenvotra.player.activities.VideoPlayerActivity;
import com.zenvotra.player.models.VideoDataModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class OpenFromOtherAppTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** VIEW intents with file:// and content:// data open the player on that video; an unknown link the crash report. */
    @Test
    public void viewIntentOpensThatVideo() throws Exception {
        TestHost.setUp();
        File folder = new File(tmp.getRoot(), "Camera");
        // With Other.mp4 also in the store, the checks show each link resolves to its own video
        // rather than to any one present.
        TestHost.seedVideo(folder, "Other.mp4", 10_000, "640x360", 1000, null);
        long id = TestHost.seedVideo(folder, "Birthday party.mp4", 95_000, "1920x1080", 310_000, null);
        String path = new File(folder, "Birthday party.mp4").getPath();

        for (String link : new String[]{Uri.fromFile(new File(path)).toString(), "content://media/external/video/media/" + id}) {
            Intent next = open(link, VideoPlayerActivity.class);
            VideoDataModel model = next.getParcelableExtra("videoclass");
            assertEquals(link, id, model.getId());
            assertEquals(path, model.getUrl());
        }
        String unknown = "file:///sdcard/Nowhere/missing.mp4";
        assertEquals(unknown, open(unknown, CrashReportActivity.class).getStringExtra("data"));
    }

    private static Intent open(String link, Class<?> expected) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        TestHost.idle(2000);
        Intent next = TestHost.startedOf(TestHost.started(splash), expected);
        // A missing intent fails with the link and the expected screen in the message.
        assertNotNull(link + " did not open " + expected.getSimpleName(), next);
        return next;
    }
}
