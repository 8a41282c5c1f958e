package databinding;

import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the shelf rows (a title, a horizontal list and a "more" link), written by hand in the shape of a
 * generated one; R8 merged the bindings of R.layout.header_section (kind 0) and R.layout.header_simple (kind 1).
 * Bound inline by HeaderAdapter.
 */
public final class ShelfBinding {
    public final LinearLayoutCompat root;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final TextView moreView;
    public final int kind;
    // the same view under the other name its callers read
    public final TextView moreButton;

    public ShelfBinding(LinearLayoutCompat root, TextView titleView, RecyclerView recyclerView, TextView moreView, int kind) {
        this.root = root;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.moreView = moreView;
        this.kind = kind;
        this.moreButton = moreView;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }
}
