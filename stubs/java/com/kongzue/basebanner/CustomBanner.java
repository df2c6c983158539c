// Stand-in for com.kongzue.basebanner.CustomBanner: a layout view that holds its banner pages; the app only places it.
package com.kongzue.basebanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomBanner extends FrameLayout {

    public CustomBanner(Context context) {
        super(context);
    }

    public CustomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
