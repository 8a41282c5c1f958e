/*
 * Receives the player fragment's load results for the bottom sheet. Action 0 handles a description
 * string, and any other action handles a list of related items. Each path first checks that the
 * fragment still has a context, then hides the loading view. It then either shows the content with
 * a banner in the sheet's ad container or shows an empty message. Errors show the same empty
 * state, plus a toast when the failure is a connection problem.
 */
package app.player.ui;

import android.widget.FrameLayout;


import com.milatec.music.songer.player.andline.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import ads.banner.AdManager;


import app.util.StringUtils;

import app.util.ToastUtils;

import callbacks.ResultCallback;

public final class DataLoadCallback implements ResultCallback {
    public final PlayerFragment owner;
    public final int action;

    public DataLoadCallback(PlayerFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (action) {
            // Action 0 casts the result to String, so the caller must deliver a String here.
            case 0:
                if (owner.getContext() != null) {
                    // 4 is View.INVISIBLE, so the loading view keeps its space in the layout.
                    owner.binding.sheetBinding.loadingBinding.root.setVisibility(4);
                    String desc = (String) result;
                    // An empty description hides the ad container (8 is View.GONE) and shows the
                    // load error text in its place.
                    if (!StringUtils.isEmpty(desc)) {
                        owner.binding.sheetBinding.descriptionText.setText(desc);
                        AdManager bannerManager = AdManager.getInstance();
                        FrameLayout bannerWrapper = owner.binding.sheetBinding.adContainer;
                        bannerManager.getClass();
                        AdManager.showAd(bannerWrapper);
                    } else {
                        owner.binding.sheetBinding.adContainer.setVisibility(8);
                        owner.binding.sheetBinding.emptyText.setVisibility(0);
                        owner.binding.sheetBinding.emptyText.setText(R.string.load_error_text);
                    }
                }
                return;
            default:
                // Other actions cast the result to List and call size() on it, so the caller must
                // pass a non-null list.
                if (owner.getContext() != null) {
                    owner.binding.sheetBinding.loadingBinding.root.setVisibility(4);
                    List list = (List) result;
                    if (list.size() > 0) {
                        owner.relatedAdapter.addAll(list);
                        AdManager bannerManager = AdManager.getInstance();
                        FrameLayout bannerWrapper = owner.binding.sheetBinding.adContainer;
                        bannerManager.getClass();
                        AdManager.showAd(bannerWrapper);
                    } else {
                        // Unlike the description path, an empty list leaves the ad container's
                        // visibility as it was.
                        owner.binding.sheetBinding.emptyText.setVisibility(0);
                        owner.binding.sheetBinding.emptyText.setText(R.string.ref_no_text);
                    }
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        switch (action) {
            case 0:
                if (owner.getContext() != null) {
                    // Only the description path hides the ad container on failure.
                    owner.binding.sheetBinding.adContainer.setVisibility(8);
                    owner.binding.sheetBinding.loadingBinding.root.setVisibility(4);
                    owner.binding.sheetBinding.emptyText.setVisibility(0);
                    owner.binding.sheetBinding.emptyText.setText(R.string.load_error_text);
                    if (throwable != null) {
                        // Only these three connection exceptions add a network toast. Any other
                        // error, or a null throwable, shows just the empty message.
                        if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
                            ToastUtils.showToastRes(R.string.network_error);
                        }
                    }
                }
                return;
            default:
                if (owner.getContext() != null) {
                    owner.binding.sheetBinding.loadingBinding.root.setVisibility(4);
                    owner.binding.sheetBinding.emptyText.setVisibility(0);
                    owner.binding.sheetBinding.emptyText.setText(R.string.ref_no_text);
                    if (throwable != null) {
                        if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
                            ToastUtils.showToastRes(R.string.network_error);
                        }
                    }
                }
                return;
        }
    }
}
