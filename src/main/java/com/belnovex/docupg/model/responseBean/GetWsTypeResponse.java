/*
 * Holds a list of WxssCdBean items, each with a cd, tp and dsc plus a selected flag that
 * setSelected can toggle.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class GetWsTypeResponse {

    private List<WxssCdBean> wxssCd;

    public List<WxssCdBean> getWxssCd() {
        return wxssCd;
    }

    public void setWxssCd(List<WxssCdBean> wxssCd) {
        this.wxssCd = wxssCd;
    }

    public static class WxssCdBean {

        private String cd;
        private String tp;
        private String dsc;
        private boolean selected;

        /**
         * Leaves every field null and selected false, for filling through the setters.
         */
        public WxssCdBean() {
        }

        /**
         * Takes dsc first, then cd, then tp, unlike the field order, so swapped arguments silently
         * store a code as the text. selected is not set here and stays false.
         */
        public WxssCdBean(String dsc, String cd, String tp) {
            this.dsc = dsc;
            this.cd = cd;
            this.tp = tp;
        }

        public String getCd() {
            return cd;
        }

        public void setCd(String cd) {
            this.cd = cd;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }

        public String getDsc() {
            return dsc;
        }

        public void setDsc(String dsc) {
            this.dsc = dsc;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
