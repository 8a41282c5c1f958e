package views;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of R.layout.card_row_wide (a numbered song row: index, play button, status mark, title, artist,
 * playing mark, favourite, actions box), written by hand in the shape of a generated one. Bound inline by
 * HomeCardAdapter.
 */
public final class ArtistBinding {
    public final ConstraintLayout root;
    public final TextView index;
    public final ImageView playButton;
    public final ImageView statusIcon;
    public final TextView title;
    public final TextView description;
    public final ImageView playingIndicator;
    public final ImageView collectIcon;
    public final LinearLayoutCompat container;
    public final ConstraintLayout rowLayout;

    public ArtistBinding(ConstraintLayout root, TextView index, ImageView playButton, ImageView statusIcon,
            TextView title, TextView description, ImageView playingIndicator, ImageView collectIcon,
            LinearLayoutCompat container, ConstraintLayout rowLayout) {
        this.root = root;
        this.index = index;
        this.playButton = playButton;
        this.statusIcon = statusIcon;
        this.title = title;
        this.description = description;
        this.playingIndicator = playingIndicator;
        this.collectIcon = collectIcon;
        this.container = container;
        this.rowLayout = rowLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
