/*
 * Handles a successful refresh: the emitted list is appended to the adapter, then handed to the
 * callback, then the pull-to-refresh spinner is stopped. The adapter must receive the items before
 * the callback sees them.
 */
package app.loader;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.ListenerDispatcher;
import app.adapter.BaseCardAdapter;
import callbacks.ResultCallback;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class RefreshSuccessConsumer implements Consumer {
    public final BaseCardAdapter repository;
    public final ResultCallback callback;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshSuccessConsumer(BaseCardAdapter repository, ListenerDispatcher callback, SwipeRefreshLayout refreshLayout) {
        this.repository = repository;
        this.callback = callback;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void accept(Object result) {
        List list = (List) result;
        this.repository.addAll(list);
        this.callback.onSuccess(list);
        // The refresh layout is optional; with null, only the adapter and the callback are
        // updated.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

    }

}
