/*
 * Base fragment that keeps one ArtistCardAdapter and one SwipeRefreshLayout across repeated view
 * creations, and disables swipe-to-refresh.
 */
package app.player.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ArtistCardAdapter;

public abstract class BaseRefreshFragment extends BaseFragment {
    public ArtistCardAdapter adapterHolder;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        ArtistCardAdapter existingAdapter = adapterHolder;
        SwipeRefreshLayout existingRefresh = refreshLayout;

        ArtistCardAdapter resolvedAdapter = existingAdapter;
        // Reuses the adapter from an earlier onCreateView. A new one is built from the current
        // context only when none exists yet.
        if (resolvedAdapter == null) {
            resolvedAdapter = new ArtistCardAdapter(context);
        }

        adapterHolder = resolvedAdapter;
        refreshLayout = existingRefresh;
        // refreshLayout is dereferenced here, so it must already be set before the first
        // onCreateView.
        refreshLayout.setEnabled(false);
        return null;
    }
}
