/*
 * A TextSwitcher that shows one line of textList at a time and, once startAutoScroll runs, moves
 * to the next line every textStillTime ms on a main-thread handler, sliding it in from below.
 * currentId only counts up and is reduced modulo the list size both when a tick picks the text and
 * when a click reports the item. The setters call setFactory only while the switcher has no
 * children, so they can run in any order.
 */
package com.belnovex.docupg.view.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * 竖直方向自动轮播的文字：setTextList 给出内容，startAutoScroll 后每隔 textStillTime 向上切换一条
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private static final int FLAG_START_AUTO_SCROLL = 0;

    /**
     * Defaults used by makeView until setText changes them: size in sp, padding in px, opaque
     * black, 3 s still time and a 300 ms slide.
     */
    private float mTextSize = 16;
    private int mPadding = 5;
    private int textColor = 0xff000000;
    private long textStillTime = 3000;
    private long animDuration = 300;

    /**
     * 当前显示的条目序号（只增不减，取模 textList.size() 得到下标）
     */
    public int currentId = 0;
    public ArrayList<String> textList = new ArrayList<String>();

    private OnItemClickListener itemClickListener;
    /**
     * Bound to the main looper, so tick runs on the UI thread that owns the views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by startAutoScroll and cleared by stopAutoScroll; a tick that finds it false ends the
     * repost chain.
     */
    private boolean scrolling;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Returning before the repost ends the chain, so an emptied list also stops scrolling
            // until startAutoScroll is called again.
            if (!scrolling || textList.size() == 0) {
                return;
            }
            currentId++;
            // With three lines and currentId going from 4 to 5, index 5 % 3 = 2 is shown.
            setText(textList.get(currentId % textList.size()));
            handler.postDelayed(this, textStillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 文字大小(sp)、内边距(px)、颜色
     */
    public void setText(float textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        this.textColor = textColor;
        // setFactory creates the switcher's views through makeView, which reads the new style;
        // once views exist they are restyled in place instead.
        if (getChildCount() == 0) {
            setFactory(this);
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                styleText((TextView) getChildAt(i));
            }
        }
    }

    public void setAnimTime(long animDuration) {
        this.animDuration = animDuration;
        if (getChildCount() == 0) {
            setFactory(this);
        }
        // In slides from one view height below to its place and out from its place to one height
        // above, so lines move upward.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextStillTime(long time) {
        this.textStillTime = time;
    }

    /**
     * 替换轮播内容并从第一条开始显示
     */
    public void setTextList(ArrayList<String> titles) {
        textList.clear();
        if (titles != null) {
            textList.addAll(titles);
        }
        currentId = 0;
        if (getChildCount() == 0) {
            setFactory(this);
        }
        if (textList.size() > 0) {
            // setCurrentText swaps without the slide; with an empty list the previously shown text
            // stays on screen.
            setCurrentText(textList.get(0));
        }
    }

    public void startAutoScroll() {
        // Removing any pending tick first keeps repeated calls from running two chains at double
        // speed.
        handler.removeCallbacks(tick);
        scrolling = true;
        handler.postDelayed(tick, textStillTime);
    }

    public void stopAutoScroll() {
        scrolling = false;
        handler.removeCallbacks(tick);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        styleText(t);
        t.setClickable(true);
        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && textList.size() > 0) {
                    // Reports the index of the line currently shown, computed the same way as in
                    // tick.
                    itemClickListener.onItemClick(currentId % textList.size());
                }
            }
        });
        return t;
    }

    private void styleText(TextView t) {
        t.setPadding(mPadding, mPadding, mPadding, mPadding);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending ticks are dropped on detach but scrolling stays true, so after reattaching
        // nothing moves until startAutoScroll is called again.
        handler.removeCallbacks(tick);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
