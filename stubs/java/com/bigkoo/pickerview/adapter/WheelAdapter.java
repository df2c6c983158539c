// Stand-in for Android-PickerView 3 (com.bigkoo.pickerview): the items a WheelView turns through.
package com.bigkoo.pickerview.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
