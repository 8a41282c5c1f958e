package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of the album / playlist cards (cover, title, subtitle), written by hand in the shape of a generated one; R8 merged these same-shaped layouts' bindings.
 * Layouts: R.layout.album_item (kind 0), R.layout.card_row_compact (kind 1), R.layout.card_row_image (kind 2), R.layout.home_card_grid, R.layout.item_album_card (inflate).
 */
public final class AlbumItemBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final int kind;
    // the same views under the other names their callers read
    public final ImageView thumbnail;
    public final ImageView cover;
    public final TextView description;

    public AlbumItemBinding(ConstraintLayout root, ImageView image, TextView title, TextView subtitle, int kind) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
        this.thumbnail = image;
        this.cover = image;
        this.description = subtitle;
    }

    public AlbumItemBinding(ConstraintLayout root, ImageView image, TextView title, TextView subtitle) {
        this(root, image, title, subtitle, 3);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AlbumItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_album_card, parent, false);
        ImageView image = view.findViewById(R.id.album_card_image);
        TextView title = view.findViewById(R.id.album_card_title);
        TextView subtitle = view.findViewById(R.id.album_card_subtitle);
        return new AlbumItemBinding((ConstraintLayout) view, image, title, subtitle, 0);
    }
}
