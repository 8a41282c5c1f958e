/*
 * Pauses the fragment's image requests whenever its list starts to move and resumes them when the
 * list comes to rest, so loading waits until scrolling stops.
 */
package androidx.recyclerview.widget;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/** The imported-playlists list (1): cover images load only while the list rests, not while it is flung. */
public final class ImageLoadScrollListener extends RecyclerView.OnScrollListener {
    public final Object fragment;
    public final int kind;

    public ImageLoadScrollListener(Object target, int kind) {
        this.fragment = target;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Fragment fragment = (Fragment) this.fragment;
        // A detached fragment has no context and is skipped rather than passed to Glide.
        if (fragment.getContext() == null) {
            return;
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Glide.with(fragment).resumeRequests();
        } else {
            Glide.with(fragment).pauseRequests();
        }
    }
}
