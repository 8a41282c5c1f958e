/*
 * View holder for a home item row. It keeps the binding and context, and sends root taps to a
 * DispatchClickListener built with code 12, this holder, the listener and the binding.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import app.databinding.item.HomeFragmentBinding;

import java.io.Serializable;

public final class PlainItemHolder extends RecyclerView.ViewHolder implements Serializable {
    public final HomeFragmentBinding binding;
    public final Context context;

    public PlainItemHolder(HomeFragmentBinding binding, IndexListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        binding.getRoot().setOnClickListener(new DispatchClickListener(12, this, listener, binding));
    }
}
