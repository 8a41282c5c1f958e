/*
 * An RxJava Action that stops a SwipeRefreshLayout's spinner when run. Mode 1 also disables
 * pull-to-refresh; every other mode only stops the spinner. With a null layout, run() does
 * nothing.
 */
package app.loader;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.rxjava3.functions.Action;

public final class RefreshStopper implements Action{

    public final int mode;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshStopper(SwipeRefreshLayout refreshLayout, int mode){
        this.mode = mode;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        // The layout is a View, so the chain must run this action on the Android main thread.
        switch (mode){
            case 0: if(null!=refreshLayout) refreshLayout.setRefreshing(false);break;

            case 3: if(null!=refreshLayout) refreshLayout.setRefreshing(false);break;

            case 1: if(null!=refreshLayout) {
                refreshLayout.setRefreshing(false);
                // Once disabled, pulling no longer starts a refresh, and nothing in this class
                // enables it again.
                refreshLayout.setEnabled(false);}
                break;

            case 2: if(null!=refreshLayout) refreshLayout.setRefreshing(false);break;

            default: if(null!=refreshLayout) refreshLayout.setRefreshing(false);break;
        }
    }
}
