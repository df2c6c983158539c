/*
 * Holds a list of departments, each a DeptListBean with a cd code and a dsc text; the list has no
 * paging fields.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class GetDeptsByHospitalResponse {

    private List<DeptListBean> deptList;

    public List<DeptListBean> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<DeptListBean> deptList) {
        this.deptList = deptList;
    }

    public static class DeptListBean {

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
            // Only dsc is returned, so a null dsc gives null, and two items with the same dsc look
            // alike even when their cd differs.
            return dsc;
        }
    }
}
