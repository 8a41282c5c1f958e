package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of R.layout.card_row_simple (picture, small icon, title, description, divider), written by hand in
 * the shape of a generated one. The view fields keep the one-letter names their callers read: e = picture,
 * f = icon, g = title, d = description, c = divider. Bound inline by HomeCardAdapter.
 */
public final class ActionRowBinding {
    public final ConstraintLayout root;
    public final ImageView e;
    public final ImageView f;
    public final TextView g;
    public final TextView d;
    public final View c;
    public final ConstraintLayout rowLayout;

    public ActionRowBinding(ConstraintLayout root, ImageView e, ImageView f, TextView g, TextView d, View c,
            ConstraintLayout rowLayout) {
        this.root = root;
        this.e = e;
        this.f = f;
        this.g = g;
        this.d = d;
        this.c = c;
        this.rowLayout = rowLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** getRoot() under the name its callers use */
    public ConstraintLayout k() {
        return root;
    }
}
