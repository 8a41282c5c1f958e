/*
 * Opens the detail page for the playlist tapped at an index of the fragment's adapter. For
 * PLAYLIST or IMPORT_PLAYLIST items, it then logs an analytics event whose value is the playlist's
 * count as a string.
 */
package app.playlist;

import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.ui.playlist.PlaylistFragment;

import analytics.EventLogger;
import app.adapter.IndexListener;
import app.dispatch2.StringDecoder;

public final class PlaylistItemClickListener implements IndexListener {

    public final PlaylistFragment fragment;

    public PlaylistItemClickListener(PlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onIndexSelected(int index) {
        PlaylistFragment fragment = this.fragment;

        // The item is fetched again from the adapter at each use instead of being kept in a
        // variable. The two type checks exclude each other, so at most one event is logged per
        // tap.
        PlaylistFragment.openPlaylistDetail(fragment, (PlaylistBean) fragment.playlistAdapter.getItem(index));

        if (((PlaylistBean) fragment.playlistAdapter.getItem(index)).getType().equals(PlaylistBean.PlaylistType.PLAYLIST)) {
            EventLogger.logEventWithValue(StringDecoder.decode(
                    new byte[]{}, new byte[]{}),
                    String.valueOf(((PlaylistBean) fragment.playlistAdapter.getItem(index)).getCount()));
        }

        if (((PlaylistBean) fragment.playlistAdapter.getItem(index)).getType().equals(PlaylistBean.PlaylistType.IMPORT_PLAYLIST)) {
            EventLogger.logEventWithValue(StringDecoder.decode(
                    new byte[]{}, new byte[]{}),
                    String.valueOf(((PlaylistBean) fragment.playlistAdapter.getItem(index)).getCount()));
        }
    }
}
