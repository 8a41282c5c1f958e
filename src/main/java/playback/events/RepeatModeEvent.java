/*
 * A ListenerSet event that passes its stored int to PlaybackListener.onRepeatModeChanged when the
 * tag is 0 and does nothing for other tags.
 */
package playback.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class RepeatModeEvent implements ListenerSet.Event {

    public final int type;
    public final int value;

    /**
     * Note the argument order: the value comes before the tag, unlike MetadataEvent, which takes
     * the tag first.
     */
    public RepeatModeEvent(AnalyticsListener.EventTime info, int value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        switch (type) {
            case 0:
                ((PlaybackListener) obj).onRepeatModeChanged(value);
                break;
            default:
                // The other event types have no callback.
                break;
        }
    }

}
