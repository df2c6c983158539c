/*
 * A getter/setter holder for a page of scheduling entries together with its paging counters. Each
 * entry carries start and end times, week and type code as raw strings, with doctor and scheduling
 * ids and a service quantity as ints. No field is parsed or checked here, so formatting and
 * validation fall to the code that reads them.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

/**
 * Neither this class nor its entry type implements Serializable, unlike ExchangeList and
 * ExpertsList, so neither can be passed through Java serialization.
 */
public class GetScheduleListResponse {

    /**
     * The four paging ints default to 0 when not set, which is indistinguishable from a real zero.
     */
    private int currentPage;
    private int pageSize;
    private int totalElements;
    private int totalPages;
    private List<XdoctorSchedulingInfoListBean> xdoctorSchedulingInfoList;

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

    public List<XdoctorSchedulingInfoListBean> getXdoctorSchedulingInfoList() {
        return xdoctorSchedulingInfoList;
    }

    public void setXdoctorSchedulingInfoList(List<XdoctorSchedulingInfoListBean> xdoctorSchedulingInfoList) {
        this.xdoctorSchedulingInfoList = xdoctorSchedulingInfoList;
    }

    public static class XdoctorSchedulingInfoListBean {

        /**
         * Start and end times stay strings with no parsing or ordering check, so begTm may even
         * follow endTm if the data says so.
         */
        private String begTm;
        private int doctorId;
        private String endTm;
        private String lastOprnUser;
        private String lastUdtTm;
        /**
         * An int id, so an absent value reads as 0 rather than null.
         */
        private int schedulingId;
        private String schedulingTpCd;
        private int serviceQuantity;
        /**
         * Kept as the raw string supplied, and not mapped to any day enumeration here.
         */
        private String week;

        public String getBegTm() {
            return begTm;
        }

        public void setBegTm(String begTm) {
            this.begTm = begTm;
        }

        public int getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }

        public String getEndTm() {
            return endTm;
        }

        public void setEndTm(String endTm) {
            this.endTm = endTm;
        }

        public String getLastOprnUser() {
            return lastOprnUser;
        }

        public void setLastOprnUser(String lastOprnUser) {
            this.lastOprnUser = lastOprnUser;
        }

        public String getLastUdtTm() {
            return lastUdtTm;
        }

        public void setLastUdtTm(String lastUdtTm) {
            this.lastUdtTm = lastUdtTm;
        }

        public int getSchedulingId() {
            return schedulingId;
        }

        public void setSchedulingId(int schedulingId) {
            this.schedulingId = schedulingId;
        }

        public String getSchedulingTpCd() {
            return schedulingTpCd;
        }

        public void setSchedulingTpCd(String schedulingTpCd) {
            this.schedulingTpCd = schedulingTpCd;
        }

        public int getServiceQuantity() {
            return serviceQuantity;
        }

        public void setServiceQuantity(int serviceQuantity) {
            this.serviceQuantity = serviceQuantity;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }
}
