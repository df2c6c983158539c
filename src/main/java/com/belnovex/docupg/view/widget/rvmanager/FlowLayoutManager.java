/*
 * Lays out every item on each pass, left to right with wrapping, shifted up by verticalOffset, and
 * records the content height in totalHeight. With autoMeasure the RecyclerView sizes itself to
 * that content and no scrolling happens; otherwise scrollVerticallyBy moves the children within 0
 * to totalHeight minus the view height.
 */
package com.belnovex.docupg.view.widget.rvmanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子项从左到右排列，一行放不下时换行；高度随内容（autoMeasure）
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private final boolean autoMeasure;
    private int totalHeight;
    private int verticalOffset;

    public FlowLayoutManager(Context context, boolean autoMeasure) {
        this.autoMeasure = autoMeasure;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return autoMeasure;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All views go to scrap and every position is fetched again, visible or not, so the cost
        // of a pass grows with the item count.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            totalHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int lineHeight = 0;
        int x = left;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int fullW = w + lp.leftMargin + lp.rightMargin;
            int fullH = h + lp.topMargin + lp.bottomMargin;
            // x > left keeps a child wider than the row from wrapping forever; it gets a line of
            // its own. E.g. width 300, children 120 wide: the third starts at 240, 240 + 120 >
            // 300, so it moves down.
            if (x + fullW > right && x > left) {
                x = left;
                top += lineHeight;
                lineHeight = 0;
            }
            // Subtracting verticalOffset keeps the current scroll position across relayouts.
            layoutDecorated(child, x + lp.leftMargin, top + lp.topMargin - verticalOffset,
                    x + lp.leftMargin + w, top + lp.topMargin + h - verticalOffset);
            x += fullW;
            lineHeight = Math.max(lineHeight, fullH);
        }
        totalHeight = top + lineHeight + getPaddingBottom();
    }

    @Override
    public boolean canScrollVertically() {
        return !autoMeasure;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With totalHeight 1000 and height 400 the offset stays within 0..600; from 580 a dy of 50
        // consumes only 20.
        int maxOffset = Math.max(0, totalHeight - getHeight());
        int target = Math.max(0, Math.min(maxOffset, verticalOffset + dy));
        int consumed = target - verticalOffset;
        verticalOffset = target;
        offsetChildrenVertical(-consumed);
        // Returning less than dy tells RecyclerView the edge was reached.
        return consumed;
    }
}
