package fragment;

import ui.fragment.MusicListFragment;

/**
 * Redraws the song lists of a music list screen on the main thread (kind 1: after a song was played and stored
 * among the recent ones, so the lists show what plays now).
 */
public final class FragmentRefresher implements Runnable {
    public final MusicListFragment fragment;
    public final int kind;

    public FragmentRefresher(MusicListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                this.fragment.listener.onAction();
                return;
        }
    }
}
