/*
 * Carries page and pageSize for a paged request. Both are set by the constructor and can be
 * changed later with the setters.
 */
package com.belnovex.docupg.model.requestBody;

public class GetMineCommentBody {

    private int page;
    private int pageSize;

    public GetMineCommentBody(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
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
