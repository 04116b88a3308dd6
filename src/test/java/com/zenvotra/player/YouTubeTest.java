/*
 * Online page → YouTube icon → YouTubeActivity → a watch page in its web view → the player,
 * which resolves the link through the extractor stand-in to a stream on a local server.
 */
package com.zenvotra.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.sun.net.httpserver.HttpServer;
import com.zenvotra.player.activities.HomeActivity;
import com.zenvotra.player.activities.VideoPlayerActivity;
import com.zenvotra.player.activities.YouTubeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class YouTubeTest {
    /**
     * The video id abc123 reappears in the expected stream request path and in the expected
     * thumbnail URL.
     */
    private static final String LINK = "https://m.youtube.com/watch?v=abc123";
    /**
     * Kept as a field so that tearDown can stop it even when the test fails.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        // Clearing the property and tearing down Glide keeps this test's server address and paused
        // requests out of the next test.
        System.clearProperty("youtube.streams.base");
        if (server != null) server.stop(0);
        Glide.tearDown();
    }

    @Test
    public void watchPagePlaysTheStreamWithAudioAndJoinsTheRecentRow() throws Exception {
        // The server thread adds each requested path here, and the test thread polls it with a
        // timeout.
        BlockingQueue<String> requests = new LinkedBlockingQueue<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            requests.add(ex.getRequestURI().toString());
            // Every request gets a 404 with no body (-1). Only the requested path is checked.
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The test expects the player to ask this local base for its stream, which the first
        // request path below confirms.
        System.setProperty("youtube.streams.base", base);
        // the thumbnail requests stay queued, so nothing leaves this machine
        Glide.with(TestHost.app()).pauseRequests();

        // false builds the player from the page-load route of playerIntent.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, playerIntent(false)).setup().get();
        TestHost.idle(100);
        View card = player.findViewById(R.id.card_youtube);
        assertEquals(View.VISIBLE, card.getVisibility());
        // the first stream with audio (itag 22, not 137) is what the player loads
        assertEquals("/videoplayback?id=abc123&itag=22", requests.poll(10, TimeUnit.SECONDS));
        // Timing: after 100 + 3800 = 3900 ms of main-looper time the card still shows, and after a
        // further 200 ms (4100 ms) it is gone.
        TestHost.idle(3800);
        assertEquals(View.VISIBLE, card.getVisibility());
        TestHost.idle(200);
        assertEquals(View.GONE, card.getVisibility());

        // A second launch of the home screen is expected to put the played link first in the
        // recent row, with its YouTube card shown.
        HomeActivity home = TestHost.launchHome();
        RecyclerView recent = home.findViewById(R.id.recycleview_recent);
        View row = recent.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.card_youtube).getVisibility());
        // The thumbnail requests are paused and never load. The Request that Glide tags on the
        // view is the only place the requested URL can be read, so its private model field is read
        // through reflection.
        Request request = (Request) row.findViewById(R.id.imgIcon).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("https://img.youtube.com/vi/abc123/0.jpg", model.get(request));
    }

    @Test
    public void linkTheExtractorCannotResolveClosesThePlayer() {
        // Built from the in-page route with no stream base set, the player is expected to be
        // finishing right after setup.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, playerIntent(true)).setup().get();
        TestHost.idle(100);
        assertTrue(player.isFinishing());
    }

    /** Home → Online → YouTube icon → a watch page in the web view (a load or an in-page step). */
    private static Intent playerIntent(boolean inPage) {
        TestHost.setUp();
        HomeActivity home = TestHost.launchHome();
        home.findViewById(R.id.linear_online).performClick();
        TestHost.settle(home);
        TestHost.findShown(home.getWindow().getDecorView(), R.id.imageView_YouTube).performClick();
        Intent intent = TestHost.startedOf(TestHost.started(home), YouTubeActivity.class);
        assertNotNull(intent);
        YouTubeActivity youTube = Robolectric.buildActivity(YouTubeActivity.class, intent).setup().get();
        WebView web = youTube.findViewById(R.id.webview);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // true feeds the link as an in-page history update. false feeds it as a page load, which
        // the client must claim by returning true.
        if (inPage) client.doUpdateVisitedHistory(web, LINK, false);
        else assertTrue(client.shouldOverrideUrlLoading(web, LINK));
        // Either route must make YouTubeActivity start VideoPlayerActivity, and that intent is
        // returned for the caller to build.
        intent = TestHost.startedOf(TestHost.started(youTube), VideoPlayerActivity.class);
        assertNotNull(intent);
        return intent;
    }
}
