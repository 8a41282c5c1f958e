package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the small picture-and-title cards, written by hand in the shape of a generated one; R8 merged these same-shaped layouts' bindings.
 * Layouts: R.layout.home_card_chart (kind 0), R.layout.row_queue_card (kind 1), R.layout.home_card_album_small (kind 2).
 */
public final class ClickItemBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView title;
    public final int kind;
    // the same views under the other names their callers read
    public final ImageView coverView;
    public final TextView titleView;

    public ClickItemBinding(ConstraintLayout root, ImageView image, TextView title, int kind) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.kind = kind;
        this.coverView = image;
        this.titleView = title;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
