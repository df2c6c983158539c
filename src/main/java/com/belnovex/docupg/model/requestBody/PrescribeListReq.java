/*
 * Holds a paged request for one cstConsultId, and the sole constructor requires all three values.
 */
package com.belnovex.docupg.model.requestBody;

public class PrescribeListReq {

    /**
     * Same name and String type as the cstConsultId in each AttentionMeListResponse item. Nothing
     * here checks that it is non-null.
     */
    private String cstConsultId;
    private int page;
    private int pageSize;

    public PrescribeListReq(String cstConsultId, int page, int pageSize) {
        this.cstConsultId = cstConsultId;
        this.page = page;
        this.pageSize = pageSize;
    }

    public String getCstConsultId() {
        return cstConsultId;
    }

    public void setCstConsultId(String cstConsultId) {
        this.cstConsultId = cstConsultId;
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
