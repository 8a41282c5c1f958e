/*
 * View holder for an album item row whose only behaviour is a click listener on the root view.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import binding.AlbumItemBinding;

import java.io.Serializable;

public final class LocalItemHolder extends RecyclerView.ViewHolder implements Serializable {
    public final Context context;
    public final AlbumItemBinding binding;

    public LocalItemHolder(AlbumItemBinding album_item_binding, IndexListener indexListener, Context context) {
        super(album_item_binding.root);
        this.binding = album_item_binding;
        this.context = context;
        // Dispatch code 0 is the only difference from OnlineItemHolder, which uses the same layout
        // and listener class with code 1.
        album_item_binding.root.setOnClickListener(new DispatchClickListener(0, this, indexListener, album_item_binding));
    }
}
