/*
 * Holds a row's name, icon id and right-hand text; the constructor sets all three once and they
 * are only read afterwards.
 */
package com.belnovex.docupg.view.adapter.entity;

/**
 * "我的"页的一行：名称、图标（0 为无图标）、右侧文字（可为 null）
 */
public class FMMineEntity {
    private String name;
    private int icon;
    private String rightText;

    public FMMineEntity(String name, int icon, String rightText) {
        this.name = name;
        this.icon = icon;
        this.rightText = rightText;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getRightText() {
        return rightText;
    }
}
