package app.databinding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of two card layouts, written by hand in the shape of a generated one (R8 merged their bindings):
 * R.layout.row_card_list (kind 12: cover, menu, title, description) and R.layout.home_card_video
 * (kind 11: picture, title, description, label).
 */
public final class HomeFragmentBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ImageView cover;
    public final ImageView menuButton;
    public final TextView title;
    public final TextView description;
    public final TextView label;
    public final int kind;
    // the same view under the other name its callers read
    public final ImageView image;

    public HomeFragmentBinding(ConstraintLayout root, ImageView cover, ImageView menuButton, TextView title,
            TextView description, ConstraintLayout container, int kind) {
        this.root = root;
        this.container = container;
        this.cover = cover;
        this.menuButton = menuButton;
        this.title = title;
        this.description = description;
        this.label = null;
        this.kind = kind;
        this.image = cover;
    }

    public HomeFragmentBinding(ConstraintLayout root, ConstraintLayout container, ImageView image, TextView title,
            TextView description, TextView label, int kind) {
        this.root = root;
        this.container = container;
        this.cover = image;
        this.menuButton = null;
        this.title = title;
        this.description = description;
        this.label = label;
        this.kind = kind;
        this.image = image;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
