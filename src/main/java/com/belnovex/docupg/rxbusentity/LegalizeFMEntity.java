package com.belnovex.docupg.rxbusentity;

/**
 * Asks the certification screen to show the page at index show and hide the one at index hide.
 */
public class LegalizeFMEntity {

    private int show;
    private int hide;

    public LegalizeFMEntity(int show, int hide) {
        this.show = show;
        this.hide = hide;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public int getHide() {
        return hide;
    }

    public void setHide(int hide) {
        this.hide = hide;
    }
}
