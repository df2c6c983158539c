// Stand-in for the NetEase IM SDK (nimlib), in-memory: logging in.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    /** Succeeds with the same LoginInfo when the pair was registered (see StandInIM), else fails with 302. */
    InvocationFuture<LoginInfo> login(LoginInfo info);
}
