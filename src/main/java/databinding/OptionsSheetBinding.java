/*
 * Binds the player options sheet to seventeen final fields. inflate creates it from
 * sheet_player_options. bind finds sixteen children by ID in a fixed order (row containers, icons,
 * a close icon, and the title, subtitle and status texts), then casts the root. A missing child
 * stops the search and raises NullPointerException naming that ID. Nothing is aliased, so each
 * field holds one looked-up view, and getRoot returns the cast root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.sheet_player_options, written by hand in the shape of a generated view binding.
 * PlayerFragment's options sheet: song header, then add to playlist, favourite, download, play next, search, share, sleep timer, file info.
 */
public final class OptionsSheetBinding {
    /**
     * The sheet's top view, obtained by casting rootView rather than by a lookup.
     */
    public final LinearLayoutCompat root;
    public final LinearLayoutCompat addToPlaylistItem;
    public final LinearLayoutCompat sleepTimerItem;
    public final ImageView downloadIcon;
    public final ImageView collectIcon;
    public final LinearLayoutCompat collectItem;
    public final LinearLayoutCompat shareItem;
    public final LinearLayoutCompat nextItem;
    public final ImageView closeIcon;
    public final LinearLayoutCompat downloadItem;
    public final LinearLayoutCompat infoItem;
    public final TextView descriptionText;
    public final LinearLayoutCompat searchItem;
    public final TextView sleepTimerText;
    public final TextView titleText;
    public final TextView downloadText;
    public final TextView collectText;

    /**
     * Stores each argument as given with no checks; bind is the path that guarantees none of them
     * is null.
     */
    public OptionsSheetBinding(LinearLayoutCompat root, LinearLayoutCompat addToPlaylistItem, LinearLayoutCompat sleepTimerItem, ImageView downloadIcon, ImageView collectIcon, LinearLayoutCompat collectItem, LinearLayoutCompat shareItem, LinearLayoutCompat nextItem, ImageView closeIcon, LinearLayoutCompat downloadItem, LinearLayoutCompat infoItem, TextView descriptionText, LinearLayoutCompat searchItem, TextView sleepTimerText, TextView titleText, TextView downloadText, TextView collectText) {
        this.root = root;
        this.addToPlaylistItem = addToPlaylistItem;
        this.sleepTimerItem = sleepTimerItem;
        this.downloadIcon = downloadIcon;
        this.collectIcon = collectIcon;
        this.collectItem = collectItem;
        this.shareItem = shareItem;
        this.nextItem = nextItem;
        this.closeIcon = closeIcon;
        this.downloadItem = downloadItem;
        this.infoItem = infoItem;
        this.descriptionText = descriptionText;
        this.searchItem = searchItem;
        this.sleepTimerText = sleepTimerText;
        this.titleText = titleText;
        this.downloadText = downloadText;
        this.collectText = collectText;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static OptionsSheetBinding inflate(LayoutInflater inflater) {
        // Creates the sheet detached; the caller attaches getRoot() wherever the sheet is shown.
        return inflate(inflater, null, false);
    }

    public static OptionsSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; addView below attaches when requested and then needs
        // a non-null parent.
        View view = inflater.inflate(R.layout.sheet_player_options, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static OptionsSheetBinding bind(View rootView) {
        // id tracks the lookup in progress, so after any break it holds the first ID not found;
        // reordering these steps changes which ID is reported when several are absent.
        int id = R.id.add_to_playlist_row;
        missingId: {
            LinearLayoutCompat addToPlaylistItem = rootView.findViewById(id);
            if (addToPlaylistItem == null) {
                break missingId;
            }
            id = R.id.download_row;
            LinearLayoutCompat sleepTimerItem = rootView.findViewById(id);
            if (sleepTimerItem == null) {
                break missingId;
            }
            id = R.id.download_icon;
            ImageView downloadIcon = rootView.findViewById(id);
            if (downloadIcon == null) {
                break missingId;
            }
            id = R.id.collect_icon;
            // findViewById's generic return is cast on assignment, so a view of the wrong class
            // under collect_icon throws ClassCastException here.
            ImageView collectIcon = rootView.findViewById(id);
            if (collectIcon == null) {
                break missingId;
            }
            id = R.id.collect_row;
            LinearLayoutCompat collectItem = rootView.findViewById(id);
            if (collectItem == null) {
                break missingId;
            }
            id = R.id.share_row;
            LinearLayoutCompat shareItem = rootView.findViewById(id);
            if (shareItem == null) {
                break missingId;
            }
            id = R.id.next_item;
            LinearLayoutCompat nextItem = rootView.findViewById(id);
            if (nextItem == null) {
                break missingId;
            }
            // The close control is read as an ImageView; a view under close_button that is not an
            // ImageView would fail the cast.
            id = R.id.close_button;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.sleep_timer_row;
            LinearLayoutCompat downloadItem = rootView.findViewById(id);
            if (downloadItem == null) {
                break missingId;
            }
            id = R.id.info_item;
            LinearLayoutCompat infoItem = rootView.findViewById(id);
            if (infoItem == null) {
                break missingId;
            }
            // play_subtitle and play_title are searched only inside this sheet's rootView, so the
            // same IDs in other layouts do not interfere.
            id = R.id.play_subtitle;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.search_item;
            LinearLayoutCompat searchItem = rootView.findViewById(id);
            if (searchItem == null) {
                break missingId;
            }
            id = R.id.sleep_timer_text;
            TextView sleepTimerText = rootView.findViewById(id);
            if (sleepTimerText == null) {
                break missingId;
            }
            id = R.id.play_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.download_text;
            // downloadText and collectText close the sequence; a layout missing both reports
            // download_text, the earlier one.
            TextView downloadText = rootView.findViewById(id);
            if (downloadText == null) {
                break missingId;
            }
            id = R.id.collect_text;
            TextView collectText = rootView.findViewById(id);
            if (collectText == null) {
                break missingId;
            }
            // The arguments must match the constructor's order; nine LinearLayoutCompat and five
            // TextView parameters share types, so a swapped pair still compiles.
            return new OptionsSheetBinding((LinearLayoutCompat) rootView, addToPlaylistItem, sleepTimerItem, downloadIcon, collectIcon, collectItem, shareItem, nextItem, closeIcon, downloadItem, infoItem, descriptionText, searchItem, sleepTimerText, titleText, downloadText, collectText);
        }
        // getResourceName turns the failing ID into its package:type/entry form for the message,
        // and throws Resources.NotFoundException for an ID with no name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
