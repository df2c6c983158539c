package com.belnovex.docupg.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * Makes (if needed) the app's folder for compressed images and returns its path.
     */
    public static String createFile(Context context) {
        File dir = context.getExternalFilesDir("compress");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "compress");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
