package app.listener;

// A timeline of the player's media: its windows and periods (copied player internals).
public abstract class MediaTimeline {
    public abstract boolean isEmpty();

    public abstract TimelinePeriod getPeriodByUid(Object periodUid, TimelinePeriod period);
}
