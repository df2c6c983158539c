package com.belnovex.docupg.model.requestBody;

/**
 * Code-table category of totalMoney/wxssCdList ("60" = ledger entry types).
 */
public class GetWsTypeRequest {

    private String tp;

    public GetWsTypeRequest(String tp) {
        this.tp = tp;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }
}
