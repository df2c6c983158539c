/*
 * Holds a two-level list of level codes. Each LevelCdListBean has a cd, a dsc and its own
 * childList of ChildListBean, which hold only a cd and a dsc. Both levels return dsc from
 * toString, so the same text rule applies at each level.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class GetDocLevCdResponse {

    private List<LevelCdListBean> levelCdList;

    public List<LevelCdListBean> getLevelCdList() {
        return levelCdList;
    }

    public void setLevelCdList(List<LevelCdListBean> levelCdList) {
        this.levelCdList = levelCdList;
    }

    public static class LevelCdListBean {

        private String cd;
        private String dsc;
        /**
         * Children belong to this one parent entry; an entry whose childList was never set returns
         * null here.
         */
        private List<ChildListBean> childList;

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

        public List<ChildListBean> getChildList() {
            return childList;
        }

        public void setChildList(List<ChildListBean> childList) {
            this.childList = childList;
        }

        /**
         * The picker shows an item's toString.
         */
        @Override
        public String toString() {
            // Returns dsc even when it is null; cd and childList play no part in the text.
            return dsc;
        }

        public static class ChildListBean {

            private String cd;
            private String dsc;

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

            /**
             * The picker shows an item's toString.
             */
            @Override
            public String toString() {
                // Same rule as the parent level: the child's text is its dsc alone.
                return dsc;
            }
        }
    }
}
