package com.belnovex.docupg;

/**
 * Static cache of the IM account and of whether the launch task is starting.
 */
public class DemoCache {

    private static String account;
    private static boolean mainTaskLaunching;

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static void setMainTaskLaunching(boolean mainTaskLaunching) {
        DemoCache.mainTaskLaunching = mainTaskLaunching;
    }
}
