/*
 * Reacts to each page-load progress update of a web view by giving the view focus and logging a
 * debug line with the progress value appended.
 */
package app.dialog;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.dispatch2.StringDecoder;
import logging.Logger;

public final class ProgressWebChromeClient extends WebChromeClient {
    @Override
    public final void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        webView.requestFocus();
        Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
    }

    public ProgressWebChromeClient() {
        super();
    }
}
