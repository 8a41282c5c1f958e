/*
 * Holds a row that hosts its own inner RecyclerView laid out as a grid, plus a more button that
 * reports to the index listener.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import databinding.ShelfBinding;

public final class NestedGridHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final ShelfBinding binding;
    public final RecyclerView list;

    public NestedGridHolder(ShelfBinding shelfBinding, IndexListener indexListener, Context context) {
        super(shelfBinding.root);
        this.context = context;
        this.binding = shelfBinding;
        RecyclerView recyclerView = shelfBinding.recyclerView;
        this.list = recyclerView;
        // Nested scrolling is off so the inner grid does not scroll on its own and instead moves
        // with the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        // The column count comes from an integer resource, so it is set in resources rather than
        // in code.
        recyclerView.setLayoutManager(new GridLayoutManager(context, context.getResources().getInteger(2131427397)));
        // Dispatch code 22 ties the more button to this holder and the shared index listener.
        androidx.appcompat.widget.RowClickDispatcher dispatchClickListener2 = new androidx.appcompat.widget.RowClickDispatcher(22, this, indexListener);
        shelfBinding.moreButton.setOnClickListener(dispatchClickListener2);
    }
}
