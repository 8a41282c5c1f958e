package app.dispatch2;

/**
 * The id of one generation of a unit of background work (the work's id and its generation), the key under which the
 * run tokens of the work are kept; two ids are equal when both parts are.
 */
public final class FullScreenCallback {
    public final String workSpecId;
    public final int generation;

    public FullScreenCallback(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullScreenCallback)) {
            return false;
        }
        FullScreenCallback id = (FullScreenCallback) other;
        return this.workSpecId.equals(id.workSpecId) && this.generation == id.generation;
    }

    @Override
    public final int hashCode() {
        return this.workSpecId.hashCode() * 31 + this.generation;
    }

    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ')';
    }
}
