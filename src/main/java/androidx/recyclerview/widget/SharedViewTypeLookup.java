package androidx.recyclerview.widget;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import adapter.ListenerDispatcher;
import concat.AdapterWrapper;
import concat.ViewTypeLookup;

/** The view-type lookup of one adapter in a merged list whose adapters share one range of view types: a local type
 *  stands for itself, and the adapter is recorded under it in the dispatcher's map of type -> adapters. */
public final class SharedViewTypeLookup implements ViewTypeLookup {
    public final ListenerDispatcher storage;
    public final AdapterWrapper wrapper;

    public SharedViewTypeLookup(ListenerDispatcher storage, AdapterWrapper wrapper) {
        this.storage = storage;
        this.wrapper = wrapper;
    }

    @Override
    public int localToGlobal(int localType) {
        SparseArray<List<AdapterWrapper>> typeToWrappers = (SparseArray<List<AdapterWrapper>>) this.storage.target;
        List<AdapterWrapper> wrappers = typeToWrappers.get(localType);
        if (wrappers == null) {
            wrappers = new ArrayList<>();
            typeToWrappers.put(localType, wrappers);
        }
        if (!wrappers.contains(this.wrapper)) {
            wrappers.add(this.wrapper);
        }
        return localType;
    }

    @Override
    public int globalToLocal(int globalType) {
        return globalType;
    }
}
