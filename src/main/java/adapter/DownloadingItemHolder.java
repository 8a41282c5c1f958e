/*
 * Holder for a download row: the constructor wires the first text view to a RowClickDispatcher of
 * kind 9 with the context, and the image to kind 10 with the index listener. Nothing in this class
 * assigns item, and there is no bind method here.
 */
package adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import app.database.DownloadInfo;

public final class DownloadingItemHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final binding.MediaRowBinding views;
    public DownloadInfo item;

    public DownloadingItemHolder(final binding.MediaRowBinding mainActivity, final IndexListener listener, final Context context) {
        super(mainActivity.getRoot());
        this.context = context;
        this.views = mainActivity;
        ((TextView) mainActivity.firstText).setOnClickListener(new androidx.appcompat.widget.RowClickDispatcher(9, this, context));
        ((ImageView) mainActivity.image).setOnClickListener(new androidx.appcompat.widget.RowClickDispatcher(10, this, listener));
    }
}
