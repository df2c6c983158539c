/*
 * Holds a menu label and its checked flag; the flag changes through setCheck or directly through
 * the public field.
 */
package com.belnovex.docupg.view.adapter.entity;

/**
 * 弹出菜单的一项：名称和是否选中
 */
public class PopupWindowItem {
    public String name;
    public boolean isCheck;

    public PopupWindowItem(String name, boolean isCheck) {
        this.name = name;
        this.isCheck = isCheck;
    }

    public String getName() {
        return name;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
