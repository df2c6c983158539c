// Stand-in for Umeng share (socialize), in-memory: an image (by url) shown with a share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
