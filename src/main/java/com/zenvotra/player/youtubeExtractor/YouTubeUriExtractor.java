package com.zenvotra.player.youtubeExtractor;

import android.content.Context;
import android.util.SparseArray;

/**
 * Adapter that turns onExtractionComplete into onUrisAvailable, passing on the video id and title.
 */
@Deprecated
public abstract class YouTubeUriExtractor extends YouTubeExtractor {

    public YouTubeUriExtractor(Context con) {
        super(con);
    }

    @Override
    protected void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta vMeta) {
        // vMeta is dereferenced, so a null vMeta throws NullPointerException here.
        onUrisAvailable(vMeta.getVideoId(), vMeta.getTitle(), ytFiles);
    }

    /**
     * @param videoId The YouTube video ID.
     * @param videoTitle The YouTube video title.
     * @param ytFiles An {@link SparseArray} of {@link YtFile} instances.
     */
    public abstract void onUrisAvailable(String videoId, String videoTitle, SparseArray<YtFile> ytFiles);
}
