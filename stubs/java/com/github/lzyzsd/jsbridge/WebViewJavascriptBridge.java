// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): the calls between native code and the page.
package com.github.lzyzsd.jsbridge;

public interface WebViewJavascriptBridge {

    void registerHandler(String handlerName, BridgeHandler handler);

    void callHandler(String handlerName, String data, CallBackFunction callBack);
}
