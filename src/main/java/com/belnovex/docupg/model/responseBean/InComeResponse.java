/*
 * Holds one page of account-change entries plus its paging counters, and provides a data-binding
 * adapter that colours an amount text view. The outer class and its nested entry bean are both
 * Serializable, so a whole page with a non-empty list can be Java-serialized. The class extends
 * BaseObservable, but none of its setters raise change notifications, so bound views see new
 * values only when the binding re-reads the getters. The adapter is static and reads nothing from
 * the instance's fields.
 */
package com.belnovex.docupg.model.responseBean;

import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.widget.TextView;

import java.io.Serializable;
import java.util.List;

public class InComeResponse extends BaseObservable implements Serializable {

    private int totalPages;
    private int totalElements;
    private int currentPage;
    private int pageSize;
    private List<XacChgDetailListBean> xacChgDetailList;

    /**
     * The list part is built from each element's own toString, so entries print in
     * XacChgDetailListBean's format; a null list prints as "null".
     */
    @Override
    public String toString() {
        return "InComeResponse{" +
                "totalPages=" + totalPages +
                ", totalElements=" + totalElements +
                ", currentPage=" + currentPage +
                ", pageSize=" + pageSize +
                ", xacChgDetailList=" + xacChgDetailList +
                '}';
    }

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

    public List<XacChgDetailListBean> getXacChgDetailList() {
        return xacChgDetailList;
    }

    public void setXacChgDetailList(List<XacChgDetailListBean> xacChgDetailList) {
        this.xacChgDetailList = xacChgDetailList;
    }
    /**
     * Data binding calls this for any view that uses the attribute "setTextPriceColor"; it must be
     * static for the generated binding code to call it. Any "-" anywhere in the text turns it red:
     * "-12.50" gets #fd1d0c and "12.50" gets #333333. A null price throws NullPointerException at
     * contains, so the bound value must never be null.
     */
    @BindingAdapter("setTextPriceColor")
    public static void setTextPriceColor(TextView view,String price){
        if(price.contains("-")){
            view.setTextColor(Color.parseColor("#fd1d0c"));
        } else {
            view.setTextColor(Color.parseColor("#333333"));
        }
    }
    /**
     * One entry in the page's list, with every field held as a String exactly as received,
     * including the amount and the time.
     */
    public static class XacChgDetailListBean  implements Serializable{

        private String acChgTpString;
        private String acChgDetailId;
        private String doctorId;
        private String acChgTpCd;
        private String orderId;
        private String chgAmtString;
        private String chgTm;

        /**
         * Only acChgTpString and acChgTpCd are wrapped in quotes, and the amount is labelled
         * chgAmt rather than by its field name.
         */
        @Override
        public String toString() {
            return "XacChgDetailListBean{" +
                    "acChgTpString='" + acChgTpString + '\'' +
                    ", acChgDetailId=" + acChgDetailId +
                    ", doctorId=" + doctorId +
                    ", acChgTpCd='" + acChgTpCd + '\'' +
                    ", orderId=" + orderId +
                    ", chgAmt=" + chgAmtString +
                    ", chgTm=" + chgTm +
                    '}';
        }

        public String getAcChgTpString() {
            return acChgTpString;
        }

        public void setAcChgTpString(String acChgTpString) {
            this.acChgTpString = acChgTpString;
        }

        public String getAcChgDetailId() {
            return acChgDetailId;
        }

        public void setAcChgDetailId(String acChgDetailId) {
            this.acChgDetailId = acChgDetailId;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getAcChgTpCd() {
            return acChgTpCd;
        }

        public void setAcChgTpCd(String acChgTpCd) {
            this.acChgTpCd = acChgTpCd;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getChgAmtString() {
            return chgAmtString;
        }

        /**
         * The parameter is named chgAmt, but it sets chgAmtString, the field that getChgAmtString
         * returns.
         */
        public void setChgAmtString(String chgAmt) {
            this.chgAmtString = chgAmt;
        }

        public String getChgTm() {
            return chgTm;
        }

        public void setChgTm(String chgTm) {
            this.chgTm = chgTm;
        }
    }
}
