// Stand-in for Android-PickerView 3 (com.bigkoo.pickerview): a vertical wheel of text items with the current one in the middle.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

/**
 * Shows five rows of its adapter's items, the current item in the middle between two divider
 * lines. Dragging turns the wheel one item per row height; a tap above or below the middle
 * turns it by one. When the user leaves it on another item the listener is told that item's
 * index; setCurrentItem tells nobody. A label is drawn after the middle item (or after every
 * item when the center-label mode is off).
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private String label;
    private boolean centerLabel = true;
    private boolean cyclic;
    private float offset;
    private float downY;
    private float lastY;
    private int startItem;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        outPaint.setColor(Color.parseColor("#FFA8A8A8"));
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(Color.parseColor("#FF2A2A2A"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.parseColor("#FFD5D5D5"));
        setTextSize(16);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = clamp(currentItem);
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setLabel(String label) {
        this.label = label;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        outPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int n = count();
        if (n == 0) {
            return 0;
        }
        return cyclic ? ((index % n) + n) % n : Math.max(0, Math.min(n - 1, index));
    }

    private boolean canMove(int step) {
        int n = count();
        int next = currentItem + step;
        return n > 0 && (cyclic || (next >= 0 && next < n));
    }

    private int itemHeight() {
        return (int) (centerPaint.getTextSize() * 2.2f);
    }

    private String textOf(int index) {
        return String.valueOf(adapter.getItem(index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < count(); i++) {
            widest = Math.max(widest, centerPaint.measureText(textOf(i)));
        }
        if (label != null) {
            widest += centerPaint.measureText(label);
        }
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        int width = (int) widest + 2 * pad + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float cy = getHeight() / 2f;
        int ih = itemHeight();
        canvas.drawLine(0, cy - ih / 2f, getWidth(), cy - ih / 2f, dividerPaint);
        canvas.drawLine(0, cy + ih / 2f, getWidth(), cy + ih / 2f, dividerPaint);
        if (n == 0) {
            return;
        }
        for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1; k++) {
            int index = currentItem + k;
            if (!cyclic && (index < 0 || index >= n)) {
                continue;
            }
            index = clamp(index);
            // Rows are drawn flat and evenly spaced; the library's WheelView projects them onto a
            // curved wheel, so rows shrink away from the middle.
            float y = cy + k * ih + offset;
            boolean center = Math.abs(y - cy) < ih / 2f;
            Paint paint = center ? centerPaint : outPaint;
            String text = textOf(index);
            if (label != null && (center || !centerLabel)) {
                text += label;
            }
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text, getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        int ih = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                lastY = y;
                startItem = currentItem;
                dragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragged && Math.abs(y - downY) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    offset += y - lastY;
                    lastY = y;
                    while (offset > ih / 2f) {
                        if (!canMove(-1)) {
                            offset = ih / 2f;
                            break;
                        }
                        currentItem = clamp(currentItem - 1);
                        offset -= ih;
                    }
                    while (offset < -ih / 2f) {
                        if (!canMove(1)) {
                            offset = -ih / 2f;
                            break;
                        }
                        currentItem = clamp(currentItem + 1);
                        offset += ih;
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragged && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    float cy = getHeight() / 2f;
                    int step = y < cy - ih / 2f ? -1 : y > cy + ih / 2f ? 1 : 0;
                    if (step != 0 && canMove(step)) {
                        currentItem = clamp(currentItem + step);
                    }
                    performClick();
                }
                // The wheel stops at once with no fling. The library's WheelView keeps turning
                // with inertia after a fast drag and animates into place before it reports the
                // item.
                offset = 0;
                invalidate();
                if (currentItem != startItem && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
