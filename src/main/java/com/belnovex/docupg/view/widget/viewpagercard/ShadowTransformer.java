/*
 * A page transformer that, while scaling is on, scales each page by its distance from the centre:
 * up to MAX_SCALE larger at the centre, back to normal size one page away or more.
 */
package com.belnovex.docupg.view.widget.viewpagercard;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 卡片切换效果：enableScaling(true) 时居中的卡片放大，两侧卡片按离中心的距离逐渐缩回原大小
 */
public class ShadowTransformer implements ViewPager.PageTransformer {
    private static final float MAX_SCALE = 0.1f;

    private final ViewPager viewPager;
    private final CardPagerAdapter adapter;
    private boolean scalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardPagerAdapter adapter) {
        this.viewPager = viewPager;
        this.adapter = adapter;
    }

    /**
     * transformPage leaves pages alone while off, so turning off has to reset every current page
     * to scale 1 here.
     */
    public void enableScaling(boolean enable) {
        scalingEnabled = enable;
        if (!enable) {
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                View child = viewPager.getChildAt(i);
                child.setScaleX(1f);
                child.setScaleY(1f);
            }
        }
    }

    @Override
    public void transformPage(View page, float position) {
        if (!scalingEnabled || adapter.getCount() == 0) {
            return;
        }
        float distance = Math.min(1f, Math.abs(position));
        // Position 0 gives 1.1, 0.5 gives 1.05, and ±1 or beyond gives 1.0.
        float scale = 1f + MAX_SCALE * (1f - distance);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
