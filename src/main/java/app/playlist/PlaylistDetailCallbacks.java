/*
 * Backs PlaylistDetailFragment in two roles: it reports the result of the media-permission request
 * and handles taps on song cards. When permission is granted it starts loading songs into the
 * fragment's adapter. When permission is refused it shows the empty state instead. A tap copies
 * the song into the fragment's sourcePlaylist and marks it as a favorite. It reads and changes the
 * fragment's adapter, binding, disposables and sourcePlaylist directly.
 */
package app.playlist;

import androidx.activity.result.ActivityResultCallback;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;

import app.adapter.IndexListener;
import app.database.MusicDataManager;
import app.loader.DataLoaders;
import app.state.EmptyStateBinding;
import app.util.ToastUtils;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class PlaylistDetailCallbacks implements IndexListener, ActivityResultCallback {
    public final PlaylistDetailFragment fragment;

    public PlaylistDetailCallbacks(PlaylistDetailFragment playlistDetailFragment) {
        this.fragment = playlistDetailFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The RequestPermission contract delivers a Boolean. True means granted, so the local load
        // starts and its subscription joins the fragment's disposables.
        if (((Boolean) obj).booleanValue()) {
            PlaylistDetailFragment playlistDetailFragment = this.fragment;
            playlistDetailFragment.disposables.add(DataLoaders.buildPlaylistSource(playlistDetailFragment.getContext(), playlistDetailFragment.sourcePlaylist, playlistDetailFragment.adapter).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
            return;
        }
        PlaylistDetailFragment playlistDetailFragment2 = this.fragment;
        // On a refusal nothing loads, so the loading indicator is turned off here.
        playlistDetailFragment2.getNavigator().setLoading(false);
        // The empty-state container becomes visible (0) only when the adapter holds no items at
        // all.
        if (playlistDetailFragment2.adapter.items.size() == 0) {
            ((EmptyStateBinding) playlistDetailFragment2.binding.emptyState).container.setVisibility(0);
        }
        ((EmptyStateBinding) playlistDetailFragment2.binding.emptyState).retryButton.setOnClickListener(new androidx.appcompat.app.ClickDispatcher(this, 13));
    }

    @Override
    public final void onIndexSelected(int i) {
        PlaylistDetailFragment playlistDetailFragment = this.fragment;
        // A song already marked as collected is skipped, so repeated taps never add it twice.
        if (((CardBean) playlistDetailFragment.adapter.getItem(i)).isCollect()) {
            return;
        }
        // The target playlist is sourcePlaylist, not the playlist on screen.
        MusicDataManager.getInstance().addSongToPlaylist((CardBean) playlistDetailFragment.adapter.getItem(i), playlistDetailFragment.sourcePlaylist.getId());
        ((CardBean) playlistDetailFragment.adapter.getItem(i)).setCollect(true);
        // The flag is set before notifyItemChanged so the rebound card shows the collected state.
        playlistDetailFragment.adapter.notifyItemChanged(i);
        MusicDataManager.getInstance().saveFavorite((CardBean) playlistDetailFragment.adapter.getItem(i));
        ToastUtils.showIconToast(2131755142, playlistDetailFragment.getContext().getString(R.string.collect_success));
    }
}
