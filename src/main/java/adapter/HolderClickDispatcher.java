/*
 * One click listener class shared by several holders and screens. The type number chosen at
 * construction picks a branch in onClick, and holder and data are cast to what that branch
 * expects, so a mismatched type and object fail with ClassCastException only when clicked. Index
 * branches report the holder's adapter position to an IndexListener. Menu branches open
 * Dialogs.showCardMenu for the holder's card, with a RefreshTask that carries this dispatcher.
 * Type 10 finishes a playlist dialog, and every other type runs a search.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import analytics.EventLogger;
import app.adapter.IndexListener;
import app.dialog.Dialogs;
import app.dispatch2.SearchInputBinding;
import app.dispatch2.StringDecoder;
import app.playlist.YouTubeOwnPlaylistsFragment;
import app.search.MultiTaskRunnable;
import app.search.SearchFragment;
import app.util.ToastUtils;

public final class HolderClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object data;
    public final Object holder;

    public HolderClickDispatcher(int type, Object holder, Object data) {
        this.type = type;
        this.holder = holder;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object holder = this.holder;
        Object data = this.data;
        switch (type) {
            // The position is read at click time instead of being captured at bind, so inserts and
            // removals above the row do not make it stale; it is NO_POSITION, -1, while the row is
            // detached.
            case 0:
                ((IndexListener) data).onIndexSelected(((ItemHolder) holder).getBindingAdapterPosition());
                return;
            case 1:
                ((IndexListener) data).onIndexSelected(((LegacyCardHolder) holder).getBindingAdapterPosition());
                return;
            // The menu flag is true for types 2 and 4 and false for 7 and 9, and each of these
            // types passes its own RefreshTask kind, from 9 to 12.
            case 2:
                Dialogs.showCardMenu((Context) data, ((LegacyCardHolder) holder).card, true, new RefreshTask(this, 9));
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            case 3:
                ((IndexListener) data).onIndexSelected(((RefreshCardViewHolder) holder).getBindingAdapterPosition());
                return;
            case 4:
                Dialogs.showCardMenu((Context) data, ((RefreshCardViewHolder) holder).card, true, new RefreshTask(this, 10));
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            case 5:
                ((IndexListener) data).onIndexSelected(((CardHolder) holder).getBindingAdapterPosition());
                return;
            case 6:
                ((IndexListener) data).onIndexSelected(((PlaylistRowHolder) holder).getBindingAdapterPosition());
                return;
            case 7:
                Dialogs.showCardMenu((Context) data, ((SongCardHolder) holder).card, false, new RefreshTask(this, 11));
                return;
            case 8:
                ((IndexListener) data).onIndexSelected(((CardViewHolder) holder).getBindingAdapterPosition());
                return;
            case 9:
                Dialogs.showCardMenu((Context) data, ((CardViewHolder) holder).card, false, new RefreshTask(this, 12));
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            // Dismisses the dialog and marks the fragment as fetching. It shows one toast when
            // failedPlaylists has entries and another when it is empty, then goes back through the
            // main activity.
            case 10:
                ((androidx.appcompat.app.AlertDialog) data).dismiss();
                YouTubeOwnPlaylistsFragment youTubeOwnPlaylistsFragment = (YouTubeOwnPlaylistsFragment) holder;
                youTubeOwnPlaylistsFragment.fetching = true;
                if (youTubeOwnPlaylistsFragment.failedPlaylists.size() > 0) {
                    ToastUtils.showIconToast(2131755222, youTubeOwnPlaylistsFragment.getString(2132017693));
                } else {
                    ToastUtils.showIconToast(2131755220, youTubeOwnPlaylistsFragment.getString(2132017689));
                }
                youTubeOwnPlaylistsFragment.getMainActivity().onBackPressed();
                return;
            // Every type not listed above lands here, so the holder must be a SearchFragment and
            // the data a SearchInputBinding.
            default:
                SearchFragment searchFragment = (SearchFragment) holder;
                SearchFragment.startSearch(searchFragment, ((SearchInputBinding) data).input.getText().toString());
                // The follow-up runnable is posted only when the fragment has an input method
                // manager, and MultiTaskRunnable of kind 0 runs on the search input 200 ms after
                // the search starts.
                if (searchFragment.inputMethodManager != null) {
                    searchFragment.binding.searchInput.postDelayed(new MultiTaskRunnable(this, 0), 200L);
                    return;
                }
                return;
        }
    }
}
