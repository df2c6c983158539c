/*
 * Holds one page of bound bank card items along with currentPage, pageSize, totalElements and
 * totalPages. Each item pairs a bindId with two card number strings, an image address, a
 * background color, and a cd and dsc pair.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class BankCardListResponse {

    private int currentPage;
    private int pageSize;
    private int totalElements;
    private int totalPages;
    /**
     * Stays null until its setter runs. The paging counters are plain ints that read 0 when unset.
     */
    private List<BbindBankcardExpListBean> bbindBankcardExpList;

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

    public List<BbindBankcardExpListBean> getBbindBankcardExpList() {
        return bbindBankcardExpList;
    }

    public void setBbindBankcardExpList(List<BbindBankcardExpListBean> bbindBankcardExpList) {
        this.bbindBankcardExpList = bbindBankcardExpList;
    }

    public static class BbindBankcardExpListBean {

        /**
         * Same name and String type as the bindId in UnBindBankCardRequest and WithDrawRequest.
         */
        private String bindId;
        /**
         * bankCardNo and bankCardNoString are stored separately. No code here derives one from the
         * other or checks their form.
         */
        private String bankCardNo;
        private String bankCardNoString;
        private String bankCardUrl;
        /**
         * Kept as text exactly as set. Nothing parses it into a color value.
         */
        private String backgroundColor;
        /**
         * cd and dsc are set independently, so a code may be present without its description, or
         * the reverse.
         */
        private String cd;
        private String dsc;

        public String getBindId() {
            return bindId;
        }

        public void setBindId(String bindId) {
            this.bindId = bindId;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getBankCardNoString() {
            return bankCardNoString;
        }

        public void setBankCardNoString(String bankCardNoString) {
            this.bankCardNoString = bankCardNoString;
        }

        public String getBankCardUrl() {
            return bankCardUrl;
        }

        public void setBankCardUrl(String bankCardUrl) {
            this.bankCardUrl = bankCardUrl;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public String getCd() {
            return cd;
        }

        public void setCd(String cd) {
            this.cd = cd;
        }

        public String getDsc() {
            return dsc;
        }

        public void setDsc(String dsc) {
            this.dsc = dsc;
        }
    }
}
