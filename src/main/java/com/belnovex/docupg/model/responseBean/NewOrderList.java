/*
 * Holds a page of new orders with paging counters. Each order is a NewOrderListBean, which also
 * derives two display strings from its stored fields. getOrderTitle builds a title from the
 * nickname and the service name, and getOrderTime formats lastUdtTm through DateUtil. Both the
 * outer and nested classes implement Serializable, so any value placed in their fields, including
 * the list, needs to be serializable too.
 */
package com.belnovex.docupg.model.responseBean;

import com.belnovex.docupg.utils.DateUtil;

import java.io.Serializable;
import java.util.List;

public class NewOrderList implements Serializable {

    private int totalPages;
    private int totalElements;
    private int currentPage;
    private int pageSize;
    /**
     * Null until set; setNewOrderList keeps the caller's list reference rather than a copy.
     */
    private List<NewOrderListBean> newOrderList;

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

    public List<NewOrderListBean> getNewOrderList() {
        return newOrderList;
    }

    public void setNewOrderList(List<NewOrderListBean> newOrderList) {
        this.newOrderList = newOrderList;
    }

    public static class NewOrderListBean implements Serializable{

        private String cstNickname;
        private String serviceTpCd;
        private String serviceName;
        private String issu;
        private long lastUdtTm;

        public String getServiceTpCd() {
            return serviceTpCd;
        }

        public void setServiceTpCd(String serviceTpCd) {
            this.serviceTpCd = serviceTpCd;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getIssu() {
            return issu;
        }

        public void setIssu(String issu) {
            this.issu = issu;
        }

        public long getLastUdtTm() {
            return lastUdtTm;
        }

        public void setLastUdtTm(long lastUdtTm) {
            this.lastUdtTm = lastUdtTm;
        }

        public String getCstNickname() {
            return cstNickname;
        }

        public void setCstNickname(String cstNickname) {
            this.cstNickname = cstNickname;
        }

        /**
         * Plain concatenation with no null check. With cstNickname A and serviceName B the result
         * is A发起【B】, and a null field appears as the text null.
         */
        public String getOrderTitle() {
            return cstNickname + "发起【" + serviceName + "】";
        }

        /* lastUdtTm is in milliseconds, the formatter takes seconds */
        public String getOrderTime() {
            // Integer division drops the remainder, so for example 12345 becomes 12, and an unset
            // lastUdtTm of 0 is passed on as 0.
            return DateUtil.formatTime2String(lastUdtTm / 1000L, true);
        }
    }
}
