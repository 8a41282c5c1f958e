/*
 * Opens the detail page for a playlist tapped in MusicListFragment's search results. It copies the
 * card's id, title and thumbnail into a PlaylistBean of type SEARCH_PLAYLIST, passes that to a new
 * PlaylistPageFragment as an argument, shows the fragment and logs an event.
 */
package app.search;

import android.os.Bundle;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;

import analytics.EventLogger;
import app.adapter.IndexListener;
import app.dispatch2.StringDecoder;
import app.playlist.PlaylistPageFragment;

public final class SearchPlaylistOpener implements IndexListener {

    public final MusicListFragment fragment;

    public SearchPlaylistOpener(MusicListFragment musicListFragment) {
        fragment = musicListFragment;
    }

    @Override
    public void onIndexSelected(int index) {
        PlaylistPageFragment playlistDetailFragment = new PlaylistPageFragment();
        Bundle bundle = new Bundle();
        MusicListFragment fragment = this.fragment;
        // The index is used unchecked, so it must point at an existing item. playlistAdapter is
        // non-null only in playlist mode.
        PlaylistBean playlistBean = new PlaylistBean(0L, 0, ((CardBean) fragment.playlistAdapter.getItem(index)).getId(), ((CardBean) fragment.playlistAdapter.getItem(index)).getTitle(), ((CardBean) fragment.playlistAdapter.getItem(index)).getThumbnailUrl(), PlaylistBean.PlaylistType.SEARCH_PLAYLIST, 0);
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), playlistBean);
        playlistDetailFragment.setArguments(bundle);
        fragment.getHostActivity().showFragment(playlistDetailFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), "3");
    }
}
