/*
 * Holds one page of posts: four int paging counters plus a list of CmsPostListBean items, each of
 * which can produce its own display name and time text. The paging values are stored as given;
 * nothing here derives totalPages from totalElements and pageSize, or checks that currentPage is
 * in range. The list stays null until setCmsPostList is called, and its getter returns that same
 * list reference.
 */
package com.belnovex.docupg.model.responseBean;

import com.belnovex.docupg.utils.DateUtil;
import java.util.List;

public class CaseListBean {

    private int currentPage;
    private int pageSize;
    private int totalElements;
    private int totalPages;
    private List<CmsPostListBean> cmsPostList;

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

    public List<CmsPostListBean> getCmsPostList() {
        return cmsPostList;
    }

    public void setCmsPostList(List<CmsPostListBean> cmsPostList) {
        this.cmsPostList = cmsPostList;
    }

    /**
     * One post in the page. Besides plain accessors it adds two display helpers that read
     * anonymous, nickName and createtime.
     */
    public static class CmsPostListBean {

        private int id;
        private int memberId;
        private String nickName;
        private String headImg;
        private String sexCd;
        /**
         * Compared with exactly 1 by isAnonymousName; any other value shows the nickname.
         */
        private int anonymous;
        private String postAppeal;
        private String postSub;
        private List<String> postImgs;
        private int commentNumber;
        /**
         * Kept as text and converted only when formatTime is called.
         */
        private String createtime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getSexCd() {
            return sexCd;
        }

        public void setSexCd(String sexCd) {
            this.sexCd = sexCd;
        }

        public int getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(int anonymous) {
            this.anonymous = anonymous;
        }

        public String getPostAppeal() {
            return postAppeal;
        }

        public void setPostAppeal(String postAppeal) {
            this.postAppeal = postAppeal;
        }

        public String getPostSub() {
            return postSub;
        }

        public void setPostSub(String postSub) {
            this.postSub = postSub;
        }

        public List<String> getPostImgs() {
            return postImgs;
        }

        public void setPostImgs(List<String> postImgs) {
            this.postImgs = postImgs;
        }

        public int getCommentNumber() {
            return commentNumber;
        }

        public void setCommentNumber(int commentNumber) {
            this.commentNumber = commentNumber;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        /**
         * Despite the is prefix, this returns a String: the fixed label "匿名用户" when anonymous is
         * 1, otherwise nickName as stored, which may be null. For example, anonymous 1 with
         * nickName "abc" gives "匿名用户", and anonymous 0 gives "abc".
         */
        public String isAnonymousName() {
            return anonymous == 1 ? "匿名用户" : nickName;
        }

        /**
         * A null createtime yields "" without calling DateUtil; any other value, an empty string
         * included, goes to DateUtil.stampToDate2 and its result is returned as is.
         */
        public String formatTime() {
            return createtime == null ? "" : DateUtil.stampToDate2(createtime);
        }
    }
}
