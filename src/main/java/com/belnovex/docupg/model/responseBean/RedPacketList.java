/*
 * Holds one page of items with page counters. Each item turns its state into text: stateString and
 * stateTipsString switch on the same three cases (0, 1 and anything else), so the status label and
 * its tip always match. formatTime hands sendtm to DateUtil.stampToDate unless sendtm is null.
 */
package com.belnovex.docupg.model.responseBean;

import com.belnovex.docupg.utils.DateUtil;
import java.util.List;

public class RedPacketList {

    private int currentPage;
    private int pageSize;
    private int totalElements;
    private int totalPages;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * 0 and 1 are the only named states. Any other value, negatives included, falls to the
         * default branch of both switches.
         */
        private int state;
        /**
         * A plain flag, held as set, that no method here reads.
         */
        private boolean click;
        private String sendtm;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public String getSendtm() {
            return sendtm;
        }

        public void setSendtm(String sendtm) {
            this.sendtm = sendtm;
        }

        public String formatTime() {
            // A null sendtm gives an empty string without calling DateUtil.
            return sendtm == null ? "" : DateUtil.stampToDate(sendtm);
        }

        /**
         * state 0 is not yet opened, 1 opened; any other value is expired.
         */
        public String stateString() {
            switch (state) {
                case 0:
                    return "未领取";
                case 1:
                    return "已领取";
                default:
                    // The default branch catches every other state, so for example state 2 or -1
                    // gives this third label.
                    return "已过期";
            }
        }

        /**
         * Mirrors stateString case for case, so adding a state means adding it to both switches.
         */
        public String stateTipsString() {
            switch (state) {
                case 0:
                    return "点击领取红包";
                case 1:
                    return "查看详情";
                default:
                    return "红包已过期";
            }
        }
    }
}
