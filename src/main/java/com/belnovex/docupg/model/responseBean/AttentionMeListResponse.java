/*
 * Holds one page of XcstAuthInfoListBean items plus four paging counters. The counters and the
 * list are set separately, and nothing here keeps them consistent.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class AttentionMeListResponse {

    private int currentPage;
    private int pageSize;
    private int totalElements;
    private int totalPages;
    /**
     * Null until setXcstAuthInfoList is called, so readers must allow for a missing list as well
     * as an empty one.
     */
    private List<XcstAuthInfoListBean> xcstAuthInfoList;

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

    public List<XcstAuthInfoListBean> getXcstAuthInfoList() {
        return xcstAuthInfoList;
    }

    public void setXcstAuthInfoList(List<XcstAuthInfoListBean> xcstAuthInfoList) {
        this.xcstAuthInfoList = xcstAuthInfoList;
    }

    /**
     * A static nested class, so items carry no reference to the enclosing response and can be
     * created without one.
     */
    public static class XcstAuthInfoListBean {

        private String openid;
        private String name;
        /**
         * Kept as a string separate from name. No code here builds either one from the other.
         */
        private String rltnpPersnlName;
        /**
         * Same name and String type as the field that PrescribeListReq takes. Each item holds it
         * next to an openid, a name and rltnpPersnlName.
         */
        private String cstConsultId;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRltnpPersnlName() {
            return rltnpPersnlName;
        }

        public void setRltnpPersnlName(String rltnpPersnlName) {
            this.rltnpPersnlName = rltnpPersnlName;
        }

        public String getCstConsultId() {
            return cstConsultId;
        }

        public void setCstConsultId(String cstConsultId) {
            this.cstConsultId = cstConsultId;
        }
    }
}
