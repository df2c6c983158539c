package com.belnovex.docupg.rxbusentity;

import android.webkit.WebView;

/**
 * Posted by the tool page after each page load: its WebView and whether that WebView can go back.
 */
public class WebViewCanGoBackEntity {

    private WebView webView;
    private boolean canGoBack;

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public boolean isCanGoBack() {
        return canGoBack;
    }

    public void setCanGoBack(boolean canGoBack) {
        this.canGoBack = canGoBack;
    }
}
