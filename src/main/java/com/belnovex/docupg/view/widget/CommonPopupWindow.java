package com.belnovex.docupg.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 通用 PopupWindow，用 Builder 设置内容布局、宽高、动画和外部点击
 */
public class CommonPopupWindow extends PopupWindow {
    private CommonPopupWindow(PopupParams params) {
        super(params.mView, params.mWidth, params.mHeight);
        if (params.mAnimationStyle != 0) {
            setAnimationStyle(params.mAnimationStyle);
        }
        // A background is needed for outside touches to dismiss the window.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(params.mOutsideTouchable);
        if (params.mListener != null) {
            params.mListener.getChildView(params.mView, params.mLayoutResId);
        }
    }

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private static class PopupParams {
        View mView;
        int mLayoutResId;
        int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        int mAnimationStyle;
        boolean mOutsideTouchable = true;
        ViewInterface mListener;
    }

    public static class Builder {
        private final Context context;
        private final PopupParams params = new PopupParams();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            params.mLayoutResId = layoutResId;
            params.mView = LayoutInflater.from(context).inflate(layoutResId, null);
            return this;
        }

        public Builder setView(View view) {
            params.mLayoutResId = 0;
            params.mView = view;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            params.mWidth = width;
            params.mHeight = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            params.mAnimationStyle = animationStyle;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            params.mListener = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            params.mOutsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            return new CommonPopupWindow(params);
        }
    }
}
