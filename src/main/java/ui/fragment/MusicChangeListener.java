package ui.fragment;

import callbacks.ActionCallback;

/** Refreshes the music lists of its fragment when the stored music changes. */
public final class MusicChangeListener implements ActionCallback {
    public final MusicListFragment fragment;

    public MusicChangeListener(MusicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        if (this.fragment.firstAdapter != null) {
            this.fragment.firstAdapter.notifyDataSetChanged();
        }
        if (this.fragment.secondAdapter != null) {
            this.fragment.secondAdapter.notifyDataSetChanged();
        }
    }
}
