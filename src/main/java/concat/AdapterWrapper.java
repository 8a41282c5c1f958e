package concat;

import androidx.recyclerview.widget.RecyclerView;

// One adapter of a merged list, with the lookup that maps its view types.
public final class AdapterWrapper {
    public final RecyclerView.Adapter adapter;
    public final ViewTypeLookup viewTypeLookup;

    public AdapterWrapper(RecyclerView.Adapter adapter, ViewTypeStorage viewTypeStorage) {
        this.adapter = adapter;
        this.viewTypeLookup = viewTypeStorage.createViewTypeWrapper(this);
    }
}
