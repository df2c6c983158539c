/*
 * Carries a paged query over a date range filtered by acChgTpCd. The single five-argument
 * constructor sets every field, and the setters can change any of them later.
 */
package com.belnovex.docupg.model.requestBody;

public class InComeRequest {

    private int page;
    private int pageSize;
    /**
     * Both dates stay plain strings in whatever format the caller passes. Nothing here parses them
     * or checks that startDate comes before endDate.
     */
    private String startDate;
    private String endDate;
    /**
     * Same name and String type as the acChgTpCd field of WsMoneyRequest.
     */
    private String acChgTpCd;

    public InComeRequest(int page, int pageSize, String startDate, String endDate, String acChgTpCd) {
        this.page = page;
        this.pageSize = pageSize;
        this.startDate = startDate;
        this.endDate = endDate;
        this.acChgTpCd = acChgTpCd;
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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getAcChgTpCd() {
        return acChgTpCd;
    }

    public void setAcChgTpCd(String acChgTpCd) {
        this.acChgTpCd = acChgTpCd;
    }
}
