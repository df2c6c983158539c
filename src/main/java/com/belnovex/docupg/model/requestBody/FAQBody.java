/*
 * A paging body whose constructor takes pageSize first. For example, new FAQBody(20, 1) sets
 * pageSize 20 and page 1, the reverse of the (page, pageSize) order the other paging bodies here
 * use.
 */
package com.belnovex.docupg.model.requestBody;

public class FAQBody {

    private int pageSize;
    private int page;

    public FAQBody(int pageSize, int page) {
        this.pageSize = pageSize;
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
