package com.belnovex.docupg.view.widget.BridgeWebView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 页面与 Java 互相调用的 WebView（registerHandler / callHandler），桥接由 JsBridge 的 BridgeWebView 完成
 */
public class BridgeWebView extends com.github.lzyzsd.jsbridge.BridgeWebView {

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
