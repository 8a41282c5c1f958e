/*
 * View holder for a row backed by an AdHolder binding; it keeps the binding and context and
 * forwards root clicks to the index listener.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import app.dispatch2.AdHolder;

import java.io.Serializable;

public final
class CardTileHolder extends RecyclerView.ViewHolder implements Serializable {

    public final Context context;
    public final AdHolder binding;

    public CardTileHolder(AdHolder binding, IndexListener indexListener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        // The click listener is attached once here, not on each bind, and is given code 3, this
        // holder, the index listener and the binding.
        binding.getRoot().setOnClickListener(new DispatchClickListener(3, this, indexListener, binding));
    }
}
