/*
 * Paging request for article lists: every constructor sets page and pageSize, and each overload
 * adds at most one more value (articleTpCd, relBsnId or doctorId). Fields that a constructor does
 * not set stay null or 0 until a setter fills them.
 */
package com.belnovex.docupg.model.requestBody;

public class ArticleListRequest {

    private String doctorId;
    private String articleTpCd;
    private int pageSize;
    private int page;
    /**
     * baseId is not taken by any constructor; only setBaseId fills it.
     */
    private String baseId;
    private int relBsnId;

    public ArticleListRequest(String articleTpCd, int page, int pageSize) {
        this.articleTpCd = articleTpCd;
        this.page = page;
        this.pageSize = pageSize;
    }
    public ArticleListRequest(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public int getRelBsnId() {
        return relBsnId;
    }

    public void setRelBsnId(int relBsnId) {
        this.relBsnId = relBsnId;
    }

    /**
     * The overload is chosen by the type of the third argument. new ArticleListRequest(1, 20, 5)
     * sets relBsnId to 5 and leaves doctorId null. new ArticleListRequest(1, 20, "5") goes to the
     * doctorId constructor instead and leaves relBsnId at 0.
     */
    public ArticleListRequest(int page, int pageSize, int relBsnId) {
        this.page = page;
        this.pageSize = pageSize;
        this.relBsnId = relBsnId;
    }


    public ArticleListRequest(int page, int pageSize, String doctorId) {
        this.page = page;
        this.pageSize = pageSize;
        this.doctorId = doctorId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getArticleTpCd() {
        return articleTpCd;
    }

    public void setArticleTpCd(String articleTpCd) {
        this.articleTpCd = articleTpCd;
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
