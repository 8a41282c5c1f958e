package bindings;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding of the song menu sheets, written by hand in the shape of a generated one. Bound inline by their
 * callers: R.layout.sheet_playlist_song_menu (with a "remove" row: fifteen views) and R.layout.dialog_card_menu /
 * sheet_playlist_card_menu (without it: fourteen views and the layout's kind). Rows: add to favourites (album row),
 * add to playlist (artist row), cast, download, favourite, remove, share (link), info; then close, subtitle, title
 * and the download / favourite labels.
 */
public final class CardMenuBinding {
    public final LinearLayoutCompat root;
    public final LinearLayoutCompat albumRow;
    public final LinearLayoutCompat artistRow;
    public final LinearLayoutCompat castRow;
    public final LinearLayoutCompat downloadRow;
    public final ImageView downloadIcon;
    public final ImageView collectIcon;
    public final LinearLayoutCompat collectRow;
    public final LinearLayoutCompat removeRow;
    public final LinearLayoutCompat linkRow;
    public final LinearLayoutCompat infoRow;
    public final ImageView closeButton;
    public final TextView descText;
    public final TextView titleText;
    public final TextView downloadText;
    public final TextView favText;
    public final int kind;
    // the same view under the other name its callers read
    public final LinearLayoutCompat downloadItem;

    public CardMenuBinding(LinearLayoutCompat root, LinearLayoutCompat albumRow, LinearLayoutCompat artistRow,
            LinearLayoutCompat castRow, LinearLayoutCompat downloadRow, ImageView downloadIcon, ImageView collectIcon,
            LinearLayoutCompat collectRow, LinearLayoutCompat removeRow, LinearLayoutCompat linkRow,
            LinearLayoutCompat infoRow, ImageView closeButton, TextView descText, TextView titleText,
            TextView downloadText, TextView favText) {
        this(root, albumRow, artistRow, castRow, downloadRow, downloadIcon, collectIcon, collectRow, removeRow, linkRow,
                infoRow, closeButton, descText, titleText, downloadText, favText, 1);
    }

    public CardMenuBinding(LinearLayoutCompat root, LinearLayoutCompat albumRow, LinearLayoutCompat artistRow,
            LinearLayoutCompat castRow, LinearLayoutCompat downloadRow, ImageView downloadIcon, ImageView collectIcon,
            LinearLayoutCompat collectRow, LinearLayoutCompat linkRow, LinearLayoutCompat infoRow,
            ImageView closeButton, TextView descText, TextView titleText, TextView downloadText, TextView favText,
            int kind) {
        this(root, albumRow, artistRow, castRow, downloadRow, downloadIcon, collectIcon, collectRow, null, linkRow,
                infoRow, closeButton, descText, titleText, downloadText, favText, kind);
    }

    private CardMenuBinding(LinearLayoutCompat root, LinearLayoutCompat albumRow, LinearLayoutCompat artistRow,
            LinearLayoutCompat castRow, LinearLayoutCompat downloadRow, ImageView downloadIcon, ImageView collectIcon,
            LinearLayoutCompat collectRow, LinearLayoutCompat removeRow, LinearLayoutCompat linkRow,
            LinearLayoutCompat infoRow, ImageView closeButton, TextView descText, TextView titleText,
            TextView downloadText, TextView favText, int kind) {
        this.root = root;
        this.albumRow = albumRow;
        this.artistRow = artistRow;
        this.castRow = castRow;
        this.downloadRow = downloadRow;
        this.downloadIcon = downloadIcon;
        this.collectIcon = collectIcon;
        this.collectRow = collectRow;
        this.removeRow = removeRow;
        this.linkRow = linkRow;
        this.infoRow = infoRow;
        this.closeButton = closeButton;
        this.descText = descText;
        this.titleText = titleText;
        this.downloadText = downloadText;
        this.favText = favText;
        this.kind = kind;
        this.downloadItem = downloadRow;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }
}
