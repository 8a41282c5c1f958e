package com.facebook.internal;

import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import support.WebPageCallback;

/** The web view client of the sign-in sheet: each page that finishes loading is handed, with its cookies, to the page callback. */
public final class CookieWebViewClient extends WebViewClient {
    public final WebPageCallback callback;

    public CookieWebViewClient(WebPageCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.callback.onPageFinished(url, CookieManager.getInstance().getCookie(url));
    }
}
