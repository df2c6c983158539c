/*
 * Carries one page of patient entries together with its paging counters. totalPages,
 * totalElements, currentPage and pageSize are plain ints, and the entries sit in
 * xcstVisitorRltnpExpList. The class computes nothing: the counters are only what was set, and
 * nothing here keeps them consistent with the list size. Each entry is the nested
 * XcstVisitorRltnpExpListBean, whose loosely typed Object fields accept any value and leave the
 * caller to cast.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class MyPatientListResponse {

    /**
     * These ints default to 0 when unset, so an unfilled response reports 0 pages and page 0.
     * Whether pages count from 0 or 1 is not fixed in this class.
     */
    private int totalPages;
    private int totalElements;
    private int currentPage;
    private int pageSize;
    /**
     * Null until set; setXcstVisitorRltnpExpList stores the given list reference without copying
     * it.
     */
    private List<XcstVisitorRltnpExpListBean> xcstVisitorRltnpExpList;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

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

    public List<XcstVisitorRltnpExpListBean> getXcstVisitorRltnpExpList() {
        return xcstVisitorRltnpExpList;
    }

    public void setXcstVisitorRltnpExpList(List<XcstVisitorRltnpExpListBean> xcstVisitorRltnpExpList) {
        this.xcstVisitorRltnpExpList = xcstVisitorRltnpExpList;
    }

    /**
     * Element type of the list above. Its fields share names with MyPatientDetailRep but differ in
     * type. visitorId and cstConsultId are ints here, and the time, age, allergy, height, weight
     * and prescription fields are Object. Those getters return whatever was stored, and callers
     * must check the runtime type before casting.
     */
    public static class XcstVisitorRltnpExpListBean {

        /**
         * A primitive int, so an unset id reads as 0; cstConsultId behaves the same way.
         */
        private int visitorId;
        private String rltnpPersnlName;
        private String ctfTpCd;
        private String ctfNo;
        private String mobile;
        private String sexTpCd;
        private String openid;
        /**
         * Declared as Object, so a reader can't rely on getting a number or a String. An
         * instanceof check before casting avoids ClassCastException.
         */
        private Object birthday;
        private Object sulfaAllergy;
        private Object height;
        private Object weight;
        private Object crtTm;
        private Object lastUdtTm;
        private Object age;
        private Object prescriptionNo;
        private int cstConsultId;
        /**
         * A wildcard list, so elements read back only as Object, and through this reference no
         * element other than null can be added.
         */
        private List<?> tagNmList;

        public int getVisitorId() {
            return visitorId;
        }

        public void setVisitorId(int visitorId) {
            this.visitorId = visitorId;
        }

        public String getRltnpPersnlName() {
            return rltnpPersnlName;
        }

        public void setRltnpPersnlName(String rltnpPersnlName) {
            this.rltnpPersnlName = rltnpPersnlName;
        }

        public String getCtfTpCd() {
            return ctfTpCd;
        }

        public void setCtfTpCd(String ctfTpCd) {
            this.ctfTpCd = ctfTpCd;
        }

        public String getCtfNo() {
            return ctfNo;
        }

        public void setCtfNo(String ctfNo) {
            this.ctfNo = ctfNo;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getSexTpCd() {
            return sexTpCd;
        }

        public void setSexTpCd(String sexTpCd) {
            this.sexTpCd = sexTpCd;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public Object getBirthday() {
            return birthday;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public Object getSulfaAllergy() {
            return sulfaAllergy;
        }

        public void setSulfaAllergy(Object sulfaAllergy) {
            this.sulfaAllergy = sulfaAllergy;
        }

        public Object getHeight() {
            return height;
        }

        public void setHeight(Object height) {
            this.height = height;
        }

        public Object getWeight() {
            return weight;
        }

        public void setWeight(Object weight) {
            this.weight = weight;
        }

        public Object getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(Object crtTm) {
            this.crtTm = crtTm;
        }

        public Object getLastUdtTm() {
            return lastUdtTm;
        }

        public void setLastUdtTm(Object lastUdtTm) {
            this.lastUdtTm = lastUdtTm;
        }

        public Object getAge() {
            return age;
        }

        public void setAge(Object age) {
            this.age = age;
        }

        public Object getPrescriptionNo() {
            return prescriptionNo;
        }

        public void setPrescriptionNo(Object prescriptionNo) {
            this.prescriptionNo = prescriptionNo;
        }

        public int getCstConsultId() {
            return cstConsultId;
        }

        public void setCstConsultId(int cstConsultId) {
            this.cstConsultId = cstConsultId;
        }

        public List<?> getTagNmList() {
            return tagNmList;
        }

        public void setTagNmList(List<?> tagNmList) {
            this.tagNmList = tagNmList;
        }
    }
}
