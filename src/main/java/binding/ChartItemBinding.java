package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the playlist rows and cards (cover, title, count / description), written by hand in the shape of a generated one; R8 merged these layouts' bindings.
 * Layouts: R.layout.row_playlist_home, R.layout.home_card_playlist.
 */
public final class ChartItemBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    // the same views under the other names their callers read
    public final TextView description;

    public ChartItemBinding(ConstraintLayout root, ImageView image, TextView title, TextView subtitle) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.description = subtitle;
    }

    /** row_playlist_home hands its views over as name, cover, count */
    public ChartItemBinding(ConstraintLayout root, TextView title, ImageView image, TextView subtitle) {
        this(root, image, title, subtitle);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
