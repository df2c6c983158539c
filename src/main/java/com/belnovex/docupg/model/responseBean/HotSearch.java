/*
 * Holds a list of DataBean items, each carrying only one string, searchHeat, with no paging
 * fields.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class HotSearch {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A String, so any numeric use requires the caller to parse it.
         */
        private String searchHeat;

        public String getSearchHeat() {
            return searchHeat;
        }

        public void setSearchHeat(String searchHeat) {
            this.searchHeat = searchHeat;
        }
    }
}
