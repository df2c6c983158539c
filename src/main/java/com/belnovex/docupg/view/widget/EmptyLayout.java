package com.belnovex.docupg.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 页面状态布局：加载中 / 空数据 / 成功。bindView 传入内容视图，
 * 加载中和空数据时隐藏内容视图并显示本布局，成功时反过来
 */
public class EmptyLayout extends FrameLayout {
    private View mBindView;
    private View mEmptyView;
    private final ProgressBar mLoadingView;
    private final TextView mDefaultEmptyView;
    private boolean holdsContent;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLoadingView = new ProgressBar(context);
        addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mDefaultEmptyView = new TextView(context);
        mDefaultEmptyView.setText("暂无数据");
        mDefaultEmptyView.setTextColor(Color.parseColor("#999999"));
        mDefaultEmptyView.setGravity(Gravity.CENTER);
        addView(mDefaultEmptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mEmptyView = mDefaultEmptyView;
        mLoadingView.setVisibility(GONE);
        mDefaultEmptyView.setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * A layout that holds the screen's own content (a screen's root) stays shown in every state.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        holdsContent = getChildCount() > 2;
        if (holdsContent) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * 内容视图：成功时显示，其余状态隐藏
     */
    public void bindView(View view) {
        mBindView = view;
    }

    public View getmBindView() {
        return mBindView;
    }

    /**
     * 替换默认的空数据视图；视图会被加入本布局
     */
    public void setmEmptyView(View emptyView) {
        if (emptyView == null) {
            return;
        }
        if (mEmptyView != null && mEmptyView != mDefaultEmptyView) {
            removeView(mEmptyView);
        }
        mDefaultEmptyView.setVisibility(GONE);
        if (emptyView.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        if (emptyView.getLayoutParams() == null) {
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            addView(emptyView);
        }
        mEmptyView = emptyView;
        mEmptyView.setVisibility(GONE);
    }

    /**
     * While loading the content view stays laid out (invisible), so a screen can set its scroll
     * position (ArticleDetailActivity's reading position) before showing it.
     */
    public void showLoading() {
        setVisibility(VISIBLE);
        mLoadingView.setVisibility(VISIBLE);
        mEmptyView.setVisibility(GONE);
        setBindViewVisibility(INVISIBLE);
    }

    public void showEmpty() {
        setVisibility(VISIBLE);
        mLoadingView.setVisibility(GONE);
        mEmptyView.setVisibility(VISIBLE);
        setBindViewVisibility(GONE);
    }

    public void showSuccess() {
        mLoadingView.setVisibility(GONE);
        mEmptyView.setVisibility(GONE);
        setVisibility(holdsContent ? VISIBLE : GONE);
        setBindViewVisibility(VISIBLE);
    }

    /**
     * 内容视图包含本布局时不隐藏它，否则加载/空数据状态也会一起被隐藏
     */
    private void setBindViewVisibility(int visibility) {
        if (mBindView == null) {
            return;
        }
        for (android.view.ViewParent p = this; p != null; p = p.getParent()) {
            if (p == mBindView) {
                return;
            }
        }
        mBindView.setVisibility(visibility);
    }
}
