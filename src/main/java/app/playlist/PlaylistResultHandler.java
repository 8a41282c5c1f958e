/*
 * Handles two fragment events: the result of a permission request and the selection of a song in
 * the list. A granted result hides the empty state, reloads the fragment's data and refreshes the
 * downloading playlist. A denial hides the loading indicator, shows the empty state only when tab
 * 1 is selected, and points the retry button back at this handler. Selecting a song queues the
 * adapter's items from that index and opens the player.
 */
package app.playlist;

import androidx.activity.result.ActivityResultCallback;

import app.adapter.IndexListener;
import app.database.MusicDataManager;
import app.dispatch2.StringDecoder;
import app.player.PlayerController;
import ads.NativeAdManager;
import ads.core.ActivityRunnable;
import com.milatec.music.songer.player.andline.bean.CardBean;

public final class PlaylistResultHandler implements ActivityResultCallback, IndexListener {
    public final PlaylistPageFragment fragment;

    public PlaylistResultHandler(PlaylistPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        boolean granted = (Boolean) o;
        PlaylistPageFragment playlistDetailFragment = this.fragment;
        if (granted) {
            playlistDetailFragment.binding.emptyState.emptyLayout.setVisibility(8);
            playlistDetailFragment.loadData();
            MusicDataManager.getInstance().refreshDownloadingPlaylist();
        } else {
            playlistDetailFragment.getMainActivity().showLoading(false);
            if (playlistDetailFragment.selectedTab == 1) {
                playlistDetailFragment.binding.emptyState.emptyLayout.setVisibility(0);
            }
            playlistDetailFragment.binding.emptyState.retryButton.setOnClickListener(new androidx.appcompat.app.ClickDispatcher(this, 15));
        }
    }

    @Override
    public final void onIndexSelected(int index) {
        PlayerController inst = PlayerController.getInstance();
        PlaylistPageFragment fragment = this.fragment;
        inst.lastKeyword = fragment.playlist.getName();
        // An index of -1 skips queueing, event logging and click recording, but the adapter
        // refresh, player display, ad request and sync below still run.
        if (index != -1) {
            PlayerController.getInstance().setQueue(index, fragment.songAdapter.items);
            fragment.logEvent(((CardBean)fragment.songAdapter.getItem(index)).getId());
            MusicDataManager.getInstance().recordMusicClick((CardBean)fragment.songAdapter.items.get(index));
        }
        fragment.songAdapter.refresh();
        fragment.getMainActivity().showPlayer();
        NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new ActivityRunnable(this, 25));
        fragment.syncPlaylist();
    }
}
