/*
 * Serves as two callbacks for the playlist fragment. It logs the result code of an activity
 * launched for a result. When a list finishes loading, it shows the header and sizes the list view
 * to fit the rows, or hides the header when the list is empty.
 */
package app.playlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milatec.music.songer.player.andline.ui.playlist.PlaylistFragment;

import app.dispatch2.StringDecoder;
import display.DimensionUtils;
import logging.Logger;
import callbacks.ListListener;

import java.util.ArrayList;

public final class PlaylistActivityResultListener implements ActivityResultCallback, ListListener {
    public final PlaylistFragment fragment;

    public PlaylistActivityResultListener(PlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;

        Logger.logInfo(StringDecoder.decode(
                new byte[]{}, new byte[]{}),
                StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + result.getResultCode());

        if (result.getResultCode() == 0) {
            fragment.getClass();
        }
    }

    @Override
    public final void onListLoaded(ArrayList list) {
        int size = list.size();
        PlaylistFragment fragment = this.fragment;
        // An empty list sets the header INVISIBLE, which keeps its space in the layout, and leaves
        // the list height as it was.
        if (size > 0) {
            fragment.binding.headerView.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams params = fragment.binding.listView.getLayoutParams();
            int count = list.size();
            // The height is 76 dp per row plus 20 dp, each part converted to pixels on its own.
            // For example, 3 rows give 76*3 + 20 = 248 dp worth of pixels, so the view is tall
            // enough for every row.
            int total = DimensionUtils.dpToPx(76.0F) * count;
            total = DimensionUtils.dpToPx(20.0F) + total;
            params.height = total;
            fragment.binding.listView.setLayoutParams(params);
        } else {
            fragment.binding.headerView.setVisibility(View.INVISIBLE);
        }
    }
}
