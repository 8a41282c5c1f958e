package app.events;

import com.google.android.exoplayer2.util.ListenerSet;

// An event handed to each listener of a set.
public interface EventInvoker extends ListenerSet.Event {
}
