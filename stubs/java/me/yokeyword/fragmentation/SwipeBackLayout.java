// Stand-in for Fragmentation's swipe-back layout (me.yokeyword.fragmentation): holds whether a swipe from the left edge
// closes the activity, and recognises that swipe in the touches its SwipeBackActivity hands it.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    private boolean enableGesture = true;
    private boolean tracking;
    private float downX;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
        tracking = false;
    }

    /** True when the touch ends a swipe that began at the left edge and crossed a third of the screen. */
    public boolean isSwipeBackDone(MotionEvent ev) {
        if (!enableGesture) {
            return false;
        }
        float density = getResources().getDisplayMetrics().density;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                tracking = downX <= 20 * density;
                return false;
            case MotionEvent.ACTION_UP:
                boolean done = tracking && ev.getRawX() - downX > getResources().getDisplayMetrics().widthPixels / 3f;
                tracking = false;
                return done;
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                return false;
            default:
                return false;
        }
    }
}
