/*
 * Album item row holder whose root click goes to a RowClickDispatcher with code 4.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import binding.AlbumItemBinding;

import java.io.Serializable;

public final class RemoteItemHolder extends RecyclerView.ViewHolder implements Serializable {
    public final Context context;
    public final AlbumItemBinding binding;

    public RemoteItemHolder(AlbumItemBinding album_item_binding, IndexListener indexListener, Context context) {
        super(album_item_binding.root);
        this.binding = album_item_binding;
        this.context = context;
        // Unlike LocalItemHolder and OnlineItemHolder, the listener receives no binding, only the
        // holder and the index listener.
        album_item_binding.root.setOnClickListener(new androidx.appcompat.widget.RowClickDispatcher(4, this, indexListener));
    }
}
