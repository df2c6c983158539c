/*
 * Request body that wraps one cstConsultId string, required by the only constructor;
 * setCstConsultId can replace it later.
 */
package com.belnovex.docupg.model.requestBody;

public class PrescribeDetailReq {

    public PrescribeDetailReq(String cstConsultId) {
        this.cstConsultId = cstConsultId;
    }

    private String cstConsultId;

    public String getCstConsultId() {
        return cstConsultId;
    }

    public void setCstConsultId(String cstConsultId) {
        this.cstConsultId = cstConsultId;
    }
}
