/*
 * Request body holding one translateId string, required by the only constructor and replaceable
 * through setTranslateId.
 */
package com.belnovex.docupg.model.requestBody;

public class TranslationDetailAndOrdersRequest {
    private String translateId;

    public TranslationDetailAndOrdersRequest(String translateId) {
        this.translateId = translateId;
    }

    public String getTranslateId() {
        return translateId;
    }

    public void setTranslateId(String translateId) {
        this.translateId = translateId;
    }
}
