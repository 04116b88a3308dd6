/*
 * Lazily builds one Retrofit whose services parse JSON with Gson and may return RxJava 2 types.
 */
package com.zenvotra.player.httprequest;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the YouTube Data API, made on first use.
 */
public class ApiClient {
    /**
     * Retrofit needs the trailing slash so relative service paths keep the v3 segment.
     */
    static final String BASE_URL = "https://www.googleapis.com/youtube/v3/";
    private static Retrofit retrofit;

    public static Retrofit getInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
