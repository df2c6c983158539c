/*
 * Request body that ties a diagnosis string and a prescripbe string to one cstConsultId.
 */
package com.belnovex.docupg.model.requestBody;

public class EditPrescribeReq {

    /**
     * Only cstConsultId is required here. diagnosis and prescripbe stay null until their setters
     * run, and each setter simply replaces the previous value.
     */
    public EditPrescribeReq(String cstConsultId) {
        this.cstConsultId = cstConsultId;
    }

    private String cstConsultId;
    private String diagnosis;
    private String prescripbe;

    public String getCstConsultId() {
        return cstConsultId;
    }

    public void setCstConsultId(String cstConsultId) {
        this.cstConsultId = cstConsultId;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getPrescripbe() {
        return prescripbe;
    }

    public void setPrescripbe(String prescripbe) {
        this.prescripbe = prescripbe;
    }
}
