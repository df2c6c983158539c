// Stand-in for the NetEase IM SDK (nimlib), in-memory: a pending SDK request.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
