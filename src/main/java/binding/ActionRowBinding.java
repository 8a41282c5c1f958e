package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of R.layout.card_row_simple (picture, small icon, title, description, divider), written by hand in
 * the shape of a generated one. Bound inline by HomeCardAdapter.
 */
public final class ActionRowBinding {
    public final ConstraintLayout root;
    public final ImageView cardImage;
    public final ImageView cardIcon;
    public final TextView cardTitle;
    public final TextView cardSubtitle;
    public final View cardDivider;
    public final ConstraintLayout rowLayout;

    public ActionRowBinding(ConstraintLayout root, ImageView cardImage, ImageView cardIcon, TextView cardTitle, TextView cardSubtitle, View cardDivider,
            ConstraintLayout rowLayout) {
        this.root = root;
        this.cardImage = cardImage;
        this.cardIcon = cardIcon;
        this.cardTitle = cardTitle;
        this.cardSubtitle = cardSubtitle;
        this.cardDivider = cardDivider;
        this.rowLayout = rowLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
