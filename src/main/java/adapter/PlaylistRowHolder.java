/*
 * View holder for a header-style row that stores its binding and context and forwards clicks on
 * the root view to a HolderClickDispatcher created with code 6, this holder and the index
 * listener.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import bindings.HeaderItemBinding;

import java.io.Serializable;

public final class PlaylistRowHolder extends RecyclerView.ViewHolder implements Serializable {
    public final HeaderItemBinding binding;
    public final Context context;

    public PlaylistRowHolder(HeaderItemBinding headerItemBinding, IndexListener indexListener, Context context) {
        super(headerItemBinding.root);
        this.context = context;
        this.binding = headerItemBinding;
        headerItemBinding.root.setOnClickListener(new HolderClickDispatcher(6, this, indexListener));
    }
}
