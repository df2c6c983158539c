// Stand-in for FlycoTabLayout (com.flyco.tablayout): a row of segment buttons, one current at a time.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * One equal-width TextView segment per title inside a rounded frame. The current segment is
 * filled and has white text. A click reports onTabSelect (and becomes current) or, on the
 * current segment, onTabReselect.
 */
public class SegmentTabLayout extends FrameLayout {

    private static final int COLOR_MAIN = Color.parseColor("#FF12B3B3");

    private final LinearLayout mTabsContainer;
    private final float mDensity;
    private OnTabSelectListener mListener;
    private int mCurrentTab;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Style attributes in attrs are not read here, unlike the library, which takes colours, corner
     * radius and text sizes from its tl_ attributes, so this stub's look is fixed.
     */
    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.WHITE);
        frame.setStroke((int) Math.max(1, mDensity), COLOR_MAIN);
        frame.setCornerRadius(4 * mDensity);
        mTabsContainer.setBackground(frame);
        addView(mTabsContainer, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * An empty titles array just gives no segments here, while the library throws
     * IllegalStateException for a null or empty one.
     */
    public void setTabData(String[] titles) {
        mTabsContainer.removeAllViews();
        int pad = (int) (8 * mDensity);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(pad, pad / 2, pad, pad / 2);
            tab.setOnClickListener(v -> SlidingTabLayout.click(position, mCurrentTab, mListener, this::setCurrentTab));
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        if (mCurrentTab >= titles.length) {
            mCurrentTab = 0;
        }
        updateTabSelection();
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.WHITE : COLOR_MAIN);
            if (selected) {
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(COLOR_MAIN);
                fill.setCornerRadius(4 * mDensity);
                tab.setBackground(fill);
            } else {
                tab.setBackground(null);
            }
        }
    }
}
