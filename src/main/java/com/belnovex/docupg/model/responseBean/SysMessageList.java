/*
 * Holds one page of message log entries with page counters, which are plain ints that default to
 * 0. Each entry keeps two ints, msgId and type, and four strings. formatTime is the only derived
 * value. Unlike the other list beans here, it calls DateUtil.stampToDate2 rather than stampToDate.
 */
package com.belnovex.docupg.model.responseBean;

import com.belnovex.docupg.utils.DateUtil;

import java.util.List;

public class SysMessageList {

    private int currentPage;
    private int pageSize;
    private int totalElements;
    private int totalPages;
    private List<MessagePushLogListBean> messagePushLogList;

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

    public List<MessagePushLogListBean> getMessagePushLogList() {
        return messagePushLogList;
    }

    public void setMessagePushLogList(List<MessagePushLogListBean> messagePushLogList) {
        this.messagePushLogList = messagePushLogList;
    }

    public static class MessagePushLogListBean {

        private int msgId;
        /**
         * An int with no named values here, and no method in this file switches on it.
         */
        private int type;
        /**
         * A String kept beside the int msgId; nothing here links the two or checks either one.
         */
        private String msgBsnId;
        private String title;
        private String content;
        private String sendtm;

        public int getMsgId() {
            return msgId;
        }

        public void setMsgId(int msgId) {
            this.msgId = msgId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMsgBsnId() {
            return msgBsnId;
        }

        public void setMsgBsnId(String msgBsnId) {
            this.msgBsnId = msgBsnId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSendtm() {
            return sendtm;
        }

        public void setSendtm(String sendtm) {
            this.sendtm = sendtm;
        }

        public String formatTime() {
            // A null sendtm returns an empty string and skips DateUtil. Because stampToDate2 is
            // used here, changing that call changes how every message time appears.
            return sendtm == null ? "" : DateUtil.stampToDate2(sendtm);
        }
    }
}
