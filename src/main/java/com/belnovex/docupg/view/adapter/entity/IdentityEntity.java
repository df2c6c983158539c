/*
 * Immutable pair of a display name and an icon id, read by IdentityAdapter when it fills a row.
 */
package com.belnovex.docupg.view.adapter.entity;

/**
 * 名称加图标（drawable 资源 id）的一项
 */
public class IdentityEntity {
    private String name;
    private int icon;

    public IdentityEntity(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
