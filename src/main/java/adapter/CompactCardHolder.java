/*
 * View holder for a compact row that stores its binding and context and sends root clicks to the
 * index listener.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import app.dispatch2.CompactBinding;

import java.io.Serializable;

public final class CompactCardHolder extends RecyclerView.ViewHolder implements Serializable {
    public final Context context;
    public final CompactBinding binding;

    public CompactCardHolder(CompactBinding binding, IndexListener indexListener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        // Unlike the other holders, this one passes no binding to its click dispatcher, only code
        // 26, the holder and the index listener, once at construction.
        binding.getRoot().setOnClickListener(new androidx.appcompat.widget.RowClickDispatcher(26, this, indexListener));
    }

}
