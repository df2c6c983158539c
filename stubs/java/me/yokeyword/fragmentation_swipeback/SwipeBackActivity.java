// Stand-in for Fragmentation-SwipeBack (me.yokeyword.fragmentation_swipeback): a SupportActivity that closes on a
// swipe from the left edge unless getSwipeBackLayout().setEnableGesture(false) turned that off.
package me.yokeyword.fragmentation_swipeback;

import android.view.MotionEvent;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SwipeBackLayout;

public class SwipeBackActivity extends SupportActivity {

    private SwipeBackLayout swipeBackLayout;

    public SwipeBackLayout getSwipeBackLayout() {
        if (swipeBackLayout == null) {
            swipeBackLayout = new SwipeBackLayout(this);
        }
        return swipeBackLayout;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        if (getSwipeBackLayout().isSwipeBackDone(ev)) {
            finish();
            return true;
        }
        return handled;
    }
}
