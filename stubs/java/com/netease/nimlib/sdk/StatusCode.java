// Stand-in for the NetEase IM SDK (nimlib), in-memory: the online status of this client.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    LOGINING,
    LOGINED,
    NET_BROKEN,
    /** Logged in on another device, so this one was put offline. */
    KICKOUT,
    FORBIDDEN,
    PWD_ERROR;

    /** True for the states after which the SDK does not log in again by itself. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == FORBIDDEN || this == PWD_ERROR;
    }
}
