/*
 * Drives the search screen and the search endpoint under Robolectric. TestHost registers the media
 * store, seeds four videos into a temporary folder and launches HomeActivity, and SearchActivity
 * is then built from the intent that the search icon records. The first test checks the shown
 * titles after a submitted query, a query applied by the Search label, a cleared query and a back
 * press. The second test serves one canned answer from a local HTTP server and checks that the
 * Retrofit interface maps it down to the first item's video id.
 */
package com.zenvotra.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvotra.player.activities.HomeActivity;
import com.zenvotra.player.activities.SearchActivity;
import com.zenvotra.player.httprequest.Call_EndPoints;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class SearchTest {
    /**
     * Each test gets a fresh root folder, deleted afterwards, so the seeded video files are real
     * files with real sizes.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Case-insensitive title search on submit and on the search word; clearing shows all; back closes. */
    @Test
    public void searchFiltersTitles() throws Exception {
        // setUp must come before seeding, because seedVideo inserts through the content resolver
        // into the provider that setUp registers.
        TestHost.setUp();
        TestHost.seedVideos(tmp.getRoot());
        HomeActivity home = TestHost.launchHome();
        home.findViewById(R.id.imageView_search).performClick();
        // The click only records the intent. The test builds SearchActivity from that recorded
        // intent itself.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TestHost.settle(search);
        SearchView searchView = search.findViewById(R.id.searchView);

        // Passing true submits the query at once; the capitals in "BEACH" still match "Beach
        // sunset.mp4".
        searchView.setQuery("BEACH", true);
        assertEquals(Arrays.asList("Beach sunset.mp4"), titles(search));
        // Passing false only sets the text, so the tap on textView_search below is what applies
        // "class".
        searchView.setQuery("class", false);
        search.findViewById(R.id.textView_search).performClick();
        assertEquals(Arrays.asList("Cooking class.mp4"), titles(search));
        // Clearing the query is expected to bring back all four seeded titles; titles() returns
        // them sorted, hence the alphabetical list.
        searchView.findViewById(R.id.search_close_btn).performClick();
        assertEquals(Arrays.asList("Beach sunset.mp4", "Birthday party.mp4", "Cooking class.mp4", "Nature documentary.mkv"), titles(search));

        search.findViewById(R.id.imageView_back).performClick();
        assertTrue(search.isFinishing());
    }

    /** The YouTube search answers with one object that holds the items. */
    @Test
    public void youTubeSearchReadsTheAnswerObject() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when building the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"kind\":\"youtube#searchListResponse\",\"items\":[{\"kind\":\"youtube#searchResult\",\"id\":{\"videoId\":\"abc\"}}]}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Call_EndPoints api = new Retrofit.Builder().baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                    .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Call_EndPoints.class);
            // blockingFirst waits for the first emission, so the assertion runs only after the
            // local server has answered.
            assertEquals("abc", api.getVideos("cats").blockingFirst().items.get(0).id.videoId);
        } finally {
            // Stopping in finally frees the port even when the assertion fails.
            server.stop(0);
        }
    }

    /**
     * Settles first so posted filtering has run, then reads only the shown list. The TreeSet sorts
     * the titles and drops repeats, so row order and recycled duplicates do not affect the
     * comparison.
     */
    private static List<String> titles(Activity activity) {
        TestHost.settle(activity);
        RecyclerView list = TestHost.findShown(activity.getWindow().getDecorView(), R.id.recycleview_videos);
        return new ArrayList<>(new TreeSet<>(TestHost.titles(list)));
    }
}
