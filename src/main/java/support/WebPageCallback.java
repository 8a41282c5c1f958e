package support;

import android.app.Dialog;
import android.net.Uri;
import android.text.TextUtils;

import app.util.AppPreferences;
import app.util.StringUtils;
import callbacks.Callback;

/**
 * Told of each page a web sheet finishes loading. 23 the sign-in sheet: once the pages have left the start page's
 * host (to sign in) and come back to it with cookies, those cookies are kept as the request token, the sheet closes
 * and the callback starts what needed the sign-in.
 */
public final class WebPageCallback {
    public final int kind;
    public final Object dialog;
    public final Object callback;
    public String startHost;
    public boolean leftStart;

    public WebPageCallback(int kind, Object dialog, Object callback) {
        this.kind = kind;
        this.dialog = dialog;
        this.callback = callback;
    }

    public final void onPageFinished(String url, String cookies) {
        switch (this.kind) {
            default: {
                String host = url == null ? null : Uri.parse(url).getHost();
                if (this.startHost == null) {
                    this.startHost = host;
                    return;
                }
                if (!TextUtils.equals(host, this.startHost)) {
                    this.leftStart = true;
                    return;
                }
                if (!this.leftStart || StringUtils.isEmpty(cookies)) {
                    return;
                }
                AppPreferences.saveToken(cookies);
                ((Dialog) this.dialog).dismiss();
                ((Callback) this.callback).onStart();
                return;
            }
        }
    }
}
