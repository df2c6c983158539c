/*
 * Body of three int fields, baseId, paymentMethod and purchaseMmethod, filled only through
 * setters.
 */
package com.belnovex.docupg.model.requestBody;

public class CreateOrderRequest {
    /**
     * Only the default constructor exists, so a field left unset holds 0. An int cannot tell an
     * unset value apart from a real 0.
     */
    private int baseId;
    private int paymentMethod;
    private int purchaseMmethod;

    public int getBaseId() {
        return baseId;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public int getPurchaseMmethod() {
        return purchaseMmethod;
    }

    public void setPurchaseMmethod(int purchaseMmethod) {
        this.purchaseMmethod = purchaseMmethod;
    }
}
