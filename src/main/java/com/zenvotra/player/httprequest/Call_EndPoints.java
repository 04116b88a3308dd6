/*
 * Retrofit endpoint: a GET search request carrying query q, capped at 40 results, emitted as an
 * Observable of parsed responses.
 */
package com.zenvotra.player.httprequest;

import com.zenvotra.player.httprequest.models.SearchVideos_YouTube;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Call_EndPoints {
    @GET("search?maxResults=40&key=YOUR_YOUTUBE_API_KEY")
    Observable<SearchVideos_YouTube> getVideos(@Query("q") String q);
}
