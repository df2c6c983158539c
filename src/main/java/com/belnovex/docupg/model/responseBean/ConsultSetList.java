/*
 * Describes one page of consultation settings: paging counters plus a list of entries. Each entry
 * holds a fee, names, type codes, an online/offline flag and its own list of parameter options.
 * The three classes nest as page, entry and option, and all are Serializable plain holders with no
 * logic. The paging numbers are stored as received and are never checked against the list
 * contents.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;
import java.util.List;

public class ConsultSetList implements Serializable {

    /**
     * Paging counters default to 0; nothing checks that currentPage stays within totalPages or
     * that the list length matches pageSize.
     */
    private int totalPages;
    private int totalElements;
    private int currentPage;
    private int pageSize;
    /**
     * Stays null until set, so callers must handle a missing list before iterating.
     */
    private List<YdoctorConsultSetExpListBean> ydoctorConsultSetExpList;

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

    public List<YdoctorConsultSetExpListBean> getYdoctorConsultSetExpList() {
        return ydoctorConsultSetExpList;
    }

    public void setYdoctorConsultSetExpList(List<YdoctorConsultSetExpListBean> ydoctorConsultSetExpList) {
        this.ydoctorConsultSetExpList = ydoctorConsultSetExpList;
    }

    public static class YdoctorConsultSetExpListBean implements Serializable {

        /**
         * The fee is text, as are the option amounts below; no relation between this fee and any
         * option amount is enforced.
         */
        private String consultFee;
        private String consultInfoId;
        private String consultBrief;
        private String consultNm;
        private String consultTpCd;
        private String consultTpName;
        /**
         * A primitive int, so an absent flag reads as 0.
         */
        private int onlineOfflineFlag;
        /**
         * Each entry owns its own option list, which may be null when not set.
         */
        private List<ConsultInfoParamListBean> consultInfoParamList;

        public String getConsultFee() {
            return consultFee;
        }

        public void setConsultFee(String consultFee) {
            this.consultFee = consultFee;
        }

        public String getConsultInfoId() {
            return consultInfoId;
        }

        public void setConsultInfoId(String consultInfoId) {
            this.consultInfoId = consultInfoId;
        }

        public String getConsultBrief() {
            return consultBrief;
        }

        public void setConsultBrief(String consultBrief) {
            this.consultBrief = consultBrief;
        }

        public String getConsultNm() {
            return consultNm;
        }

        public void setConsultNm(String consultNm) {
            this.consultNm = consultNm;
        }

        public String getConsultTpCd() {
            return consultTpCd;
        }

        public void setConsultTpCd(String consultTpCd) {
            this.consultTpCd = consultTpCd;
        }

        public String getConsultTpName() {
            return consultTpName;
        }

        public void setConsultTpName(String consultTpName) {
            this.consultTpName = consultTpName;
        }

        public int getOnlineOfflineFlag() {
            return onlineOfflineFlag;
        }

        public void setOnlineOfflineFlag(int onlineOfflineFlag) {
            this.onlineOfflineFlag = onlineOfflineFlag;
        }

        public List<ConsultInfoParamListBean> getConsultInfoParamList() {
            return consultInfoParamList;
        }

        public void setConsultInfoParamList(List<ConsultInfoParamListBean> consultInfoParamList) {
            this.consultInfoParamList = consultInfoParamList;
        }

        /**
         * One selectable option of an entry; it is Serializable like its parents, so the whole
         * page can be serialized together.
         */
        public static class ConsultInfoParamListBean implements Serializable {

            private String consultParmId;
            /**
             * The amount and tmlmt are kept as unparsed text.
             */
            private String amt;
            private String tmlmt;
            /**
             * Checked is an int rather than a boolean, so any number may be stored, and nothing
             * here limits how many options in a list are checked.
             */
            private int checked;

            public String getConsultParmId() {
                return consultParmId;
            }

            public void setConsultParmId(String consultParmId) {
                this.consultParmId = consultParmId;
            }

            public String getAmt() {
                return amt;
            }

            public void setAmt(String amt) {
                this.amt = amt;
            }

            public String getTmlmt() {
                return tmlmt;
            }

            public void setTmlmt(String tmlmt) {
                this.tmlmt = tmlmt;
            }

            public int getChecked() {
                return checked;
            }

            public void setChecked(int checked) {
                this.checked = checked;
            }
        }
    }
}
