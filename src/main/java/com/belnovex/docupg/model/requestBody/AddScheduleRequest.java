/*
 * Request body that holds begTm and endTm values as Long arrays, plus a schedulingTpCd string and
 * an int serviceQuantity.
 */
package com.belnovex.docupg.model.requestBody;

public class AddScheduleRequest {
    /**
     * The setters keep the caller's array and the getters return that same array, so later edits
     * to it show up here. Elements may be null because they are Long, and nothing ties the lengths
     * of the two arrays together.
     */
    private Long[] begTm;
    private Long[] endTm;

    private String schedulingTpCd;
    private int serviceQuantity;

    public Long[] getBegTm() {
        return begTm;
    }

    public void setBegTm(Long[] begTm) {
        this.begTm = begTm;
    }

    public Long[] getEndTm() {
        return endTm;
    }

    public void setEndTm(Long[] endTm) {
        this.endTm = endTm;
    }

    public String getSchedulingTpCd() {
        return schedulingTpCd;
    }

    public void setSchedulingTpCd(String schedulingTpCd) {
        this.schedulingTpCd = schedulingTpCd;
    }

    public int getServiceQuantity() {
        return serviceQuantity;
    }

    public void setServiceQuantity(int serviceQuantity) {
        this.serviceQuantity = serviceQuantity;
    }
}
