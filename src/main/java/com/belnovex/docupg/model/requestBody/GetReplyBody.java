/*
 * Pairs a commentId with page and pageSize in the constructor's order. For example, new
 * GetReplyBody(5, 2, 10) means commentId 5, page 2 and pageSize 10.
 */
package com.belnovex.docupg.model.requestBody;

public class GetReplyBody {

    /**
     * commentId is an int, so it is never null and holds whatever the constructor or setCommentId
     * last stored.
     */
    private int commentId;
    private int page;
    private int pageSize;

    public GetReplyBody(int commentId, int page, int pageSize) {
        this.commentId = commentId;
        this.page = page;
        this.pageSize = pageSize;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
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
