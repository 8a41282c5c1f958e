/*
 * Keeps the adapter's rows in one shared list, and setItems, setData and receive all route through
 * replaceItems, which clears the list and then appends the new one. After each append or single
 * removal, refresh redraws the whole list and passes the same list object to the optional
 * ListListener. Subclasses supply the view holders.
 */
package app.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ListListener;
import receivers.DefaultListReceiver;

import java.util.ArrayList;
import java.util.List;

// List-backed adapter base shared by the card adapters.
public abstract class BaseCardAdapter extends RecyclerView.Adapter implements DefaultListReceiver {
    public Context context;
    public IndexListener clickListener;
    public ListListener dataListener;
    public volatile boolean hasData;

    /**
     * Raw list whose element type depends on the subclass; getItem returns elements uncast.
     */
    public final ArrayList items;

    public BaseCardAdapter() {
        this.items = new ArrayList();
        this.hasData = true;
    }

    public BaseCardAdapter(Context context) {
        this.items = new ArrayList();
        this.hasData = true;
        this.context = context;
    }

    /**
     * A null or empty list appends nothing, but refresh still runs, so the listener always
     * receives the current list.
     */
    public void addAll(List list) {
        if (list != null && !list.isEmpty()) {
            this.items.addAll(list);
            this.hasData = true;
        }
        refresh();
    }

    public final void clearItems() {
        // The count is read before clearing, because getItemCount is 0 afterwards; with 5 rows
        // this notifies removal of positions 0 to 4.
        int itemCount = getItemCount();
        this.items.clear();
        notifyItemRangeRemoved(0, itemCount);
    }

    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // Redraws the list and hands the current items to the data listener.
    public void refresh() {
        notifyDataSetChanged();
        ListListener listListener = this.dataListener;
        if (listListener != null) {
            listListener.onListLoaded(this.items);
        }
    }

    public final void removeItem(int i) {
        // An out-of-range index is ignored without a refresh or a listener call.
        if (i < 0 || i >= getItemCount()) {
            return;
        }
        this.items.remove(i);
        refresh();
    }

    public final void setItems(List list) {
        replaceItems(list);
    }

    public final void setData(List list) {
        replaceItems(list);
    }

    @Override
    public final void receive(List list) {
        replaceItems(list);
    }

    public final void replaceItems(List list) {
        // Clearing first means the listener, called from addAll's refresh, only ever sees the new
        // contents.
        clearItems();
        addAll(list);
    }
}
