/*
 * Holds a single int flag, which is 0 if never set.
 */
package com.belnovex.docupg.model.responseBean;

public class OnlineBean {

    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
