/*
 * Holds one page of comments: paging counters, the list of CommentListBean entries, and one
 * separate partnerComment of the nested CommentListBean.CommentBean type. The counters and
 * references are stored as given, with no checks between them.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class CommentList {

    private int currentPage;
    private int pageSize;
    private int totalElements;
    private int totalPages;
    private List<CommentListBean> commentList;
    /**
     * A single comment held apart from commentList and typed as the nested CommentBean rather than
     * as a list entry. It is null when never set, and setting it does not touch the list.
     */
    private CommentListBean.CommentBean partnerComment;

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

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListBean> commentList) {
        this.commentList = commentList;
    }

    public CommentListBean.CommentBean getPartnerComment() {
        return partnerComment;
    }

    public void setPartnerComment(CommentListBean.CommentBean partnerComment) {
        this.partnerComment = partnerComment;
    }
}
