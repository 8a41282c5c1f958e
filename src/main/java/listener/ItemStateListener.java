/*
 * Reacts to a change in the stored playlists by reloading the screen it was made for, chosen by
 * kind: 0 reloads the home fragment's list, and any other kind refreshes a playlist fragment. The
 * fragment field is cast according to kind, so the object passed in must match it.
 */
package listener;

import app.loader.DataLoaders;
import callbacks.ChangeListener;

import com.milatec.music.songer.player.andline.ui.home.HomeFragment;
import com.milatec.music.songer.player.andline.ui.playlist.PlaylistFragment;

/** Reloads the playlists a tab shows when the stored playlists change (0: home tab, 1: playlist tab). */
public class ItemStateListener implements ChangeListener {
    public final Object fragment;
    public final int kind;

    public ItemStateListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Does the same as onChanged(), for callers that report a state change.
     */
    public final void onStateChanged() {
        onChanged();
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                // A fragment with no context is not attached, so the reload is skipped.
                if (homeFragment.getContext() != null) {
                    HomeFragment.loadHomeList(homeFragment);
                }
                return;
            }
            default: {
                PlaylistFragment playlistFragment = (PlaylistFragment) this.fragment;
                // Both the context and the adapter must exist before the adapter is fed and the
                // songs recounted; otherwise the change is ignored.
                if (playlistFragment.getContext() != null && playlistFragment.playlistAdapter != null) {
                    DataLoaders.subscribeFeed(playlistFragment.getContext(), playlistFragment.playlistAdapter);
                    playlistFragment.updateSongCount();
                }
                return;
            }
        }
    }
}
