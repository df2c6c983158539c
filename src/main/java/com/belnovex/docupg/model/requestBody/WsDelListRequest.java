/*
 * Request body holding a consultTpCd string, a dispose value and the page and pageSize paging
 * numbers, all set by the four-argument constructor and exposed through plain getters and setters.
 */
package com.belnovex.docupg.model.requestBody;

public class WsDelListRequest {

    private String consultTpCd;
    private int dispose;
    private int page;
    private int pageSize;

    /**
     * There is no no-argument constructor, so every instance is created with all four values
     * supplied in this order.
     */
    public WsDelListRequest(String consultTpCd, int dispose, int page, int pageSize) {
        this.consultTpCd = consultTpCd;
        this.dispose = dispose;
        this.page = page;
        this.pageSize = pageSize;
    }

    public String getConsultTpCd() {
        return consultTpCd;
    }

    public void setConsultTpCd(String consultTpCd) {
        this.consultTpCd = consultTpCd;
    }

    public int getDispose() {
        return dispose;
    }

    public void setDispose(int dispose) {
        this.dispose = dispose;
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
