package media;

import selection.IdSelection;

// Told, for each listener, which events were sent to it in one round.
public interface IterationListener {
    void onIterationFinished(Object listener, IdSelection flags);
}
