/*
 * Holds one page of entries, each pairing a comment with an article: four paging counters and a
 * list of the nested CommentListBean.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class GetMineCommentBean {

    private int currentPage;
    private int pageSize;
    private int totalElements;
    private int totalPages;
    /**
     * Inside this class, the simple name CommentListBean means the nested type below, not the
     * package-level CommentListBean, so this list holds the nested comment-and-article pairs.
     */
    private List<CommentListBean> commentList;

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

    public static class CommentListBean {

        /**
         * Written with the full package name because the nested class's own name shadows the
         * package-level CommentListBean here, so the short form would not reach CommentBean.
         */
        private com.belnovex.docupg.model.responseBean.CommentListBean.CommentBean comment;
        /**
         * Named articles, but it holds a single ArticleBean, not a list.
         */
        private ArticleBean articles;

        public com.belnovex.docupg.model.responseBean.CommentListBean.CommentBean getComment() {
            return comment;
        }

        public void setComment(com.belnovex.docupg.model.responseBean.CommentListBean.CommentBean comment) {
            this.comment = comment;
        }

        public ArticleBean getArticles() {
            return articles;
        }

        public void setArticles(ArticleBean articles) {
            this.articles = articles;
        }
    }
}
