/*
 * Request body holding one consultTpCd string, passed to the constructor and replaceable through
 * setConsultTpCd.
 */
package com.belnovex.docupg.model.requestBody;

public class WsDealTotalRequest {

    public WsDealTotalRequest(String consultTpCd) {
        this.consultTpCd = consultTpCd;
    }

    private String consultTpCd;

    public String getConsultTpCd() {
        return consultTpCd;
    }

    public void setConsultTpCd(String consultTpCd) {
        this.consultTpCd = consultTpCd;
    }
}
