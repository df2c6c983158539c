/*
 * A paging body plus a hospitalId, which the constructor does not set.
 */
package com.belnovex.docupg.model.requestBody;

public class GetDeptsByHospitalRequest {

    private int page;
    private int pageSize;
    /**
     * hospitalId stays 0 unless setHospitalId is called after construction, so a body built from
     * only (page, pageSize) carries hospitalId 0.
     */
    private int hospitalId;

    public GetDeptsByHospitalRequest(int page, int pageSize) {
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

    public int getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }
}
