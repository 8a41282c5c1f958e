package app.databinding;

import android.widget.FrameLayout;

/**
 * View binding of the one-frame ad slot layouts, written by hand in the shape of a generated one (R8 merged them):
 * R.layout.feed_ad_row / feed_ad_row_small (kind 0), R.layout.frame_layout_small and R.layout.activity_topon_splash
 * (kind 1). The root is the frame an ad view goes into.
 */
public final class FrameBinding {
    public final FrameLayout root;
    public final FrameLayout frame;
    public final int kind;
    // the same view under the other name its callers read
    public final FrameLayout container;

    public FrameBinding(FrameLayout root, FrameLayout frame, int kind) {
        this.root = root;
        this.frame = frame;
        this.kind = kind;
        this.container = frame;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
