/*
 * Callback pair for the playlist fragment. onStart shows a web dialog with an ActionHandler bound
 * to this listener. onListLoaded resizes the fragment's recycler view so every row fits.
 */
package app.playlist;

import android.view.ViewGroup;

import com.milatec.music.songer.player.andline.ui.playlist.PlaylistFragment;

import ads.ActionHandler;
import app.dialog.Dialogs;
import display.DimensionUtils;
import callbacks.Callback;
import callbacks.ListListener;

import java.util.ArrayList;

public final class PlaylistLoadCallback implements Callback, ListListener {
    public final PlaylistFragment fragment;

    public PlaylistLoadCallback(PlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
        PlaylistFragment fragment = this.fragment;

        Dialogs.showWebDialog(fragment.getContext(), new ActionHandler(this, 22));
    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void onListLoaded(ArrayList list) {
        PlaylistFragment fragment = this.fragment;
        // Sizes the list to fit all rows plus padding.
        ViewGroup.LayoutParams params = fragment.binding.recyclerView.getLayoutParams();
        int count = list.size();
        // The height is 76 dp per row plus 28 dp. For example, 4 rows give 76*4 + 28 = 332 dp
        // worth of pixels, and an empty list still gets the 28 dp.
        int total = DimensionUtils.dpToPx(76.0F) * count;
        total = DimensionUtils.dpToPx(28.0F) + total;
        params.height = total;
        fragment.binding.recyclerView.setLayoutParams(params);
    }
}
