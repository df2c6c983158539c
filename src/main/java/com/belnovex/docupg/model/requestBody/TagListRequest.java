/*
 * Carries only a visitorId, supplied to the sole constructor and replaceable later through
 * setVisitorId.
 */
package com.belnovex.docupg.model.requestBody;

public class TagListRequest {

    private String visitorId;

    public TagListRequest(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }
}
