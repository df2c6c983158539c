/*
 * Pairs a visitorId, fixed at construction, with a list of integer tag ids that is set afterwards.
 */
package com.belnovex.docupg.model.requestBody;

import java.util.List;

public class SubmitTagRequest {

    private String visitorId;
    private List<Integer> tagIds;

    public SubmitTagRequest(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public List<Integer> getTagIds() {
        return tagIds;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getTagIds.
     */
    public void setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
    }
}
