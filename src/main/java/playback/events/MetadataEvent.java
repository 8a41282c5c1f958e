/*
 * A ListenerSet event carrying ExoPlayer metadata, which it delivers to a PlaybackListener's
 * onMetadata only when the tag is 1.
 */
package playback.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;

import com.google.android.exoplayer2.util.ListenerSet;

public final class MetadataEvent implements ListenerSet.Event {

    public final int type;
    public final Metadata metadata;

    public MetadataEvent(int type, AnalyticsListener.EventTime info, Metadata metadata) {
        this.type = type;
        // Stored as given, so a null metadata reaches the listener as null.
        this.metadata = metadata;
    }

    @Override
    public final void invoke(Object obj) {
        switch (type) {
            case 1:
                ((PlaybackListener) obj).onMetadata(metadata);
                break;
            default:
                // The other event types have no callback.
                break;
        }
    }

}
