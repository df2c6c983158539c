/*
 * Holds one page of followed authors: four paging counters and a list of ConcernAuthorsListBean
 * entries. Each entry holds an int subscribeDoctorId plus five strings (realName, headimg,
 * hospitalName, sectionName, doctorLvl), all set and read with no checks or conversion. The
 * counters are stored as given and are not derived from the list.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class DocList {

    private int currentPage;
    private int pageSize;
    private int totalElements;
    private int totalPages;
    /**
     * Null until setConcernAuthorsList is called, so callers that iterate it must handle that
     * case.
     */
    private List<ConcernAuthorsListBean> concernAuthorsList;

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

    public List<ConcernAuthorsListBean> getConcernAuthorsList() {
        return concernAuthorsList;
    }

    public void setConcernAuthorsList(List<ConcernAuthorsListBean> concernAuthorsList) {
        this.concernAuthorsList = concernAuthorsList;
    }

    /**
     * Accessors only; the entry does no formatting, so any display of the name, hospital or
     * section reads the fields directly.
     */
    public static class ConcernAuthorsListBean {

        private int subscribeDoctorId;
        private String realName;
        private String headimg;
        private String hospitalName;
        private String sectionName;
        /**
         * A String rather than a number, so any ordering or comparison of levels is done on text,
         * where "10" sorts before "9".
         */
        private String doctorLvl;

        public int getSubscribeDoctorId() {
            return subscribeDoctorId;
        }

        public void setSubscribeDoctorId(int subscribeDoctorId) {
            this.subscribeDoctorId = subscribeDoctorId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getDoctorLvl() {
            return doctorLvl;
        }

        public void setDoctorLvl(String doctorLvl) {
            this.doctorLvl = doctorLvl;
        }
    }
}
