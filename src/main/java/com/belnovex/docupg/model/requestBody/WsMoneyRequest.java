/*
 * Holds an acChgTpCd plus a start date and an end date, the same filter that InComeRequest carries
 * but without page and pageSize.
 */
package com.belnovex.docupg.model.requestBody;

public class WsMoneyRequest {

    private String acChgTpCd;
    /**
     * Both dates stay strings in whatever form the caller gives. No order or format check is made
     * between startDate and endDate.
     */
    private String startDate;
    private String endDate;

    public WsMoneyRequest(String acChgTpCd, String startDate, String endDate) {
        this.acChgTpCd = acChgTpCd;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getAcChgTpCd() {
        return acChgTpCd;
    }

    public void setAcChgTpCd(String acChgTpCd) {
        this.acChgTpCd = acChgTpCd;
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
}
