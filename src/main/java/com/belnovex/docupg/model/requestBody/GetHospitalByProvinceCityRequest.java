/*
 * Filters by cityCd, provinceCd and name, with paging. Every field comes from the single
 * constructor.
 */
package com.belnovex.docupg.model.requestBody;

public class GetHospitalByProvinceCityRequest {

    private String cityCd;
    private String provinceCd;
    /**
     * name may be null, and it is stored unchanged.
     */
    private String name;
    private int page;
    private int pageSize;

    /**
     * cityCd comes before provinceCd, so new GetHospitalByProvinceCityRequest(c, p, n, 1, 20)
     * stores c as cityCd and p as provinceCd. Both are Strings, so swapping them still compiles.
     */
    public GetHospitalByProvinceCityRequest(String cityCd, String provinceCd, String name, int page, int pageSize) {
        this.cityCd = cityCd;
        this.provinceCd = provinceCd;
        this.name = name;
        this.page = page;
        this.pageSize = pageSize;
    }

    public String getCityCd() {
        return cityCd;
    }

    public void setCityCd(String cityCd) {
        this.cityCd = cityCd;
    }

    public String getProvinceCd() {
        return provinceCd;
    }

    public void setProvinceCd(String provinceCd) {
        this.provinceCd = provinceCd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
