/*
 * Holds the outcome of creating an article order: two integer status fields, an id, a title, and
 * page and share addresses.
 */
package com.belnovex.docupg.model.responseBean;

public class ArticleCreateOrderResult {

    /**
     * createStatus, id and orderStatus are primitives that read 0 when unset, so a status of 0
     * cannot be told apart from a missing one here.
     */
    private int createStatus;
    private int id;
    private int orderStatus;
    private String title;
    private String url;
    /**
     * shareUrl and shareDetail are separate strings set independently of url. Nothing here derives
     * one from another.
     */
    private String shareUrl;
    private String shareDetail;

    public int getCreateStatus() {
        return createStatus;
    }

    public void setCreateStatus(int createStatus) {
        this.createStatus = createStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareDetail() {
        return shareDetail;
    }

    public void setShareDetail(String shareDetail) {
        this.shareDetail = shareDetail;
    }
}
