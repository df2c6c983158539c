/*
 * Holds one page of hospitals: four paging counters and a list of HospitalListBean entries, each
 * with an int id, a name, an otherName and a boolean tips. The page itself is not Serializable,
 * but each entry is, and its fields are all primitives or Strings, so a single hospital can be
 * serialized without the page.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;
import java.util.List;

public class GetHospitalByProvinceCityResponse {

    private int currentPage;
    private int pageSize;
    private int totalElements;
    private int totalPages;
    /**
     * Null until set; the getter returns this same list reference.
     */
    private List<HospitalListBean> hospitalList;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<HospitalListBean> getHospitalList() {
        return hospitalList;
    }

    public void setHospitalList(List<HospitalListBean> hospitalList) {
        this.hospitalList = hospitalList;
    }

    public static class HospitalListBean implements Serializable {

        private int id;
        private String name;
        private String otherName;
        /**
         * A primitive boolean, so it is false when never set; its getter uses the isX naming for
         * boolean properties.
         */
        private boolean tips;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOtherName() {
            return otherName;
        }

        public void setOtherName(String otherName) {
            this.otherName = otherName;
        }

        public boolean isTips() {
            return tips;
        }

        public void setTips(boolean tips) {
            this.tips = tips;
        }
    }
}
