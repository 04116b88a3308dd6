/*
 * Checks the CommonMethods helpers for durations, file sizes and YouTube links against fixed
 * inputs under Robolectric.
 */
package com.zenvotra.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenvotra.player.utils_project.CommonMethods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonMethodsTest {

    /** The texts and link rules the lists, the player and the YouTube job rest on. */
    @Test
    public void durationSizeAndYouTubeRules() {
        // Durations are in milliseconds: 3_599_999 ms shows 59:59, so the part below a second is
        // dropped, and the hour field appears only from 3600 s on (3725 s gives 1:02:05).
        assertEquals("0:00", CommonMethods.getDuration(0));
        assertEquals("1:05", CommonMethods.getDuration(65_000));
        assertEquals("59:59", CommonMethods.getDuration(3_599_999));
        assertEquals("1:02:05", CommonMethods.getDuration(3_725_000));

        // Sizes step by 1024 and show two decimals, so 1536 bytes is 1.50 KB, while values under 1
        // KB stay whole bytes.
        assertEquals("512 B", CommonMethods.getFileSize(512));
        assertEquals("1.50 KB", CommonMethods.getFileSize(1536));
        assertEquals("5.00 MB", CommonMethods.getFileSize(5L * 1024 * 1024));
        assertEquals("3.00 GB", CommonMethods.getFileSize(3L * 1024 * 1024 * 1024));

        assertTrue(CommonMethods.isYouTubeVideo("https://www.youtube.com/watch?v=abc123"));
        assertTrue(CommonMethods.isYouTubeVideo("https://youtu.be/abc123"));
        assertTrue(CommonMethods.isYouTubeVideo("http://127.0.0.1:8080/videoplayback?id=abc123&itag=22"));
        assertFalse(CommonMethods.isYouTubeVideo("/storage/emulated/0/Movies/clip.mp4"));
        // A bare YouTube host with no video id does not count as a video.
        assertFalse(CommonMethods.isYouTubeVideo("https://www.youtube.com/"));

        // The query string is split into keys, so v is read from an m.youtube.com link even with a
        // further t parameter.
        assertEquals("abc123", CommonMethods.splitedYoutubeData("https://m.youtube.com/watch?v=abc123&t=5").get("v"));
    }
}
