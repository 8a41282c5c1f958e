/*
 * Row view holder that keeps its binding and context and sends clicks on the whole row to a
 * RowClickDispatcher built with code 17, this holder and the index listener.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;

public final class ActionRowHolder extends RecyclerView.ViewHolder {
    public final binding.ActionRowBinding binding;
    public final Context context;
    public ActionRowHolder(binding.ActionRowBinding binding, IndexListener listener, Context context) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        binding.getRoot().setOnClickListener(new androidx.appcompat.widget.RowClickDispatcher(17, this, listener));
    }
}
