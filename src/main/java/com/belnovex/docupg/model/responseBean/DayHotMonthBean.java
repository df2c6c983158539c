/*
 * Holds one page of month entries: paging counters and a list of YearMonthListBean, each carrying
 * three strings named yearmonth, yearmonthvalue and pic. All values are stored and returned as
 * given, and the counters are not checked against the list size.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class DayHotMonthBean {

    private int currentPage;
    private int pageSize;
    private int totalElements;
    private int totalPages;
    /**
     * Null until set. The getter returns the same list reference, so a caller that modifies it
     * modifies this bean's contents.
     */
    private List<YearMonthListBean> yearMonthList;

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

    public List<YearMonthListBean> getYearMonthList() {
        return yearMonthList;
    }

    public void setYearMonthList(List<YearMonthListBean> yearMonthList) {
        this.yearMonthList = yearMonthList;
    }

    /**
     * One month entry with only string fields and no conversion; yearmonth and yearmonthvalue are
     * separate values, and neither is derived from the other.
     */
    public static class YearMonthListBean {

        private String yearmonth;
        private String yearmonthvalue;
        private String pic;

        public String getYearmonth() {
            return yearmonth;
        }

        public void setYearmonth(String yearmonth) {
            this.yearmonth = yearmonth;
        }

        public String getYearmonthvalue() {
            return yearmonthvalue;
        }

        public void setYearmonthvalue(String yearmonthvalue) {
            this.yearmonthvalue = yearmonthvalue;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
