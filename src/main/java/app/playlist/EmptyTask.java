/*
 * AdCallback whose constructor ignores its int argument and whose ad-loaded and ad-closed handlers
 * do nothing.
 */
package app.playlist;

import ads.AdCallback;

public final class EmptyTask extends AdCallback {

    public EmptyTask(int i) {}

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdClosed() {}
}
