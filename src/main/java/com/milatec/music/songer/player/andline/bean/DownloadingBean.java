/*
 * Parcelable snapshot of one download's progress, identified by videoId and carrying a download
 * ID, bytes done, total size and a progress int. writeToParcel, the Parcel constructor and
 * readFromParcel all walk the fields in the same order: String, long, long, long, int. CREATOR
 * uses the Parcel constructor to rebuild instances on the receiving side. Changing the order in
 * one of these places without the others misreads every later field.
 */
package com.milatec.music.songer.player.andline.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadingBean  implements Parcelable {
    private long downloadId;
    private int downloadProgress;
    private long downloadSize;
    private long totalSize;
    private String videoId;

    /**
     * newArray returns an array of nulls; only createFromParcel fills an instance.
     */
    public static final Parcelable.Creator<DownloadingBean> CREATOR  = new Creator<DownloadingBean>() {
        @Override
        public DownloadingBean createFromParcel(Parcel in) {
            return new DownloadingBean(in);
        }

        @Override
        public DownloadingBean[] newArray(int size) {
            return new DownloadingBean[size];
        }
    };

    /**
     * Parameter order matches the parcel order, not the field declaration order; nothing ties
     * downloadSize to totalSize or bounds downloadProgress.
     */
    public DownloadingBean(String videoId, long downloadId, long downloadSize, long totalSize, int downloadProgress) {
        this.videoId = videoId;
        this.downloadId = downloadId;
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
        this.downloadProgress = downloadProgress;
    }

    public DownloadingBean(Parcel in) {
        this.videoId = in.readString();
        this.downloadId = in.readLong();
        this.downloadSize = in.readLong();
        this.totalSize = in.readLong();
        this.downloadProgress = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    public long getDownloadId() {
        return this.downloadId;
    }

    public int getDownloadProgress() {
        return this.downloadProgress;
    }

    public long getDownloadSize() {
        return this.downloadSize;
    }

    public long getTotalSize() {
        return this.totalSize;
    }

    public String getVideoId() {
        return this.videoId;
    }

    /**
     * Re-reads into an existing instance in the constructor's order, overwriting every field.
     */
    public void readFromParcel(Parcel parcel) {
        this.videoId = parcel.readString();
        this.downloadId = parcel.readLong();
        this.downloadSize = parcel.readLong();
        this.totalSize = parcel.readLong();
        this.downloadProgress = parcel.readInt();
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.videoId);
        parcel.writeLong(this.downloadId);
        parcel.writeLong(this.downloadSize);
        parcel.writeLong(this.totalSize);
        // Written last to match the read side; writing it earlier would make the readers take its
        // bytes as part of a long.
        parcel.writeInt(this.downloadProgress);
    }
}
