/*
 * Wraps a main view at runtime in a FrameLayout that also holds a progress bar and an error text,
 * and show makes exactly one of the three visible.
 */
package com.belnovex.docupg.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading and error views that RootActivity and RootFragment put around the view with the
 * id view_main; the error view's click retries.
 */
class StateViews {

    static final int STATE_MAIN = 0;
    static final int STATE_LOADING = 1;
    static final int STATE_ERROR = 2;

    private final View viewMain;
    private final View viewLoading;
    private final TextView viewError;

    StateViews(View viewMain, View.OnClickListener retry) {
        this.viewMain = viewMain;
        // viewMain must already sit in a ViewGroup parent; without one this fails.
        ViewGroup parent = (ViewGroup) viewMain.getParent();
        FrameLayout frame = new FrameLayout(viewMain.getContext());
        // The frame takes viewMain's index and layout params, so it sits where viewMain sat and
        // the parent lays it out the same way.
        int index = parent.indexOfChild(viewMain);
        ViewGroup.LayoutParams params = viewMain.getLayoutParams();
        parent.removeView(viewMain);
        parent.addView(frame, index, params);
        // viewMain then fills the frame.
        frame.addView(viewMain, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewLoading = new ProgressBar(viewMain.getContext());
        frame.addView(viewLoading, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        viewError = new TextView(viewMain.getContext());
        viewError.setGravity(Gravity.CENTER);
        viewError.setOnClickListener(retry);
        frame.addView(viewError, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Both overlay views start hidden, so viewMain stays visible until show is called.
        viewLoading.setVisibility(View.GONE);
        viewError.setVisibility(View.GONE);
    }

    void show(int state, String msg) {
        viewMain.setVisibility(state == STATE_MAIN ? View.VISIBLE : View.GONE);
        viewLoading.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        viewError.setVisibility(state == STATE_ERROR ? View.VISIBLE : View.GONE);
        if (state == STATE_ERROR) {
            // For a null msg the text is the network-unavailable line, then a newline and the
            // tap-to-retry hint.
            viewError.setText((msg == null ? "网络不可用" : msg) + "\n点击重试");
        }
    }
}
