/*
 * Holds a list of year entries, each a pair of strings named year and value, with plain getters
 * and setters and no logic.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class MeetingYearsBean {

    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<YearListBean> yearList;

    public List<YearListBean> getYearList() {
        return yearList;
    }

    public void setYearList(List<YearListBean> yearList) {
        this.yearList = yearList;
    }

    public static class YearListBean {

        private String year;
        private String value;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
