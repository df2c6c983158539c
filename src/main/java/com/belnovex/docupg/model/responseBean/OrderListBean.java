/*
 * Models one page of order lists: shared paging counters plus three separate lists,
 * toBeProcessedList, newOrderList and orderRecordList, each with its own nested element type. The
 * outer class only stores values. The nested beans add display helpers: getTime and formatTime
 * delegate to DateUtil, and getVisibility maps serviceTpCd to an android.view.View constant.
 * Nothing here ties the paging counters to one particular list or checks them against any list
 * size.
 */
package com.belnovex.docupg.model.responseBean;

import android.view.View;

import com.belnovex.docupg.utils.DateUtil;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable {
    /**
     * The paging ints default to 0 when unset.
     */
    private int currentPage;
    private int pageSize;
    private int totalElements;
    private int totalPages;
    /**
     * Each of the three lists stays null until its setter runs, and the setters store the given
     * reference without copying it.
     */
    private List<ToBeProcessedListBean> toBeProcessedList;
    private List<NewOrderListBean> newOrderList;
    private List<OrderRecordListBean> orderRecordList;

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

    public List<ToBeProcessedListBean> getToBeProcessedList() {
        return toBeProcessedList;
    }

    public void setToBeProcessedList(List<ToBeProcessedListBean> toBeProcessedList) {
        this.toBeProcessedList = toBeProcessedList;
    }

    public List<NewOrderListBean> getNewOrderList() {
        return newOrderList;
    }

    public void setNewOrderList(List<NewOrderListBean> newOrderList) {
        this.newOrderList = newOrderList;
    }

    public List<OrderRecordListBean> getOrderRecordList() {
        return orderRecordList;
    }

    public void setOrderRecordList(List<OrderRecordListBean> orderRecordList) {
        this.orderRecordList = orderRecordList;
    }

    /**
     * Element of orderRecordList. lastUdtTm is a long while crtTm is a String, and only crtTm
     * feeds the formatted time returned by getTime.
     */
    public static class OrderRecordListBean implements Serializable {
        private String orderId;
        private String serviceTpCd;
        private String serviceTpNm;
        private String orderStCd;
        private String orderStNm;
        private long lastUdtTm;
        private String crtTm;
        private String cstNickname;
        private String cstHeadImg;
        private String issu;

        /**
         * Passes the raw crtTm string to DateUtil.stampToDate2. How a null or non-numeric crtTm is
         * handled, and the output pattern, are decided there.
         */
        public String getTime() {
            return DateUtil.stampToDate2(this.crtTm);
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getServiceTpCd() {
            return serviceTpCd;
        }

        public void setServiceTpCd(String serviceTpCd) {
            this.serviceTpCd = serviceTpCd;
        }

        public String getServiceTpNm() {
            return serviceTpNm;
        }

        public void setServiceTpNm(String serviceTpNm) {
            this.serviceTpNm = serviceTpNm;
        }

        public String getOrderStCd() {
            return orderStCd;
        }

        public void setOrderStCd(String orderStCd) {
            this.orderStCd = orderStCd;
        }

        public String getOrderStNm() {
            return orderStNm;
        }

        public void setOrderStNm(String orderStNm) {
            this.orderStNm = orderStNm;
        }

        public long getLastUdtTm() {
            return lastUdtTm;
        }

        public void setLastUdtTm(long lastUdtTm) {
            this.lastUdtTm = lastUdtTm;
        }

        public String getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(String crtTm) {
            this.crtTm = crtTm;
        }

        public String getCstNickname() {
            return cstNickname;
        }

        public void setCstNickname(String cstNickname) {
            this.cstNickname = cstNickname;
        }

        public String getCstHeadImg() {
            return cstHeadImg;
        }

        public void setCstHeadImg(String cstHeadImg) {
            this.cstHeadImg = cstHeadImg;
        }

        public String getIssu() {
            return issu;
        }

        public void setIssu(String issu) {
            this.issu = issu;
        }
    }

    /**
     * Element of newOrderList. It is not the same type as NewOrderList.NewOrderListBean: here
     * lastUdtTm is a String, and the bean also carries orderId and orderStCd. The two types can't
     * be swapped for each other.
     */
    public static class NewOrderListBean implements Serializable {
        private String cstNickname;
        private String orderId;
        private String orderStCd;
        private String serviceTpCd;
        private String serviceName;
        private String issu;
        private String lastUdtTm;
        /**
         * Starts as View.VISIBLE, but getVisibility overwrites it on every call, so the field only
         * ever holds the result of the latest call.
         */
        private int visibility = View.VISIBLE;

        public String getOrderStCd() {
            return orderStCd;
        }

        public void setOrderStCd(String orderStCd) {
            this.orderStCd = orderStCd;
        }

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

        public String getLastUdtTm() {
            return lastUdtTm;
        }

        public void setLastUdtTm(String lastUdtTm) {
            this.lastUdtTm = lastUdtTm;
        }

        public String getCstNickname() {
            return cstNickname;
        }

        public void setCstNickname(String cstNickname) {
            this.cstNickname = cstNickname;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Hands the lastUdtTm string to DateUtil.format unchanged, with no unit conversion here.
         * By contrast, NewOrderList.NewOrderListBean.getOrderTime divides a long value by 1000
         * first.
         */
        public String formatTime() {
            return DateUtil.format(this.lastUdtTm);
        }

        /**
         * Recomputes the result from serviceTpCd on each call. Exactly 44-02 gives View.VISIBLE
         * and any other code gives View.GONE; for example 44-01 gives GONE. serviceTpCd must be
         * set before this is called, because a null value throws NullPointerException at equals.
         */
        public int getVisibility() {
            if (serviceTpCd.equals("44-02")) {
                this.visibility = View.VISIBLE;
            } else {
                this.visibility = View.GONE;
            }
            return this.visibility;
        }
    }

    /**
     * Element of toBeProcessedList. The countdown start and end are Strings while countdownTm is
     * an int. The class neither converts nor checks any of them, so their units and consistency
     * rest with whoever fills them.
     */
    public static class ToBeProcessedListBean implements Serializable {
        private String countdownEndTm;
        private String countdownStartTm;
        /**
         * Reads 0 when never set.
         */
        private int countdownTm;
        private String cstHeadImg;
        private String cstNickname;
        private String issu;
        private String orderId;

        /**
         * orderStCd and orderStNm are stored independently, so nothing keeps the name in step with
         * the code.
         */
        private String orderStCd;
        private String orderStNm;
        /**
         * serviceTpCd and serviceTpNm are likewise set separately and never checked against each
         * other.
         */
        private String serviceTpCd;
        private String serviceTpNm;

        public String getCountdownEndTm() {
            return countdownEndTm;
        }

        public void setCountdownEndTm(String countdownEndTm) {
            this.countdownEndTm = countdownEndTm;
        }

        public String getCountdownStartTm() {
            return countdownStartTm;
        }

        public void setCountdownStartTm(String countdownStartTm) {
            this.countdownStartTm = countdownStartTm;
        }

        public int getCountdownTm() {
            return countdownTm;
        }

        public void setCountdownTm(int countdownTm) {
            this.countdownTm = countdownTm;
        }

        public String getCstHeadImg() {
            return cstHeadImg;
        }

        public void setCstHeadImg(String cstHeadImg) {
            this.cstHeadImg = cstHeadImg;
        }

        public String getCstNickname() {
            return cstNickname;
        }

        public void setCstNickname(String cstNickname) {
            this.cstNickname = cstNickname;
        }

        public String getIssu() {
            return issu;
        }

        public void setIssu(String issu) {
            this.issu = issu;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderStCd() {
            return orderStCd;
        }

        public void setOrderStCd(String orderStCd) {
            this.orderStCd = orderStCd;
        }

        public String getOrderStNm() {
            return orderStNm;
        }

        public void setOrderStNm(String orderStNm) {
            this.orderStNm = orderStNm;
        }

        public String getServiceTpCd() {
            return serviceTpCd;
        }

        public void setServiceTpCd(String serviceTpCd) {
            this.serviceTpCd = serviceTpCd;
        }

        public String getServiceTpNm() {
            return serviceTpNm;
        }

        public void setServiceTpNm(String serviceTpNm) {
            this.serviceTpNm = serviceTpNm;
        }
    }
}
