/*
 * Carries a single bindId string, which stays null until setBindId is called.
 */
package com.belnovex.docupg.model.requestBody;

public class UnBindBankCardRequest {

    private String bindId;

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }
}
