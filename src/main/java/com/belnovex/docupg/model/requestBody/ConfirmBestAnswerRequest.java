/*
 * Request body that pairs a cstConsultDetailId with a doctorAgreeBestF string, both given at
 * construction.
 */
package com.belnovex.docupg.model.requestBody;

public class ConfirmBestAnswerRequest {

    /**
     * There is no no-arg constructor, so both values must be supplied up front. The setters can
     * replace either one later, and nothing checks for null.
     */
    public ConfirmBestAnswerRequest(String cstConsultDetailId, String doctorAgreeBestF) {
        this.cstConsultDetailId = cstConsultDetailId;
        this.doctorAgreeBestF = doctorAgreeBestF;
    }

    private String cstConsultDetailId;//客户问诊单详情id
    private String doctorAgreeBestF;

    public String getCstConsultDetailId() {
        return cstConsultDetailId;
    }

    public void setCstConsultDetailId(String cstConsultDetailId) {
        this.cstConsultDetailId = cstConsultDetailId;
    }

    public String getDoctorAgreeBestF() {
        return doctorAgreeBestF;
    }

    public void setDoctorAgreeBestF(String doctorAgreeBestF) {
        this.doctorAgreeBestF = doctorAgreeBestF;
    }
}
