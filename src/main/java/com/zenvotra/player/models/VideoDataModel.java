/*
 * Value holder of ten fields whose Parcel form writes them in constructor order. The Parcel
 * constructor reads them back in that same order through the main constructor. Only youtubeUrl and
 * url can change after construction.
 */
package com.zenvotra.player.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video of the gallery or one YouTube link. It travels as the "videoclass" extra (Parcelable)
 * and is stored with Gson in the recent list. For a YouTube entry youtubeUrl keeps the page link
 * while url becomes the resolved stream.
 */
public class VideoDataModel implements Parcelable {
    private long id;
    private String youtubeUrl;
    private String url;
    private String title;
    private String duration;
    private String size;
    private String resolution;
    private String extention;
    private String folder;
    private String category;

    /**
     * Argument order is significant: the Parcel constructor passes its reads here by position.
     */
    public VideoDataModel(long id, String youtubeUrl, String url, String title, String duration, String size, String resolution, String extention, String folder, String category) {
        this.id = id;
        this.youtubeUrl = youtubeUrl;
        this.url = url;
        this.title = title;
        this.duration = duration;
        this.size = size;
        this.resolution = resolution;
        this.extention = extention;
        this.folder = folder;
        this.category = category;
    }

    /**
     * Reads one long, then nine strings, which must mirror writeToParcel exactly. Reordering
     * either side shifts every following field into the wrong slot.
     */
    protected VideoDataModel(Parcel in) {
        // Java evaluates arguments left to right, so the reads happen in the order in which they
        // were written.
        this(in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object from a
     * Parcel.
     */
    public static final Creator<VideoDataModel> CREATOR = new Creator<VideoDataModel>() {
        @Override
        public VideoDataModel createFromParcel(Parcel in) {
            return new VideoDataModel(in);
        }

        @Override
        public VideoDataModel[] newArray(int size) {
            return new VideoDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (id, youtubeUrl, url, title, duration, size, resolution, extention,
        // folder, category) is the contract with the Parcel constructor.
        dest.writeLong(id);
        dest.writeString(youtubeUrl);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(duration);
        dest.writeString(size);
        dest.writeString(resolution);
        dest.writeString(extention);
        dest.writeString(folder);
        dest.writeString(category);
    }

    public long getId() {
        return id;
    }

    public String getyoutubeUrl() {
        return youtubeUrl;
    }

    public void setyoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Changing url leaves youtubeUrl as it was, so the page link survives once url holds the
     * stream.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }

    public String getSize() {
        return size;
    }

    public String getResolution() {
        return resolution;
    }

    public String getExtention() {
        return extention;
    }

    public String getFolder() {
        return folder;
    }

    public String getCategory() {
        return category;
    }
}
