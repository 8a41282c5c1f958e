/*
 * View holder for a chart row. It keeps the binding and context, and sends taps on the root view
 * to a HolderClickDispatcher built with code 0, this holder and the index listener, so clicks work
 * without a separate bind step.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import binding.ChartItemBinding;

import java.io.Serializable;

public final class ItemHolder extends RecyclerView.ViewHolder implements Serializable {
    public final ChartItemBinding binding;
    public final Context context;

    public ItemHolder(ChartItemBinding chartItemBinding, IndexListener indexListener, Context context) {
        super(chartItemBinding.root);
        this.binding = chartItemBinding;
        this.context = context;
        chartItemBinding.root.setOnClickListener(new HolderClickDispatcher(0, this, indexListener));
    }
}
