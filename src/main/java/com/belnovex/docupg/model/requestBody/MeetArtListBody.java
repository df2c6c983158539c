/*
 * Holds a paged request keyed by an integer baseId, with all three values supplied through the one
 * constructor.
 */
package com.belnovex.docupg.model.requestBody;

public class MeetArtListBody {

    /**
     * Same three fields as MeetingListBody, but the two are separate types and neither can be
     * passed in place of the other.
     */
    private int baseId;
    private int page;
    private int pageSize;

    public MeetArtListBody(int baseId, int page, int pageSize) {
        this.baseId = baseId;
        this.page = page;
        this.pageSize = pageSize;
    }

    public int getBaseId() {
        return baseId;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
