// Stand-in for Android-PickerView 3 (com.bigkoo.pickerview): a dialog with year / month / day / hour / minute / second wheels.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import java.util.Calendar;
import java.util.Date;

/**
 * show() opens a dialog with one wheel per field switched on by setType (year, month, day,
 * hour, minute, second), starting at the set date and kept inside the set range. Fields
 * without a wheel keep the value of the start date. Confirm tells the listener the chosen
 * Date, and the next show() starts from it.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"", "", "", "", "", ""};
        private boolean centerLabel = true;
        private boolean cyclic;
        private Integer dividerColor;
        private int contentSize = 16;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** true: a label only beside the middle item; false: beside every item. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /** Text size of the wheels in sp. */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder b;
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected;
    private final WheelView[] wheels = new WheelView[6];
    private final RangeAdapter[] ranges = new RangeAdapter[6];
    private Dialog dialog;

    private TimePickerView(Builder builder) {
        b = builder;
        if (builder.startDate != null) {
            start = (Calendar) builder.startDate.clone();
        } else {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (builder.endDate != null) {
            end = (Calendar) builder.endDate.clone();
        } else {
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        selected = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        clampToRange(selected);
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Context context = b.context;
        LinearLayout row = PickerDialog.row(context);
        for (int i = 0; i < 6; i++) {
            wheels[i] = null;
            if (i >= b.type.length || !b.type[i]) {
                continue;
            }
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(b.cyclic);
            wheel.isCenterLabel(b.centerLabel);
            wheel.setLabel(b.labels[i]);
            wheel.setTextSize(b.contentSize);
            if (b.dividerColor != null) {
                wheel.setDividerColor(b.dividerColor);
            }
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        final Calendar shown = (Calendar) selected.clone();
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            final int field = i;
            setWheel(i, rangeOf(i, shown), shown.get(FIELDS[i]));
            wheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    readWheels(shown);
                    if (field <= 1) {
                        refreshWheels(shown);
                    }
                }
            });
        }
        dialog = PickerDialog.create(context, 0, row, new Runnable() {
            @Override
            public void run() {
                readWheels(shown);
                clampToRange(shown);
                selected.setTimeInMillis(shown.getTimeInMillis());
                if (b.listener != null) {
                    // The stub always passes null as the view; the library passes the view that
                    // was clicked to confirm.
                    b.listener.onTimeSelect(selected.getTime(), null);
                }
            }
        });
        dialog.show();
    }

    /** Copies the wheels' values into c, keeping the day inside the chosen month. */
    private void readWheels(Calendar c) {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = wheels[i] == null ? c.get(FIELDS[i]) : ranges[i].min + wheels[i].getCurrentItem();
        }
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, values[0]);
        c.set(Calendar.MONTH, values[1]);
        c.set(Calendar.DAY_OF_MONTH, Math.min(values[2], c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        c.set(Calendar.HOUR_OF_DAY, values[3]);
        c.set(Calendar.MINUTE, values[4]);
        c.set(Calendar.SECOND, values[5]);
        c.set(Calendar.MILLISECOND, 0);
    }

    /** After a year or month change, fits the month and day to the range and month length. */
    private void refreshWheels(Calendar c) {
        int day = c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        RangeAdapter months = rangeOf(1, c);
        int month = Math.max(months.min, Math.min(months.max, c.get(Calendar.MONTH)));
        c.set(Calendar.MONTH, month);
        setWheel(1, months, month);
        RangeAdapter days = rangeOf(2, c);
        day = Math.max(days.min, Math.min(days.max, day));
        c.set(Calendar.DAY_OF_MONTH, day);
        setWheel(2, days, day);
    }

    private void setWheel(int i, RangeAdapter range, int value) {
        ranges[i] = range;
        if (wheels[i] != null) {
            wheels[i].setAdapter(range);
            wheels[i].setCurrentItem(value - range.min);
        }
    }

    /** The values field i may take for the year and month in c. */
    private RangeAdapter rangeOf(int i, Calendar c) {
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        boolean startYear = year == start.get(Calendar.YEAR);
        boolean endYear = year == end.get(Calendar.YEAR);
        switch (i) {
            case 0:
                return new RangeAdapter(start.get(Calendar.YEAR), end.get(Calendar.YEAR), 0);
            case 1:
                return new RangeAdapter(startYear ? start.get(Calendar.MONTH) : 0,
                        endYear ? end.get(Calendar.MONTH) : 11, 1);
            case 2:
                Calendar m = (Calendar) c.clone();
                m.set(Calendar.DAY_OF_MONTH, 1);
                int max = m.getActualMaximum(Calendar.DAY_OF_MONTH);
                return new RangeAdapter(startYear && month == start.get(Calendar.MONTH) ? start.get(Calendar.DAY_OF_MONTH) : 1,
                        endYear && month == end.get(Calendar.MONTH) ? Math.min(max, end.get(Calendar.DAY_OF_MONTH)) : max, 0);
            case 3:
                return new RangeAdapter(0, 23, 0);
            default:
                return new RangeAdapter(0, 59, 0);
        }
    }

    private void clampToRange(Calendar c) {
        if (c.before(start)) {
            c.setTimeInMillis(start.getTimeInMillis());
        } else if (c.after(end)) {
            c.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** The whole numbers min..max, shown with shift added (months show from 1). */
    private static final class RangeAdapter implements WheelAdapter<Integer> {
        final int min;
        final int max;
        private final int shift;

        RangeAdapter(int min, int max, int shift) {
            this.min = min;
            this.max = Math.max(min, max);
            this.shift = shift;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index + shift;
        }
    }
}
