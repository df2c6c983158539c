/*
 * A LinearLayout that asks its parent chain to stop intercepting on every touch event it
 * dispatches. This way a scrolling ancestor cannot take over a gesture that starts inside it.
 */
package com.belnovex.docupg.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class TouchLinearLayout extends LinearLayout {
    public TouchLinearLayout(Context context) {
        super(context);
    }

    public TouchLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //禁止父控件拦截触摸事件
        getParent().requestDisallowInterceptTouchEvent(true);
        // The request is sent before normal dispatch on every event, because ViewGroup clears the
        // disallow flag when a new gesture begins.
        return super.dispatchTouchEvent(ev);
    }
}
