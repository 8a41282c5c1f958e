package selection;

import android.util.SparseBooleanArray;

// A set of int ids (event flags), kept in ascending order.
public final class IdSelection {
    public final SparseBooleanArray flags;

    public IdSelection(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public final int size() {
        return this.flags.size();
    }

    public final int keyAt(int index) {
        return this.flags.keyAt(index);
    }
}
