/*
 * Holds one page of prescription list results: four paging counters and a list of item beans, each
 * behind a plain getter and setter. The counters are independent ints that nothing here
 * cross-checks. Items are instances of the nested static XprescriptionInfoExpListBean. It has the
 * person, doctor, hospital, diagnosis and prescribe fields of PrescribeDetailRep, but it lacks
 * that class's age and prescriptionNo and stores cstConsultId as an int.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class PrescribeListRep {

    /**
     * Nothing derives totalPages. With totalElements 45 and pageSize 10, totalPages stays whatever
     * was set, for example 0 if never set, not the 5 that rounding 45 / 10 up would give.
     */
    private int totalPages;
    private int totalElements;
    private int currentPage;
    private int pageSize;
    /**
     * The list starts null, not empty, so callers must handle null before iterating. The getter
     * returns this same list reference, so changes made through it show in this object.
     */
    private List<XprescriptionInfoExpListBean> xprescriptionInfoExpList;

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

    public List<XprescriptionInfoExpListBean> getXprescriptionInfoExpList() {
        return xprescriptionInfoExpList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list are visible
     * here.
     */
    public void setXprescriptionInfoExpList(List<XprescriptionInfoExpListBean> xprescriptionInfoExpList) {
        this.xprescriptionInfoExpList = xprescriptionInfoExpList;
    }

    /**
     * Static nested class, so items can be created without an enclosing PrescribeListRep instance.
     */
    public static class XprescriptionInfoExpListBean {
        /**
         * cstConsultId : 0
         * name : 1
         * ctfTpCd : string
         * ctfNo : string
         * mobile : string
         * sexTpCd : string
         * birthday : 0
         * sulfaAllergy : string
         * height : 0
         * weight : 0
         * crtTm : 0
         * lastUdtTm : 0
         * doctorRealName : string
         * hospitalName : string
         */

        private int cstConsultId;
        /**
         * cstConsultId above is an int, unlike the String in PrescribeDetailRep, so a value that
         * does not fit an int cannot be stored here. name is a String though the sample shows 1.
         */
        private String name;
        private String ctfTpCd;
        private String ctfNo;
        private String mobile;
        private String sexTpCd;
        /**
         * birthday, crtTm and lastUdtTm are longs; height and weight below are ints, so fractional
         * values are not kept.
         */
        private long birthday;
        private String sulfaAllergy;
        private int height;
        private int weight;
        private long crtTm;
        private long lastUdtTm;
        private String doctorRealName;
        private String hospitalName;
        /**
         * diagnosis and prescribe are not in the sample block above and stay null until set.
         */
        private String diagnosis;
        private String prescribe;

        public int getCstConsultId() {
            return cstConsultId;
        }

        public void setCstConsultId(int cstConsultId) {
            this.cstConsultId = cstConsultId;
        }

        public String getDiagnosis() {
            return diagnosis;
        }

        public void setDiagnosis(String diagnosis) {
            this.diagnosis = diagnosis;
        }

        public String getPrescribe() {
            return prescribe;
        }

        public void setPrescribe(String prescribe) {
            this.prescribe = prescribe;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public String getSulfaAllergy() {
            return sulfaAllergy;
        }

        public void setSulfaAllergy(String sulfaAllergy) {
            this.sulfaAllergy = sulfaAllergy;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public long getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(long crtTm) {
            this.crtTm = crtTm;
        }

        public long getLastUdtTm() {
            return lastUdtTm;
        }

        public void setLastUdtTm(long lastUdtTm) {
            this.lastUdtTm = lastUdtTm;
        }

        public String getDoctorRealName() {
            return doctorRealName;
        }

        public void setDoctorRealName(String doctorRealName) {
            this.doctorRealName = doctorRealName;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }
    }
}
