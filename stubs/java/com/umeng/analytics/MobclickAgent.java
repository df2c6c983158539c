// Stand-in for Umeng analytics (com.umeng.umsdk:analytics): the served jar fails bytecode verification
// under Robolectric (VerifyError in its logger when a profile sign-in is reported), so the calls the
// app makes are kept here: a sign-in is taken and dropped, the open page is kept; nothing is sent anywhere.
package com.umeng.analytics;

public class MobclickAgent {
    private static String page;

    public static void onProfileSignIn(String id) {
    }

    public static void onProfileSignIn(String provider, String id) {
    }

    public static void onPageStart(String name) {
        page = name;
    }

    public static void onPageEnd(String name) {
        if (name != null && name.equals(page)) {
            page = null;
        }
    }
}
