// Stand-in for Android-PickerView 3 (com.bigkoo.pickerview): told when the user turns a WheelView to another item.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
