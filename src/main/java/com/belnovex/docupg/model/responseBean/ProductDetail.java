/*
 * Wraps one merchandise item of the type nested in ExchangeList, so it reuses that item's fields
 * rather than declaring its own.
 */
package com.belnovex.docupg.model.responseBean;

public class ProductDetail {

    private ExchangeList.SnsPointsMerchandisesBean snsPointsMerchandises;

    public ExchangeList.SnsPointsMerchandisesBean getSnsPointsMerchandises() {
        return snsPointsMerchandises;
    }

    public void setSnsPointsMerchandises(ExchangeList.SnsPointsMerchandisesBean snsPointsMerchandises) {
        this.snsPointsMerchandises = snsPointsMerchandises;
    }
}
