/*
 * Stand-in for the YouTube extractor's video details (see YouTubeExtractor): the video id and a
 * title made from it.
 */
package com.zenvotra.player.youtubeExtractor;

public class VideoMeta {
    private final String videoId;
    private final String title;

    VideoMeta(String videoId, String title) {
        this.videoId = videoId;
        this.title = title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }
}
