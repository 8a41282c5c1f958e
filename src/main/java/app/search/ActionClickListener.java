/*
 * Dispatches clicks for an artist detail fragment by an action id fixed at construction. Id 0
 * leaves the screen through the host activity's back handling; any other id renders content when a
 * network is available, and otherwise shows a toast.
 */
package app.search;

import android.view.View;

import app.util.ToastUtils;
import network.NetworkUtils;

public final class ActionClickListener implements View.OnClickListener {

    public final int actionId;

    public final ArtistDetailFragment fragment;

    public ActionClickListener(ArtistDetailFragment artistDetailFragment, int n) {
        this.actionId = n;
        this.fragment = artistDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                // The swipe action is queued first, and back navigation is prepared before the
                // back press itself.
                this.fragment.queueSwipeAction();
                this.fragment.getHostActivity().prepareBackNavigation();
                this.fragment.getHostActivity().onBackPressed();
                break;
            }
            default: {
                if (!NetworkUtils.isNetworkAvailable(this.fragment.getContext())) {
                    ToastUtils.showToastRes(2132017868);
                    break;
                }
                this.fragment.renderContent();
                break;
            }
        }
    }
}
