/*
 * Row holder for a RecyclerView that keeps the Context and the inflated binding, and sends taps on
 * the whole row to a RowClickDispatcher built with code 24, this holder and the given
 * IndexListener.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import binding.AlbumItemBinding;

public final class PlainCardHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final AlbumItemBinding binding;

    public PlainCardHolder(final AlbumItemBinding albumItemBinding, final IndexListener listener, final Context context) {
        super(albumItemBinding.root);
        this.context = context;
        this.binding = albumItemBinding;
        albumItemBinding.root.setOnClickListener(new androidx.appcompat.widget.RowClickDispatcher(24, this, listener));
    }
}
