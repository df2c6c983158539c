/*
 * Carries one page of entries with the same four int paging fields as TranslationListBean, plus a
 * list of XcstConsultInfoExpListBean entries. Values are stored and returned unchanged; no paging
 * value is derived from another or checked against the list.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class WsDelListResponse {

    /**
     * The paging ints read 0 when unset, and whether pages count from 0 or 1 is not fixed here.
     */
    private int currentPage;
    private int pageSize;
    private int totalElements;
    private int totalPages;
    /**
     * Null until set; the getter returns the same list object, so changes made through one
     * reference are seen by all holders.
     */
    private List<XcstConsultInfoExpListBean> xcstConsultInfoExpList;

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

    public List<XcstConsultInfoExpListBean> getXcstConsultInfoExpList() {
        return xcstConsultInfoExpList;
    }

    public void setXcstConsultInfoExpList(List<XcstConsultInfoExpListBean> xcstConsultInfoExpList) {
        this.xcstConsultInfoExpList = xcstConsultInfoExpList;
    }

    /**
     * Static nested, so an entry can be created without a WsDelListResponse instance.
     */
    public static class XcstConsultInfoExpListBean {

        /**
         * birthday, consultBegTm and crtTm are Strings here, unlike the long crtTm in
         * TranslationDetailBean, so any date handling means parsing them in callers.
         */
        private String birthday;
        /**
         * cntnt and issu are plain Strings with no length limit in this class.
         */
        private String cntnt;
        private String consultBegTm;
        private String consultTpCd;
        private String crtTm;
        /**
         * cstConsultDetailId, cstConsultInfoId, dispose and doctorId are primitive ints, so an
         * unset value reads as 0 and cannot be told apart from a real zero.
         */
        private int cstConsultDetailId;
        private int cstConsultInfoId;
        /**
         * cstConsultStCd, consultTpCd and lnchRcvTpCd are free Strings; this class does not
         * restrict them to any fixed set of values.
         */
        private String cstConsultStCd;
        private int dispose;
        private int doctorId;
        /**
         * Kept as a String, so no number format is applied here.
         */
        private String feeString;
        private String issu;
        private String lnchRcvTpCd;
        private String name;
        /**
         * sex and sexTpCd are two independent Strings; setting one does not change the other.
         */
        private String sex;
        private String sexTpCd;

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSexTpCd() {
            return sexTpCd;
        }

        public void setSexTpCd(String sexTpCd) {
            this.sexTpCd = sexTpCd;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCntnt() {
            return cntnt;
        }

        public void setCntnt(String cntnt) {
            this.cntnt = cntnt;
        }

        public String getConsultBegTm() {
            return consultBegTm;
        }

        public void setConsultBegTm(String consultBegTm) {
            this.consultBegTm = consultBegTm;
        }

        public String getConsultTpCd() {
            return consultTpCd;
        }

        public void setConsultTpCd(String consultTpCd) {
            this.consultTpCd = consultTpCd;
        }

        public String getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(String crtTm) {
            this.crtTm = crtTm;
        }

        public int getCstConsultDetailId() {
            return cstConsultDetailId;
        }

        public void setCstConsultDetailId(int cstConsultDetailId) {
            this.cstConsultDetailId = cstConsultDetailId;
        }

        public int getCstConsultInfoId() {
            return cstConsultInfoId;
        }

        public void setCstConsultInfoId(int cstConsultInfoId) {
            this.cstConsultInfoId = cstConsultInfoId;
        }

        public String getCstConsultStCd() {
            return cstConsultStCd;
        }

        public void setCstConsultStCd(String cstConsultStCd) {
            this.cstConsultStCd = cstConsultStCd;
        }

        public int getDispose() {
            return dispose;
        }

        public void setDispose(int dispose) {
            this.dispose = dispose;
        }

        public int getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }

        public String getFeeString() {
            return feeString;
        }

        public void setFeeString(String feeString) {
            this.feeString = feeString;
        }

        public String getIssu() {
            return issu;
        }

        public void setIssu(String issu) {
            this.issu = issu;
        }

        public String getLnchRcvTpCd() {
            return lnchRcvTpCd;
        }

        public void setLnchRcvTpCd(String lnchRcvTpCd) {
            this.lnchRcvTpCd = lnchRcvTpCd;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
