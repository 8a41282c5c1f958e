package app.listener;

// One item of the player's playlist with the timeline its media source last reported.
public final class SourceHolder {
    public final Object uid;
    public MediaTimeline timeline;

    public SourceHolder(Object uid) {
        this.uid = uid;
    }
}
