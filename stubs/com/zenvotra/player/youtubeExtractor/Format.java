/*
 * Stand-in for the YouTube extractor's stream format (see YouTubeExtractor): itag and audio
 * bitrate (0 when the stream has no audio).
 */
package com.zenvotra.player.youtubeExtractor;

public class Format {
    private final int itag;
    private final int audioBitrate;

    Format(int itag, int audioBitrate) {
        this.itag = itag;
        this.audioBitrate = audioBitrate;
    }

    public int getItag() {
        return itag;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }

    @Override
    public String toString() {
        return "Format{itag=" + itag + ", audioBitrate=" + audioBitrate + "}";
    }
}
