package home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.DispatchClickListener;
import app.adapter.IndexListener;

/** A home row; a tap on it reports its position to the list's IndexListener (adapter.DispatchClickListener's default case). */
public final class HomeRowHolder extends RecyclerView.ViewHolder {

    public HomeRowHolder(View itemView, IndexListener indexListener) {
        super(itemView);
        itemView.setOnClickListener(new DispatchClickListener(17, this, indexListener, null));
    }
}
