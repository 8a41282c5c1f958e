package media;

import com.google.android.exoplayer2.util.ListenerSet;

// An event handed to each of a set's listeners.
public interface ListenerEvent extends ListenerSet.Event {
}
