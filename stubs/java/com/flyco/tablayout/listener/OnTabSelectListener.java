// Stand-in for FlycoTabLayout (com.flyco.tablayout): the listener that a tab layout tells about tab clicks.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** A tab other than the current one was clicked and is now current. */
    void onTabSelect(int position);

    /** The current tab was clicked again. */
    void onTabReselect(int position);
}
