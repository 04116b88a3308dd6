/*
 * Gson model for a video search response: kind and region code, plus a list of items, each holding
 * a kind and an ID object with the video ID.
 */
package com.zenvotra.player.httprequest.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchVideos_YouTube {


    @SerializedName("kind")
    public String kind;
    @SerializedName("regionCode")
    public String regionCode;
    @SerializedName("items")
    public List<Item> items = null;

    public class ID{
        @SerializedName("kind")
        public String kind;
        @SerializedName("videoId")
        public String videoId;
    }
    public class Item{
        @SerializedName("kind")
        public String kind;
        @SerializedName("id")
        public ID id;
    }
}
