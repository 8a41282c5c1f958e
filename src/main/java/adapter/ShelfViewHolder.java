/*
 * Holds one shelf row whose inner RecyclerView scrolls sideways inside the outer list. The
 * constructor sets only the inner list's layout manager, not its adapter. Tapping "more" reports
 * this row's current adapter position to the IndexListener.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import databinding.ShelfBinding;

/** A titled shelf with its own horizontal list; the more button selects the shelf. */
public final class ShelfViewHolder extends RecyclerView.ViewHolder {
    public final ShelfBinding binding;
    public final RecyclerView list;
    public final int viewType;
    public final Context context;

    public ShelfViewHolder(ShelfBinding binding, int viewType, IndexListener listener, Context context) {
        super(binding.root);
        this.binding = binding;
        this.viewType = viewType;
        this.context = context;
        this.list = binding.recyclerView;
        // Nested scrolling is turned off so the inner list does not take part in the outer list's
        // vertical scrolling.
        this.list.setNestedScrollingEnabled(false);
        this.list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The position is read at click time because the holder is reused for other positions. It
        // can be RecyclerView.NO_POSITION while the adapter is changing.
        binding.moreView.setOnClickListener(v -> listener.onIndexSelected(getBindingAdapterPosition()));
    }
}
