// Stand-in for Kongzue DialogV3 (com.kongzue.dialog): text style for a dialog's title or message.
package com.kongzue.dialog.util;

public class TextInfo {

    /** In sp; -1 leaves the default. */
    private int fontSize = -1;
    /** A Gravity value; -1 leaves the default. */
    private int gravity = -1;

    public TextInfo setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public int getFontSize() {
        return fontSize;
    }

    public TextInfo setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public int getGravity() {
        return gravity;
    }
}
