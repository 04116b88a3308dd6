/*
 * Value holder pairing a stream Format with its URL. equals and hashCode both compare the two
 * fields and treat nulls safely, so equal pairs hash alike and work as map keys or set members.
 */
package com.zenvotra.player.youtubeExtractor;

public class YtFile {

    private final Format format;
    private final String url;

    /**
     * Package-private, so only classes in this package create instances.
     */
    YtFile(Format format, String url) {
        this.format = format;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Format getFormat() {
        return format;
    }

    /**
     * Returns the same object as getFormat.
     */
    @Deprecated
    public Format getMeta() {
        return format;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Because getClass is compared, an instance of a subclass never equals a plain YtFile.
        if (o == null || getClass() != o.getClass())
            return false;

        YtFile ytFile = (YtFile) o;
        return (format != null ? format.equals(ytFile.format) : ytFile.format == null) && (url != null ? url.equals(ytFile.url) : ytFile.url == null);
    }

    @Override
    public int hashCode() {
        int result = format != null ? format.hashCode() : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "YtFile{" +
                "format=" + format +
                ", url='" + url + '\'' +
                '}';
    }
}
