/*
 * Request body carrying a single cstConsultId, given at construction and replaceable through its
 * setter.
 */
package com.belnovex.docupg.model.requestBody;

public class MyPatientDetailReq {

    public MyPatientDetailReq(String cstConsultId) {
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
