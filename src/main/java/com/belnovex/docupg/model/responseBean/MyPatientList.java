/*
 * Holds one page of a paged list of visitor entries: the page counters and the entries of that
 * page. No method computes anything, and each getter returns what was set. The counters and the
 * list size therefore agree only if whatever fills them keeps them in step. Every field of an
 * entry is a String, including crtTm and ageLabel, and no method here parses or formats them.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class MyPatientList {

    /**
     * The int counters default to 0 when never set, so a real 0 cannot be told apart from a
     * missing value.
     */
    private int currentPage;
    private int pageSize;
    private int totalElements;
    private int totalPages;
    /**
     * Null until set, so a reader must handle both null and an empty list.
     */
    private List<YcstVisitorInfoExpListBean> ycstVisitorInfoExpList;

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

    public List<YcstVisitorInfoExpListBean> getYcstVisitorInfoExpList() {
        return ycstVisitorInfoExpList;
    }

    public void setYcstVisitorInfoExpList(List<YcstVisitorInfoExpListBean> ycstVisitorInfoExpList) {
        this.ycstVisitorInfoExpList = ycstVisitorInfoExpList;
    }

    /**
     * All fields are plain strings with no checks: any of them may be null, and none is validated
     * or parsed.
     */
    public static class YcstVisitorInfoExpListBean {

        private String visitorId;
        private String visitorName;
        private String sexTpNm;
        private String ageLabel;
        private String iconUrl;
        private String rltnpTpNm;
        private String crtTm;

        public String getVisitorId() {
            return visitorId;
        }

        public void setVisitorId(String visitorId) {
            this.visitorId = visitorId;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public String getSexTpNm() {
            return sexTpNm;
        }

        public void setSexTpNm(String sexTpNm) {
            this.sexTpNm = sexTpNm;
        }

        public String getAgeLabel() {
            return ageLabel;
        }

        public void setAgeLabel(String ageLabel) {
            this.ageLabel = ageLabel;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getRltnpTpNm() {
            return rltnpTpNm;
        }

        public void setRltnpTpNm(String rltnpTpNm) {
            this.rltnpTpNm = rltnpTpNm;
        }

        public String getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(String crtTm) {
            this.crtTm = crtTm;
        }
    }
}
