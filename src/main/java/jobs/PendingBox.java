package jobs;

import kotlinx.coroutines.Incomplete;

// A finished job's result that is itself an unfinished state, kept in a box so it is not taken for the job's own state.
public final class PendingBox {
    public final Incomplete state;

    public PendingBox(Incomplete state) {
        this.state = state;
    }
}
