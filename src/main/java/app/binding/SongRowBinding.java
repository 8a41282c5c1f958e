package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the home song rows, written by hand in the shape of a generated one (cover, playing mark, favourite, title, artist, divider, download mark, menu); R8 merged the two layouts' bindings.
 * Layouts: R.layout.card_row_check (kind 0), R.layout.card_row_song.
 */
public final class SongRowBinding {
    public final ConstraintLayout root;
    public final ImageView cover;
    public final ImageView playingIcon;
    public final ImageView collectIcon;
    public final TextView titleText;
    public final TextView artistText;
    public final View divider;
    public final ImageView downloadIcon;
    public final ImageView moreButton;
    public final int kind;
    // the same views under the other names their callers read
    public final ImageView actionButton;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView downloadedIcon;

    public SongRowBinding(ConstraintLayout root, ImageView cover, ImageView playingIcon, ImageView collectIcon, TextView titleText, TextView artistText, View divider, ImageView downloadIcon, ImageView moreButton, int kind) {
        this.root = root;
        this.cover = cover;
        this.playingIcon = playingIcon;
        this.collectIcon = collectIcon;
        this.titleText = titleText;
        this.artistText = artistText;
        this.divider = divider;
        this.downloadIcon = downloadIcon;
        this.moreButton = moreButton;
        this.kind = kind;
        this.actionButton = collectIcon;
        this.title = titleText;
        this.subtitle = artistText;
        this.downloadedIcon = downloadIcon;
    }

    public SongRowBinding(ConstraintLayout root, ImageView cover, ImageView playingIcon, ImageView collectIcon, TextView titleText, TextView artistText, View divider, ImageView downloadIcon, ImageView moreButton) {
        this(root, cover, playingIcon, collectIcon, titleText, artistText, divider, downloadIcon, moreButton, 1);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
