// Stand-in for the NetEase IM UIKit, in-memory: the kit's account cache.
package com.netease.nim.uikit.api;

import android.content.Context;

public class NimUIKit {
    private static String account;

    /** The stand-in kit keeps nothing of the app's context. */
    public static void init(Context context) {
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    /** Forgets the kit's account; the SDK login is the SDK's business. */
    public static void logout() {
        account = null;
    }
}
