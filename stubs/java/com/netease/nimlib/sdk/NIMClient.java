// Stand-in for the NetEase IM SDK (nimlib), in-memory: the entry point that hands out the services.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {

    /** Logs in at once when a saved account is given; keeps where message notifications lead. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        StandInIM.start(context, options == null ? null : options.statusBarNotificationConfig);
        if (info != null) {
            StandInIM.login(info);
        }
    }

    /** AuthService, AuthServiceObserver, MsgService and MsgServiceObserve, all served by StandInIM. */
    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(StandInIM.services());
    }
}
