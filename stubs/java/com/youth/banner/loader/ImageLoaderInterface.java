// Stand-in for youth Banner 1.4 (com.youth.banner): makes the page views of a banner and shows an image in them.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
