// Stand-in for Kongzue DialogV3 (com.kongzue.dialog): a BottomMenu entry was chosen.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
