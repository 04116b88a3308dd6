/*
 * The house ad of customAd/details (in the list, on the Online page and over the paused
 * player; none when hidden or purchased), the remove-ads icon with billing unpaid, and the
 * ad-slot rules of CommonMethodsAds with MyApplication's interstitial.
 */
package com.zenvotra.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenvotra.player.activities.HomeActivity;
import com.zenvotra.player.activities.VideoPlayerActivity;
import com.zenvotra.player.ads.AppBrodaNativeAd;
import com.zenvotra.player.ads.CommonMethodsAds;
import com.zenvotra.player.ads.CustomNativeAd;
import com.zenvotra.player.ads.MyPrefrencesAds;
import com.zenvotra.player.enums.AdType;
import com.zenvotra.player.models.NativeAdViewModels;
import com.zenvotra.player.utils_project.MyPrefrences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Base64;

/**
 * Uses a fixed 480 by 800 dp screen, so list rows and panels get the same layout on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class AdsTest {
    /**
     * Written into the ad document as its forwarding url; each ad tap is checked against it.
     */
    static final String LINK = "https://example.com/zen";

    /**
     * Each test gets a fresh temporary folder for the image, the document and the video.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Host, one playable video (a WAV file), and a customAd/details document with a 1x1 PNG thumbnail. */
    private void setUp(boolean isShow) throws Exception {
        TestHost.setUp();
        // the host creates the app's providers at start; Robolectric only when asked: Picasso's gives it its context
        TestHost.app().getContentResolver().acquireContentProviderClient("com.zenvotra.player.com.squareup.picasso");
        File png = tmp.newFile();
        // The decoded bytes become the image file whose URI the document gives as the thumbnail.
        Files.write(png.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        // The document is keyed by its path. isShow comes from the parameter, and high priority
        // with modulus 1 gives row 0 the house ad, as the first test expects.
        TestHost.firestore(tmp.getRoot(), "{\"customAd/details\": {\"isShow\": " + isShow + ", \"title\": \"Zen Ad\", \"description\": \"A player\","
                + " \"actiontexts\": \"Install\", \"forwardingurl\": \"" + LINK + "\", \"banner\": \"\", \"thumbnail\": \"" + png.toURI() + "\","
                + " \"highpriority\": true, \"prioritymodulus\": 1}}");
        File dir = new File(tmp.getRoot(), "Music");
        TestHost.seedVideo(dir, "clip.wav", 20_000, "0x0", 0, null);
        // 20 s of 8 kHz A-law: no decoder here, so the player runs on its own clock, in step with the looper's
        int n = 160_000;
        // A 44-byte header followed by the n data bytes.
        ByteBuffer wav = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size 36 + n is the file length minus 8. The fmt chunk is 16 bytes long, format
        // code 6 is A-law, and there is 1 channel.
        wav.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 6).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        // The puts fill the buffer exactly, so the whole backing array is the file.
        Files.write(new File(dir, "clip.wav").toPath(), wav.array());
    }

    /** Row 0 of the shown All videos list. */
    private static View row0(Activity home) {
        // The list must be laid out first; otherwise findViewHolderForAdapterPosition returns null
        // and itemView throws.
        TestHost.settle(home);
        RecyclerView list = TestHost.findShown(TestHost.find(home.getWindow().getDecorView(), ViewPager2.class), R.id.recycleview_videos);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The house ad's title in this view once it arrives (Picasso loads on its own thread), or null. */
    private static TextView awaitAd(View view, long ms) throws InterruptedException {
        // Polls for up to ms milliseconds, pausing 20 ms between rounds. With ms 0 the loop body
        // never runs and only the final lookup happens.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // Runs pending main-thread tasks so that a callback posted after Picasso's load can
            // bind the ad.
            shadowOf(Looper.getMainLooper()).idle();
            // The ad view must be laid out again before its title can be found.
            TestHost.layout(view.getRootView());
            if (view.findViewById(R.id.native_ad_title) != null) break;
        }
        return view.findViewById(R.id.native_ad_title);
    }

    private static ViewGroup onlineAdPanel(HomeActivity home) {
        // Opens the Online page. The panel lookup gives null when no ad panel is shown, which
        // noHouseAdWhenPurchasedOrHidden relies on.
        home.findViewById(R.id.linear_online).performClick();
        TestHost.settle(home);
        return TestHost.findShown(home.getWindow().getDecorView(), R.id.linear_openad_parent);
    }

    @Test
    public void houseAdFillsListRowOnlinePageAndPausedPlayer_tapOpensLink_backLeaves() throws Exception {
        setUp(true);
        HomeActivity home = TestHost.launchHome();
        View row = row0(home);
        // Waits up to 5 s for the house ad in the row's ad space.
        TextView title = awaitAd(row.findViewById(R.id.adspace_linear), 5000);
        assertNotNull("no house ad in row 0", title);
        assertEquals("Zen Ad", title.getText().toString());
        ((ViewGroup) row.findViewById(R.id.adspace_linear)).getChildAt(0).performClick();
        // Tapping the ad must start an ACTION_VIEW intent whose data is LINK.
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(LINK, link.getDataString());

        // Tapping the row itself starts the player; its intent is kept so the player can be built
        // from it below.
        row.findViewById(R.id.toplinearcustom).performClick();
        Intent play = TestHost.startedOf(TestHost.started(home), VideoPlayerActivity.class);
        ViewGroup panel = onlineAdPanel(home);
        assertNotNull("no ad panel on the Online page", panel);
        assertEquals("Zen Ad", ((TextView) panel.findViewById(R.id.native_ad_title)).getText().toString());

        // The player is built from the exact intent that the row tap started.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        // Up to 1000 rounds of 20 ms idling plus a 10 ms sleep, stopping as soon as playback runs.
        for (int i = 0; i < 1000 && !player.exoPlayer.isPlaying(); i++) {
            TestHost.idle(20);
            Thread.sleep(10);
        }
        assertTrue(player.exoPlayer.isPlaying());
        View overlay = player.findViewById(R.id.frameparent_openad);
        // The open-ad overlay stays hidden while the video plays.
        assertEquals(View.GONE, overlay.getVisibility());
        player.findViewById(R.id.exo_pause).performClick();
        // After pause, idling lets the overlay appear with the house ad in linear_openad.
        TestHost.idle(500);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        View ad = ((ViewGroup) player.findViewById(R.id.linear_openad)).getChildAt(0);
        assertEquals("Zen Ad", ((TextView) ad.findViewById(R.id.native_ad_title)).getText().toString());
        ad.performClick();
        // The overlay ad opens the same link as the list ad.
        assertEquals(LINK, shadowOf(player).getNextStartedActivity().getDataString());
        player.findViewById(R.id.imageView_closeopenad).performClick();
        // The close icon hides the overlay again.
        assertEquals(View.GONE, overlay.getVisibility());

        new MyPrefrences(player).setIsAlreadyRated(true); // keeps the rate dialog (by date) out of the way
        player.findViewById(R.id.imageView_back).performClick();
        // No interstitial is loaded here, so leaving is not held up by one.
        assertTrue("the player did not leave without an interstitial", player.isFinishing());
    }

    @Test
    public void noHouseAdWhenPurchasedOrHidden() throws Exception {
        // Two rounds, with the purchase flag and isShow always opposite, so each round has exactly
        // one reason for no ad.
        for (boolean purchased : new boolean[]{true, false}) {
            setUp(purchased); // purchased with isShow true; not purchased with isShow false
            // The flag is stored after setUp and before the home screen starts.
            new MyPrefrences(TestHost.app()).setIspurchased(purchased);
            HomeActivity home = TestHost.launchHome();
            // A 1 s wait is enough to show that nothing arrives.
            assertNull("purchased " + purchased, awaitAd(row0(home), 1000));
            assertNull("purchased " + purchased, onlineAdPanel(home));
        }
    }

    @Test
    public void removeAdsIconWithBillingUnpaidStartsNothingAndLeavesAdsOn() throws Exception {
        setUp(true);
        HomeActivity home = TestHost.launchHome();
        View row = row0(home);
        assertNotNull(awaitAd(row, 5000));
        // With billing unpaid, the remove-ads tap must start nothing and leave the purchase flag
        // false.
        home.findViewById(R.id.imageView_removead).performClick();
        TestHost.settle(home);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(new MyPrefrences(home).ispurchased());
        // Zero wait: the ad is already there, so a single lookup is enough.
        assertNotNull(awaitAd(row0(home), 0));
    }

    @Test
    public void adSlotRulesAndInterstitial() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyApplication app = (MyApplication) activity.getApplication();
        // Rows 0 and 20 take an ad and rows 1 and 15 do not.
        assertTrue(CommonMethodsAds.isShowNextAd(0) && CommonMethodsAds.isShowNextAd(20));
        assertFalse(CommonMethodsAds.isShowNextAd(1) || CommonMethodsAds.isShowNextAd(15));
        // Row 25 maps to ad slot 2, in line with rows 0, 20 and 40 being slots 0, 2 and 4 below.
        assertEquals(2, CommonMethodsAds.numberOfNextAd(25));
        // nothing loaded: a zero-size placeholder in list slots, no open ad
        View empty = CommonMethodsAds.getNextNativeBannerListAd_AllVideo(activity, 0);
        // Before anything loads, a list slot gets a placeholder of width 0 rather than null.
        assertEquals(0, empty.getLayoutParams().width);
        // An open-ad slot has no placeholder and gives null instead.
        assertNull(CommonMethodsAds.getOpenAppAdYouTubeFrag(activity));

        // A null listener is allowed; AppBrodaNativeAd checks for null before calling it.
        app.customNativeAd = new CustomNativeAd(null);
        View house = new View(activity), houseOpen = new View(activity);
        // The ad views are set directly, without any loading.
        app.customNativeAd.adViewModel = new NativeAdViewModels(house, AdType.custom);
        app.customNativeAd.openAdViewModel = new NativeAdViewModels(houseOpen, AdType.custom);
        app.appBrodaNativeAd_videofrag = new AppBrodaNativeAd(null);
        // The five network views follow AppBrodaNativeAd's split: indices 0 to 2 go to the banner
        // list and 3 to 4 to adViewModel.
        NativeAdView[] network = new NativeAdView[5];
        for (int i = 0; i < 5; i++) {
            network[i] = new NativeAdView(activity);
            if (i < 3) app.appBrodaNativeAd_videofrag.adViewBannerModel.get(i).nativeAdLayout = network[i];
            else app.appBrodaNativeAd_videofrag.adViewModel.get(i).nativeAdLayout = network[i];
        }
        // high priority with modulus 2: ad slots 0, 2, 4 (rows 0, 20, 40) take the house ad, the others the network's
        MyPrefrencesAds prefs = new MyPrefrencesAds(activity);
        prefs.setIs_Show(true);
        prefs.setIs_HighPriority(true);
        prefs.setPriorityModulus(2);
        // Row 20 is slot 2, which is even, so the house ad wins.
        assertSame(house, CommonMethodsAds.getNextNativeBannerListAd_AllVideo(activity, 20));
        // Row 10 is slot 1, which is odd, so All videos uses network banner 0.
        assertSame(network[0], CommonMethodsAds.getNextNativeBannerListAd_AllVideo(activity, 10));
        // Folders use banner 1; row 30 is slot 3, which is odd.
        assertSame(network[1], CommonMethodsAds.getNextNativeBannerListAd_Folder(activity, 30));
        // Favourites use banner 2.
        assertSame(network[2], CommonMethodsAds.getNextNativeBannerListAd_Fav(activity, 10));
        // AppBrodaNativeAd keeps no playlist slot, so the playlist gets the house ad even at odd
        // slot 1.
        assertSame(house, CommonMethodsAds.getNextNativeBannerListAd_PlayList(activity, 10));
        prefs.setIs_HighPriority(false);
        // Without high priority, even slot 0 takes the network ad.
        assertSame(network[0], CommonMethodsAds.getNextNativeBannerListAd_AllVideo(activity, 0));
        // Slot 3 serves the Online page and slot 4 the player.
        assertSame(network[3], CommonMethodsAds.getOpenAppAdYouTubeFrag(activity));
        assertSame(network[4], CommonMethodsAds.getOpenAppVideoPlayerActivity(activity));
        // With no network object at all, both list and open slots fall back to the house views.
        app.appBrodaNativeAd_videofrag = null;
        assertSame(house, CommonMethodsAds.getNextNativeBannerListAd_AllVideo(activity, 10));
        assertSame(houseOpen, CommonMethodsAds.getOpenAppVideoPlayerActivity(activity));

        // the interstitial: the listener at once when nothing is loaded or after the purchase; else on dismissal
        int[] closed = {0}, shown = {0};
        FullScreenContentCallback[] callback = {null};
        // Nothing is loaded, so the listener runs at once: closed becomes 1.
        app.showInterstitialAd(activity, () -> closed[0]++);
        assertEquals(1, closed[0]);
        // The stub records the callback it receives and counts shows instead of displaying
        // anything.
        app.interstitialAd = new InterstitialAd() {
            public void setFullScreenContentCallback(FullScreenContentCallback c) { callback[0] = c; }
            public void show(Activity a) { shown[0]++; }
        };
        app.showInterstitialAd(activity, () -> closed[0]++);
        assertEquals(1, shown[0]);
        // Showing alone does not call the listener; closed stays 1.
        assertEquals(1, closed[0]);
        callback[0].onAdDismissedFullScreenContent();
        // Dismissal clears the ad and calls the listener: closed becomes 2.
        assertEquals(2, closed[0]);
        new MyPrefrences(activity).setIspurchased(true);
        app.showInterstitialAd(activity, () -> closed[0]++);
        // The listener ran at once (closed 3) while show was not called again (shown stays 1).
        assertEquals(3, closed[0]);
        assertEquals(1, shown[0]);
    }
}
