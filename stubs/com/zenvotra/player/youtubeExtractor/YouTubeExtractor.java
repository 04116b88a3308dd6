/*
 * Stand-in for the YouTube stream extractor, which reads YouTube's servers and cannot work here.
 * extract(link) takes the video id from the link (the "v" parameter of a watch link, or the path
 * of a youtu.be link) and builds two streams on the base URL named by the system property
 * "youtube.streams.base" (a server on this machine): itag 22, 720p with audio, and itag 137,
 * 1080p without audio, each at <base>/videoplayback?id=<id>&itag=<itag>. The result goes to
 * onExtractionComplete on the main thread; no id or no base gives (null, null).
 */
package com.zenvotra.player.youtubeExtractor;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public abstract class YouTubeExtractor {
    /** System property holding the base URL of the streams. */
    public static final String STREAMS_BASE_PROPERTY = "youtube.streams.base";

    private static final Format[] FORMATS = {
            new Format(22, 192),
            new Format(137, 0)
    };

    public YouTubeExtractor(Context context) {
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    public void extract(String youtubeLink) {
        String videoId = videoIdOf(youtubeLink);
        String base = System.getProperty(STREAMS_BASE_PROPERTY);
        SparseArray<YtFile> ytFiles = null;
        VideoMeta videoMeta = null;
        if (videoId != null && base != null && !base.isEmpty()) {
            while (base.endsWith("/")) base = base.substring(0, base.length() - 1);
            ytFiles = new SparseArray<>();
            for (Format format : FORMATS) {
                String url = base + "/videoplayback?id=" + videoId + "&itag=" + format.getItag();
                ytFiles.put(format.getItag(), new YtFile(format, url));
            }
            videoMeta = new VideoMeta(videoId, "YouTube video " + videoId);
        }
        final SparseArray<YtFile> result = ytFiles;
        final VideoMeta meta = videoMeta;
        new Handler(Looper.getMainLooper()).post(() -> onExtractionComplete(result, meta));
    }

    /** The id of a watch link or a youtu.be link, or null when there is none. */
    static String videoIdOf(String link) {
        if (link == null) return null;
        Uri uri = Uri.parse(link.trim());
        if (!uri.isHierarchical() || uri.getHost() == null) return null;
        String id;
        if (uri.getHost().equalsIgnoreCase("youtu.be")) {
            id = uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0);
        } else {
            id = uri.getQueryParameter("v");
        }
        if (id == null || !id.matches("[A-Za-z0-9_-]+")) return null;
        return id;
    }
}
