/*
 * Carries one int baseId, required at construction, so it is never null.
 */
package com.belnovex.docupg.model.requestBody;

public class BaseIdBody {

    private int baseId;

    public BaseIdBody(int baseId) {
        this.baseId = baseId;
    }

    public int getBaseId() {
        return baseId;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }
}
