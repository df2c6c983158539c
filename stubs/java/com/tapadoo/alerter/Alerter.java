// Stand-in for Alerter (com.tapadoo.android:alerter): a coloured alert bar dropped over the top of an activity.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Alerter.create(activity) starts a builder; show() adds the alert (a TextView on the chosen
 * background colour) to the top of the activity's window. It goes away after the duration, on
 * a sideways swipe when that is enabled, or on hide(). One alert is shown at a time.
 */
public final class Alerter {

    private static WeakReference<View> sShown;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final WeakReference<Activity> mActivity;
    private CharSequence mText;
    private int mBackgroundColorRes;
    private long mDuration = 3000;
    private boolean mSwipeToDismiss;

    private Alerter(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    /** Removes the alert on screen, if any. */
    public static void hide() {
        View shown = sShown == null ? null : sShown.get();
        sShown = null;
        if (shown != null && shown.getParent() instanceof ViewGroup) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
    }

    public Alerter setText(CharSequence text) {
        mText = text;
        return this;
    }

    public Alerter setBackgroundColorRes(int colorResId) {
        mBackgroundColorRes = colorResId;
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        mDuration = milliseconds;
        return this;
    }

    public Alerter enableSwipeToDismiss() {
        mSwipeToDismiss = true;
        return this;
    }

    /** Shows the alert and returns its view, or null when the activity is gone. */
    public View show() {
        Activity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        hide();
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        final TextView alert = new TextView(activity);
        alert.setText(mText);
        alert.setTextColor(Color.WHITE);
        alert.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        alert.setPadding(pad, pad + (int) (24 * density), pad, pad);
        alert.setBackgroundColor(mBackgroundColorRes != 0
                ? activity.getResources().getColor(mBackgroundColorRes) : Color.parseColor("#FF4CAF50"));
        alert.setClickable(true);
        if (mSwipeToDismiss) {
            alert.setOnTouchListener(new View.OnTouchListener() {
                private float downX;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = event.getRawX();
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            v.setTranslationX(event.getRawX() - downX);
                            return true;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (Math.abs(event.getRawX() - downX) > v.getWidth() / 3f) {
                                remove(v);
                            } else {
                                v.setTranslationX(0);
                            }
                            return true;
                        default:
                            return false;
                    }
                }
            });
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The alert appears at once and, on timeout, swipe or hide(), is removed at once with no
        // animation, unlike Alerter, which slides it in from the top and animates it out again.
        decor.addView(alert, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        sShown = new WeakReference<View>(alert);
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                remove(alert);
            }
        }, mDuration);
        return alert;
    }

    private static void remove(View alert) {
        if (sShown != null && sShown.get() == alert) {
            sShown = null;
        }
        if (alert.getParent() instanceof ViewGroup) {
            ((ViewGroup) alert.getParent()).removeView(alert);
        }
    }
}
