/*
 * Holds a paged list request filtered by translateStCd, with all three values given to the single
 * constructor.
 */
package com.belnovex.docupg.model.requestBody;

public class TranslationListRequest {

    private int page;
    private int pageSize;
    /**
     * No code in this class checks the value. Any string, including null, is stored as given and
     * can be replaced later through setTranslateStCd.
     */
    private String translateStCd;

    public TranslationListRequest(int page, int pageSize, String translateStCd) {
        this.page = page;
        this.pageSize = pageSize;
        this.translateStCd = translateStCd;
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

    public String getTranslateStCd() {
        return translateStCd;
    }

    public void setTranslateStCd(String translateStCd) {
        this.translateStCd = translateStCd;
    }
}
