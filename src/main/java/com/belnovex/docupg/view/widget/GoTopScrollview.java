package com.belnovex.docupg.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * 带"回到顶部"按钮的 ScrollView：滚动超过 setHeight 的距离后显示按钮，点击按钮平滑回到顶部；
 * 滚动时通过 OnScrollListener 回报位置和方向
 */
public class GoTopScrollview extends ScrollView implements View.OnClickListener {
    /** 向上滚动（内容回到顶部方向） */
    public static final int SCROLL_UP = 16;
    /** 向下滚动 */
    public static final int SCROLL_DOWN = 17;

    private ImageView goTopBtn;
    private int height;
    private OnScrollListener onScrollListener;

    public GoTopScrollview(Context context) {
        super(context);
    }

    public GoTopScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoTopScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 滚动距离超过 height 像素后显示回顶按钮
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setImgeViewOnClickListener(ImageView goTopBtn) {
        this.goTopBtn = goTopBtn;
        this.goTopBtn.setOnClickListener(this);
        this.goTopBtn.setVisibility(getScrollY() > height ? VISIBLE : GONE);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    public void onClick(View v) {
        smoothScrollTo(0, 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (goTopBtn != null) {
            goTopBtn.setVisibility(t > height ? VISIBLE : GONE);
        }
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
            if (t != oldt) {
                onScrollListener.scrollOritention(t < oldt ? SCROLL_UP : SCROLL_DOWN);
            }
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);

        void scrollOritention(int orientation);
    }
}
