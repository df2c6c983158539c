/*
 * Logs info-level lines to logcat under one tag.
 */
package com.belnovex.docupg.logger;

import android.util.Log;

/**
 * The app's debug log.
 */
public class Logger {

    private static final String TAG = "docupg";

    public static void i(String msg) {
        // A null msg is logged as the text null.
        Log.i(TAG, String.valueOf(msg));
    }
}
