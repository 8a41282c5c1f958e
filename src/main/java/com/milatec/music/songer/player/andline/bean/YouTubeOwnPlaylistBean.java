/*
 * Carries one of the user's own YouTube playlists, with a select flag, through a Parcel so a list
 * of them can travel in screen arguments. writeToParcel and CREATOR must stay in step: the reader
 * takes id, title, description, video count, thumbnail URL and then the flag in exactly the order
 * the writer emits them.
 */
package com.milatec.music.songer.player.andline.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of the signed-in user's own YouTube playlists, selectable for import; handed to the import screen in its
 * arguments as a parcelable list.
 */
public final class YouTubeOwnPlaylistBean extends CardBean implements Parcelable {
    private long videoCount;
    private boolean select;

    public static final Parcelable.Creator<YouTubeOwnPlaylistBean> CREATOR = new Creator<YouTubeOwnPlaylistBean>() {
        @Override
        public YouTubeOwnPlaylistBean createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so these reads follow the order writeToParcel
            // wrote id, title, description, videoCount and thumbnailUrl; reordering them would
            // shift every field.
            YouTubeOwnPlaylistBean bean = new YouTubeOwnPlaylistBean(in.readString(), in.readString(), in.readString(), in.readLong(), in.readString());
            // The selection is not a constructor argument, so it is restored afterwards from the
            // int written as 1 or 0; any non-zero value reads as selected.
            bean.select = in.readInt() != 0;
            return bean;
        }

        @Override
        public YouTubeOwnPlaylistBean[] newArray(int size) {
            return new YouTubeOwnPlaylistBean[size];
        }
    };

    public YouTubeOwnPlaylistBean(String id, String title, String description, long videoCount, String thumbnailUrl) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.videoCount = videoCount;
        this.thumbnailUrl = thumbnailUrl;
    }

    public long getVideoCount() {
        return videoCount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeLong(this.videoCount);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeInt(this.select ? 1 : 0);
    }
}
