/*
 * Serves MusicListFragment's audio results. A tapped song is queued to play next and the player is
 * shown, and each loaded page decides between showing the empty view and the header ad.
 */
package app.search;

import android.view.View;

import com.milatec.music.songer.player.andline.bean.CardBean;

import java.util.ArrayList;

import ads.NativeAdManager;
import ads.core.ActivityRunnable;
import analytics.EventLogger;
import app.adapter.FeedAdapter;
import app.adapter.IndexListener;
import app.binding.HeaderItemBinding;
import app.database.MusicDataManager;
import app.dispatch2.StringDecoder;
import app.player.PlayerController;
import callbacks.ListListener;

public final class SearchSongListener implements IndexListener, ListListener {

    public final MusicListFragment fragment;

    public SearchSongListener(MusicListFragment musicListFragment) {
        fragment = musicListFragment;
    }

    @Override
    public void onIndexSelected(int index) {
        MusicListFragment fragment = this.fragment;
        // A null item list or an index of -1 means there is nothing to play, so the tap is
        // ignored.
        if (fragment.audioAdapter.items != null && index != -1) {
            ((CardBean) fragment.audioAdapter.getItem(index)).setSearchSinglePlay(true);
            PlayerController.getInstance().playNext((CardBean) fragment.audioAdapter.getItem(index));
            MusicDataManager.getInstance().recordMusicClick((CardBean) fragment.audioAdapter.getItem(index));
            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), "1");
            EventLogger.logKeyValueEvent(((CardBean) fragment.audioAdapter.getItem(index)).getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            fragment.getHostActivity().showPlayer();
            NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new ActivityRunnable(this, 29));
        }
    }

    @Override
    public void onListLoaded(ArrayList arrayList) {
        MusicListFragment fragment = this.fragment;
        // Only an empty, non-null list shows the empty view; a null list falls through to the ad
        // branch like a non-empty one.
        if (arrayList != null && arrayList.size() == 0) {
            ((HeaderItemBinding) fragment.binding.emptyBinding).emptyView.setVisibility(View.VISIBLE);
        } else {
            FeedAdapter feedAdapter = fragment.headerAdapter;
            if (feedAdapter != null) {
                // requireActivity throws if the fragment is detached, so the ad is shown only
                // while the fragment is attached.
                fragment.requireActivity();
                feedAdapter.showAd();
            }
        }
    }
}
