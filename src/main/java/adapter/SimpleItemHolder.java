/*
 * View holder for a compact row. It keeps the binding and context, and sends root taps to a
 * DispatchClickListener built with code 5, this holder, the listener and the binding.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import app.dispatch2.CompactBinding;

import java.io.Serializable;

public final class SimpleItemHolder extends RecyclerView.ViewHolder implements Serializable {
    public final CompactBinding binding;
    public final Context context;

    public SimpleItemHolder(CompactBinding binding, IndexListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        binding.getRoot().setOnClickListener(new DispatchClickListener(5, this, listener, binding));
    }
}
