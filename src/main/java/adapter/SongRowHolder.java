/*
 * View holder for a clickable item row that keeps its binding and context and hands root-view
 * clicks to a DispatchClickListener with code 9, this holder, the index listener and the binding.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import binding.ClickItemBinding;

import java.io.Serializable;

public final class SongRowHolder extends RecyclerView.ViewHolder implements Serializable {
    public final ClickItemBinding binding;
    public final Context context;

    public SongRowHolder(ClickItemBinding clickItemBinding, IndexListener indexListener, Context context) {
        super(clickItemBinding.root);
        this.binding = clickItemBinding;
        this.context = context;
        clickItemBinding.root.setOnClickListener(new DispatchClickListener(9, this, indexListener, clickItemBinding));
    }
}
