// Stand-in for Airsaid CalendarView (com.github.airsaid.calendarview): a month grid whose days can be selected.
package com.github.airsaid.calendarview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Draws the days of one month in a seven-column grid, weeks starting on Sunday. Selected days
 * are kept as "yyyyMMdd" strings and drawn in a filled circle; other days sit on the day
 * background. A tap on a day reports it to the data click listener and, when date changes
 * are allowed, toggles its selection and reports that to the date change listener. Months
 * are 0-based, as in Calendar.
 */
public class CalendarView extends View {

    public interface OnDateChangeListener {
        void onSelectedDayChange(CalendarView view, boolean isUnSelect, int year, int month, int dayOfMonth);
    }

    public interface OnDataClickListener {
        void onDataClick(CalendarView view, int year, int month, int dayOfMonth);
    }

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Calendar mCalendar = Calendar.getInstance();
    private final List<String> mSelectDate = new ArrayList<>();
    private Drawable mDayBackground;
    private boolean mChangeDateStatus;
    private OnDateChangeListener mOnDateChangeListener;
    private OnDataClickListener mOnDataClickListener;
    private int mDownDay;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike the library, this stub does not read attributes from attrs, so text colours, text
     * size and day backgrounds only come from the setters.
     */
    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        mSelectPaint.setColor(Color.parseColor("#FF12B3B3"));
        firstOfMonth(mCalendar);
    }

    private static void firstOfMonth(Calendar c) {
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    public void setSelectDate(List<String> dates) {
        mSelectDate.clear();
        mSelectDate.addAll(dates);
        invalidate();
    }

    /** The selected days as "yyyyMMdd", in the order they were selected. */
    public List<String> getSelectDate() {
        return new ArrayList<>(mSelectDate);
    }

    /** A copy of the shown month (its first day). */
    public Calendar getCalendar() {
        return (Calendar) mCalendar.clone();
    }

    /** Shows the month the calendar falls in. */
    public void setCalendar(Calendar calendar) {
        mCalendar.setTimeInMillis(calendar.getTimeInMillis());
        firstOfMonth(mCalendar);
        requestLayout();
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        mTextPaint.setTypeface(typeface);
        invalidate();
    }

    public void setDayBackground(Drawable dayBackground) {
        mDayBackground = dayBackground;
        invalidate();
    }

    /** Whether a tap selects and unselects days. */
    public void setChangeDateStatus(boolean changeDateStatus) {
        mChangeDateStatus = changeDateStatus;
    }

    public int getYear() {
        return mCalendar.get(Calendar.YEAR);
    }

    public int getMonth() {
        return mCalendar.get(Calendar.MONTH);
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        mOnDateChangeListener = listener;
    }

    public void setOnDataClickListener(OnDataClickListener listener) {
        mOnDataClickListener = listener;
    }

    private int leadingBlanks() {
        return mCalendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int daysInMonth() {
        return mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int rows() {
        return (leadingBlanks() + daysInMonth() + 6) / 7;
    }

    private String key(int day) {
        return String.format(Locale.US, "%04d%02d%02d", getYear(), getMonth() + 1, day);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int cellDefault = (int) (40 * getResources().getDisplayMetrics().density);
        int width = resolveSize(cellDefault * 7 + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int cell = (width - getPaddingLeft() - getPaddingRight()) / 7;
        int height = resolveSize(cell * rows() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) rows();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = cellWidth();
        float ch = cellHeight();
        int blanks = leadingBlanks();
        for (int day = 1; day <= daysInMonth(); day++) {
            int cell = blanks + day - 1;
            float left = getPaddingLeft() + (cell % 7) * cw;
            float top = getPaddingTop() + (cell / 7) * ch;
            float cx = left + cw / 2f;
            float cy = top + ch / 2f;
            float radius = Math.min(cw, ch) / 2f * 0.8f;
            boolean selected = mSelectDate.contains(key(day));
            if (selected) {
                canvas.drawCircle(cx, cy, radius, mSelectPaint);
                mTextPaint.setColor(Color.WHITE);
            } else {
                if (mDayBackground != null) {
                    mDayBackground.setBounds((int) (cx - radius), (int) (cy - radius), (int) (cx + radius), (int) (cy + radius));
                    mDayBackground.draw(canvas);
                }
                mTextPaint.setColor(Color.parseColor("#FF333333"));
            }
            float baseline = cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
            canvas.drawText(String.valueOf(day), cx, baseline, mTextPaint);
        }
    }

    /** The day under a point, or 0 outside the days. */
    private int dayAt(float x, float y) {
        int col = (int) ((x - getPaddingLeft()) / cellWidth());
        int row = (int) ((y - getPaddingTop()) / cellHeight());
        if (x < getPaddingLeft() || y < getPaddingTop() || col > 6 || row >= rows()) {
            return 0;
        }
        int day = row * 7 + col - leadingBlanks() + 1;
        return day >= 1 && day <= daysInMonth() ? day : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownDay = dayAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                int day = dayAt(event.getX(), event.getY());
                if (day != 0 && day == mDownDay) {
                    performClick();
                    onDayClick(day);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onDayClick(int day) {
        int year = getYear();
        int month = getMonth();
        if (mOnDataClickListener != null) {
            mOnDataClickListener.onDataClick(this, year, month, day);
        }
        if (!mChangeDateStatus) {
            return;
        }
        String key = key(day);
        boolean isUnSelect = mSelectDate.contains(key);
        if (isUnSelect) {
            mSelectDate.remove(key);
        } else {
            mSelectDate.add(key);
        }
        invalidate();
        if (mOnDateChangeListener != null) {
            mOnDateChangeListener.onSelectedDayChange(this, isUnSelect, year, month, day);
        }
    }
}
