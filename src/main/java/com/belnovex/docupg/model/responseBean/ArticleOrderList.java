/*
 * Holds one page of article order items together with the paging counters that describe where that
 * page sits.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class ArticleOrderList {

    private int currentPage;
    private int pageSize;
    /**
     * The four counters are independent ints. No code here checks that totalPages matches
     * totalElements and pageSize, or that currentPage is in range.
     */
    private int totalElements;
    private int totalPages;
    /**
     * Each item is the nested bean of ArticleOrderDetail, so a change to that class changes what
     * each item holds.
     */
    private List<ArticleOrderDetail.CmsArticleOrderBean> cmsArticleOrder;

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

    public List<ArticleOrderDetail.CmsArticleOrderBean> getCmsArticleOrder() {
        return cmsArticleOrder;
    }

    public void setCmsArticleOrder(List<ArticleOrderDetail.CmsArticleOrderBean> cmsArticleOrder) {
        this.cmsArticleOrder = cmsArticleOrder;
    }
}
