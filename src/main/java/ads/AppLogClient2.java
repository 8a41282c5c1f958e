package ads;

/** Listener of the splash ad: it records when the ad was shown and lets the splash screen go on however the ad ends. */
public final class AppLogClient2 extends AdCallback {
    public final NativeAdManager manager;
    public final String placement;
    public final AdCallback callback;
    public final int kind;

    public AppLogClient2(NativeAdManager manager, String placement, AdCallback callback, int kind) {
        this.manager = manager;
        this.placement = placement;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onAdShow() {
        this.manager.loadPending = true;
        this.callback.onAdShow();
    }

    @Override
    public final void onAdClose() {
        this.manager.loadPending = false;
        this.manager.lastSuccessTime = System.currentTimeMillis();
        this.callback.onAdClose();
    }

    @Override
    public final void onAdDismiss() {
        this.manager.loadPending = false;
        this.callback.onAdDismiss();
    }

    @Override
    public final void onAdError(String error) {
        this.manager.loadPending = false;
        this.callback.onAdError(error);
    }
}
