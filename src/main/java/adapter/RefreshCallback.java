/*
 * Action callback that redraws a playlist card holder from its current card when triggered,
 * reaching the holder through the stored PlaylistMenuListener.
 */
package adapter;

import callbacks.ActionCallback;

public final class RefreshCallback implements ActionCallback {
    public final int position;
    public final PlaylistMenuListener owner;

    public RefreshCallback(final PlaylistMenuListener playlistCardHolder, final int position) {
        this.position = position;
        this.owner = playlistCardHolder;
    }

    @Override
    public void onAction() {
        final int position = this.position;
        final PlaylistMenuListener owner = this.owner;
        final PlaylistCardHolder holder = owner.holder;
        // Every position, including values outside 0 to 2, ends in the same rebind, so the view is
        // redrawn from holder.card whatever the position is.
        switch (position) {
            case 0:
                holder.bind(holder.card);
                break;
            case 1:
                holder.bind(holder.card);
                break;
            case 2:
                holder.bind(holder.card);
                break;
            default:
                holder.bind(holder.card);
                break;
        }
    }
}
