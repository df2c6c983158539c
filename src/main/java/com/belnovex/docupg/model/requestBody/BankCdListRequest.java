/*
 * Wraps the single tp string, which is fixed at construction and can be changed later with setTp.
 */
package com.belnovex.docupg.model.requestBody;

/**
 * Code-table category of totalMoney/wxssCdList ("64" = banks).
 */
public class BankCdListRequest {

    private String tp;

    public BankCdListRequest(String tp) {
        this.tp = tp;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }
}
