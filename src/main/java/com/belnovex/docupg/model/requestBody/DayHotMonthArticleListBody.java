/*
 * A paging body that also carries a title and a yearmonth string. The constructor takes all four
 * in the order page, pageSize, title, yearmonth.
 */
package com.belnovex.docupg.model.requestBody;

public class DayHotMonthArticleListBody {

    private int page;
    private int pageSize;
    /**
     * title and yearmonth may be passed as null. The class stores them unchanged and applies no
     * format to yearmonth.
     */
    private String title;
    private String yearmonth;

    public DayHotMonthArticleListBody(int page, int pageSize, String title, String yearmonth) {
        this.page = page;
        this.pageSize = pageSize;
        this.title = title;
        this.yearmonth = yearmonth;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getYearmonth() {
        return yearmonth;
    }

    public void setYearmonth(String yearmonth) {
        this.yearmonth = yearmonth;
    }
}
