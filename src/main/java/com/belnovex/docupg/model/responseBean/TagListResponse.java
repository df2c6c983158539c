/*
 * Holds a list of tag entries as plain data: the outer class only carries the list, and each
 * XsectionTagInfoExpListBean entry stores its values exactly as set. There is no validation,
 * conversion or default beyond Java's own.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class TagListResponse {

    /**
     * Stays null until setXsectionTagInfoExpList is called. The getter hands back the same list
     * object, so a change one caller makes to it is seen by every holder of this response.
     */
    private List<XsectionTagInfoExpListBean> xsectionTagInfoExpList;

    public List<XsectionTagInfoExpListBean> getXsectionTagInfoExpList() {
        return xsectionTagInfoExpList;
    }

    public void setXsectionTagInfoExpList(List<XsectionTagInfoExpListBean> xsectionTagInfoExpList) {
        this.xsectionTagInfoExpList = xsectionTagInfoExpList;
    }

    /**
     * Static nested, so an entry can be created without an enclosing TagListResponse.
     */
    public static  class XsectionTagInfoExpListBean {
        private int tagId;
        private String tagNm;
        private String tagSectionCd;
        private String tp;
        /**
         * crtUser, crtTm and lastUdtUser are typed Object, so any value fits and readers must
         * check its type before use.
         */
        private Object crtUser;
        private Object crtTm;
        private Object lastUdtUser;
        /**
         * Primitive, so an unset value reads as 0 and cannot be told apart from a real zero; tagId
         * and visitorHas behave the same way.
         */
        private long lastUdtTm;
        private int visitorHas;

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getTagNm() {
            return tagNm;
        }

        public void setTagNm(String tagNm) {
            this.tagNm = tagNm;
        }

        public String getTagSectionCd() {
            return tagSectionCd;
        }

        public void setTagSectionCd(String tagSectionCd) {
            this.tagSectionCd = tagSectionCd;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }

        public Object getCrtUser() {
            return crtUser;
        }

        public void setCrtUser(Object crtUser) {
            this.crtUser = crtUser;
        }

        public Object getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(Object crtTm) {
            this.crtTm = crtTm;
        }

        public Object getLastUdtUser() {
            return lastUdtUser;
        }

        public void setLastUdtUser(Object lastUdtUser) {
            this.lastUdtUser = lastUdtUser;
        }

        public long getLastUdtTm() {
            return lastUdtTm;
        }

        public void setLastUdtTm(long lastUdtTm) {
            this.lastUdtTm = lastUdtTm;
        }

        public int getVisitorHas() {
            return visitorHas;
        }

        public void setVisitorHas(int visitorHas) {
            this.visitorHas = visitorHas;
        }
    }
}
