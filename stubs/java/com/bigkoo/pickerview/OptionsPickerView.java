// Stand-in for Android-PickerView 3 (com.bigkoo.pickerview): a dialog with one or two linked wheels of options.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * show() opens a dialog with a wheel of the first-level options and, when second-level lists
 * were given, a wheel of the list that belongs to the chosen first option. Items show as their
 * toString(). Confirm tells the listener the chosen indexes (the third is always 0) and the
 * next show() starts from them.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int backgroundId;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** The colour of the mask around the picker. */
        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int backgroundId;
    private List<T> options1Items = new ArrayList<>();
    private List<? extends List<T>> options2Items;
    private int option1;
    private int option2;
    private Dialog dialog;

    private OptionsPickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        backgroundId = builder.backgroundId;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        this.options1Items = options1Items == null ? new ArrayList<T>() : options1Items;
        this.options2Items = options2Items;
    }

    public void setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        LinearLayout row = PickerDialog.row(context);
        final WheelView wheel1 = new WheelView(context);
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel1.setCurrentItem(option1);
        row.addView(wheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        final WheelView wheel2;
        if (options2Items != null) {
            wheel2 = new WheelView(context);
            wheel2.setAdapter(new ArrayWheelAdapter<>(secondLevel(wheel1.getCurrentItem())));
            wheel2.setCurrentItem(option2);
            row.addView(wheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    wheel2.setAdapter(new ArrayWheelAdapter<>(secondLevel(index)));
                    wheel2.setCurrentItem(0);
                }
            });
        } else {
            wheel2 = null;
        }
        dialog = PickerDialog.create(context, backgroundId, row, new Runnable() {
            @Override
            public void run() {
                if (options1Items.isEmpty()) {
                    return;
                }
                option1 = wheel1.getCurrentItem();
                option2 = wheel2 == null ? 0 : wheel2.getCurrentItem();
                if (listener != null) {
                    listener.onOptionsSelect(option1, option2, 0, null);
                }
            }
        });
        dialog.show();
    }

    private List<T> secondLevel(int index) {
        if (options2Items == null || index < 0 || index >= options2Items.size() || options2Items.get(index) == null) {
            return new ArrayList<>();
        }
        return options2Items.get(index);
    }
}
