/*
 * A serializable holder for two boolean flags and two untyped values. Callers must cast tid and
 * ycstConsultInfoExp to whatever runtime type they hold.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;

public class HoldOrderBean implements Serializable {

    private Object tid;
    /**
     * Both flags default to false when never set.
     */
    private boolean holdFlag;
    private boolean authFlag;
    private Object ycstConsultInfoExp;

    public Object getTid() {
        return tid;
    }

    public void setTid(Object tid) {
        this.tid = tid;
    }

    public boolean isHoldFlag() {
        return holdFlag;
    }

    public void setHoldFlag(boolean holdFlag) {
        this.holdFlag = holdFlag;
    }

    public boolean isAuthFlag() {
        return authFlag;
    }

    public void setAuthFlag(boolean authFlag) {
        this.authFlag = authFlag;
    }

    public Object getYcstConsultInfoExp() {
        return ycstConsultInfoExp;
    }

    public void setYcstConsultInfoExp(Object ycstConsultInfoExp) {
        this.ycstConsultInfoExp = ycstConsultInfoExp;
    }
}
