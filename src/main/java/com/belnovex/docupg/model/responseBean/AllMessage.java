/*
 * Holds a total count and a list of per-category entries, each entry giving a bType, a title and a
 * num.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class AllMessage {

    /**
     * Held apart from the list. No code here sums the items' num values or otherwise keeps the
     * count and the list in agreement.
     */
    private int allNum;
    private List<AllMessageListResponseListBean> allMessageListResponseList;

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public List<AllMessageListResponseListBean> getAllMessageListResponseList() {
        return allMessageListResponseList;
    }

    public void setAllMessageListResponseList(List<AllMessageListResponseListBean> allMessageListResponseList) {
        this.allMessageListResponseList = allMessageListResponseList;
    }

    /**
     * A static nested class, so each item holds no reference to an enclosing AllMessage and can be
     * built on its own.
     */
    public static class AllMessageListResponseListBean {

        private String bType;
        private String title;
        private int num;

        public String getbType() {
            return bType;
        }

        public void setbType(String bType) {
            this.bType = bType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
