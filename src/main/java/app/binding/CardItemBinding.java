/*
 * Holds the views of a song card or row: one root plus seven child views. Each child is also
 * published under alias names, so code written against different names reads the same view. The
 * two static factories inflate a layout, look up the seven children by ids shared across both
 * layouts, and hand them to the constructor with kind 0. Code that calls the constructor directly
 * passes its own kind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of the song cards and rows, written by hand in the shape of a generated one; R8 merged the bindings of these same-shaped layouts into one class (cover, menu/add button, favourite, subtitle, title, playing mark, download mark).
 * Layouts: R.layout.song_card2 (kind 2), R.layout.song_card3 (kind 0), R.layout.song_card4 (kind 1), R.layout.home_card_album (kind 0), R.layout.home_card_song (kind 1), R.layout.card_item (kind 0), R.layout.card_row_detail (kind 1), R.layout.row_refresh_card (kind 3), R.layout.item_song_card (inflate), R.layout.item_song_card_wide (inflateSongCard).
 */
public final class CardItemBinding {
    public final ConstraintLayout root;
    public final ImageView cover;
    public final ImageView moreButton;
    public final ImageView collectIcon;
    public final TextView description;
    public final TextView title;
    public final ImageView playingIcon;
    public final ImageView downloadIcon;
    /**
     * The kind is stored for callers; nothing in this class reads it, so it must be set correctly
     * by whoever builds the binding.
     */
    public final int kind;
    // the same views under the other names their callers read
    public final ImageView thumbnail;
    public final ImageView thumbnailView;
    public final ImageView menuButton;
    public final ImageView actionButton;
    public final ImageView actionIcon;
    /**
     * Every alias is final and holds the same object as its source field, so a change made through
     * one name shows through all of them.
     */
    public final ImageView favoriteIcon;
    public final TextView subtitle;
    public final TextView artistText;
    public final TextView descriptionText;
    public final TextView titleText;
    public final ImageView playingIndicator;
    public final ImageView downloadedIcon;
    public final ImageView badgeIcon;

    /**
     * The argument order matters. Six of the seven views are ImageViews or TextViews of matching
     * type, so swapping two arguments compiles fine but hands callers the wrong view. Nothing here
     * checks for null.
     */
    public CardItemBinding(ConstraintLayout root, ImageView cover, ImageView moreButton, ImageView collectIcon, TextView description, TextView title, ImageView playingIcon, ImageView downloadIcon, int kind) {
        this.root = root;
        this.cover = cover;
        this.moreButton = moreButton;
        this.collectIcon = collectIcon;
        this.description = description;
        this.title = title;
        this.playingIcon = playingIcon;
        this.downloadIcon = downloadIcon;
        this.kind = kind;
        // Alias map: thumbnail and thumbnailView are cover; menuButton and actionButton are
        // moreButton; actionIcon and favoriteIcon are collectIcon; subtitle, artistText and
        // descriptionText are description; titleText is title; playingIndicator is playingIcon;
        // downloadedIcon and badgeIcon are downloadIcon.
        this.thumbnail = cover;
        this.thumbnailView = cover;
        this.menuButton = moreButton;
        this.actionButton = moreButton;
        this.actionIcon = collectIcon;
        this.favoriteIcon = collectIcon;
        this.subtitle = description;
        this.artistText = description;
        this.descriptionText = description;
        this.titleText = title;
        this.playingIndicator = playingIcon;
        this.downloadedIcon = downloadIcon;
        this.badgeIcon = downloadIcon;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching to parent, which still lets parent supply layout params.
     * findViewById returns null for an id the layout lacks, and that null is stored as is. The
     * cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
     */
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_song_card, parent, false);
        ImageView cover = view.findViewById(R.id.song_card_cover);
        ImageView moreButton = view.findViewById(R.id.song_card_more);
        ImageView collectIcon = view.findViewById(R.id.song_card_collect);
        TextView description = view.findViewById(R.id.song_card_subtitle);
        TextView title = view.findViewById(R.id.song_card_title);
        ImageView playingIcon = view.findViewById(R.id.song_card_playing);
        ImageView downloadIcon = view.findViewById(R.id.song_card_download);
        return new CardItemBinding((ConstraintLayout) view, cover, moreButton, collectIcon, description, title, playingIcon, downloadIcon, 0);
    }

    /**
     * Does the same lookup as inflate on the wide layout, so both layouts must carry the same
     * seven ids. It also passes kind 0, so kind cannot tell a wide card from a plain one.
     */
    public static CardItemBinding inflateSongCard(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_song_card_wide, parent, false);
        ImageView cover = view.findViewById(R.id.song_card_cover);
        ImageView moreButton = view.findViewById(R.id.song_card_more);
        ImageView collectIcon = view.findViewById(R.id.song_card_collect);
        TextView description = view.findViewById(R.id.song_card_subtitle);
        TextView title = view.findViewById(R.id.song_card_title);
        ImageView playingIcon = view.findViewById(R.id.song_card_playing);
        ImageView downloadIcon = view.findViewById(R.id.song_card_download);
        return new CardItemBinding((ConstraintLayout) view, cover, moreButton, collectIcon, description, title, playingIcon, downloadIcon, 0);
    }
}
