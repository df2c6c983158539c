/*
 * Pairs a bindId with an amount. The amount stays text, so no parsing or rounding happens here.
 */
package com.belnovex.docupg.model.requestBody;

public class WithDrawRequest {

    private String bindId;
    private String amount;

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
