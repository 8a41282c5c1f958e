/*
 * Ad callback with no behavior: the constructor ignores its argument and both hooks are empty.
 */
package app.detail;

import ads.AdCallback;

public final class CallbackAdapter extends AdCallback {
    public CallbackAdapter(int i) {
    }

    @Override // ads.AdCallback
    public final void onCancelled() {
    }

    @Override // ads.AdCallback
    public final void onFinished() {
    }
}
