/*
 * CardBean subtype for a video that adds a channel, a view count and a duration kept in three
 * forms: milliseconds through setDurationTime, whole seconds, and display text from
 * VideoDurationBean. The first constructor builds these from raw values through the setters. The
 * second hands everything to CardBean's constructor and leaves the added fields at their defaults:
 * channel and duration null, view count 0, durationInSeconds -1.
 */
package com.milatec.music.songer.player.andline.bean;

import android.content.Context;

import java.time.Instant;

import stream.StreamInfo;

public class YouTubeVideoBean extends CardBean{
    private YouTubeChannelBean channel;
    private long viewsCountInt;
    private String duration;
    private int durationInSeconds = -1;

    public YouTubeVideoBean(String id,
                            String title,
                            String description,
                            long durationInSeconds,
                            YouTubeChannelBean channel,
                            long viewCount,
                            Instant publishDate,
                            boolean isUploadDateAccurate,
                            String thumbnailUrl) {
        this.id = id;
        this.title = title;
        this.description = description;

        // The long duration is narrowed to int by the cast before setDurationInSeconds derives the
        // other two forms.
        setDurationInSeconds((int) durationInSeconds);
        // A negative count leaves viewsCountInt at 0.
        if (viewCount >= 0) {
            this.viewsCountInt = viewCount;
        }
        // A null date leaves the inherited publish timestamp untouched.
        if (publishDate != null) {
            setPublishTimestamp(publishDate.toEpochMilli());
        }
        setPublishTimestampExact(isUploadDateAccurate);
        this.thumbnailUrl = thumbnailUrl;
        setChannel(channel);

    }
    public YouTubeVideoBean(String id,
                            String title,
                            String description,
                            Long publishTimestamp,
                            String thumbnailUrl,
                            String durationText,
                            boolean accurateTime) {
        super(id,title,description,publishTimestamp,thumbnailUrl,durationText,accurateTime);

    }

    public YouTubeChannelBean getChannel() {
        return channel;
    }

    /**
     * Returns an empty string instead of null when no channel is set.
     */
    public String getChannelName(){
        if (channel==null) return "";
        return channel.getTitle();
    }
    public String getDuration(){
        return duration;
    }

    public long getViewsCount() {
        return viewsCountInt;
    }
    // Resource ids are format strings for counts in thousands, millions and billions
    public String getViewsCountStr(Context context){
        // Example: 1500 views pass 1.5f to the thousands format and 2500000 pass 2.5f to the
        // millions format; below 1000 the plain number is returned.
        if (viewsCountInt < 1e3)
            return String.valueOf(viewsCountInt);
        else if (viewsCountInt < 1e6)
            return String.format(context.getString(2132017418), viewsCountInt/1e3f);
        else if (viewsCountInt < 1e9)
            return String.format(context.getString(2132017419), viewsCountInt/1e6f);
        else
            return String.format(context.getString(2132017417), viewsCountInt/1e9f);
    }

    public void setChannel(YouTubeChannelBean channel) {
        this.channel = channel;
    }

    /**
     * All three duration fields are updated together; for 90 seconds that is 90000 ms and "1:30".
     */
    public void setDurationInSeconds(int durationInSeconds) {
        setDurationTime(durationInSeconds * 1000);
        this.durationInSeconds = durationInSeconds;
        this.duration = VideoDurationBean.toHumanReadableString(durationInSeconds);
    }

    public void setViewsCountInt(long viewsCountInt) {
        this.viewsCountInt = viewsCountInt;
    }

    public void updateFromStreamInfo(StreamInfo item) {
        throw null;
    }
}
