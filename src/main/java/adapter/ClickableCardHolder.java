/*
 * View holder for a row backed by a ClickItemBinding; it keeps the binding and context and routes
 * root clicks to the index listener.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import binding.ClickItemBinding;

import java.io.Serializable;

public final
class ClickableCardHolder extends RecyclerView.ViewHolder implements Serializable {

    public final Context context;
    public final ClickItemBinding binding;

    public ClickableCardHolder(ClickItemBinding binding, IndexListener indexListener, Context context) {
        super(binding.root);
        this.binding = binding;
        this.context = context;
        // Wired once at construction: the root click goes to a DispatchClickListener built with
        // code 4, this holder, the index listener and the binding.
        binding.root.setOnClickListener(new DispatchClickListener(4, this, indexListener, binding));
    }
}
