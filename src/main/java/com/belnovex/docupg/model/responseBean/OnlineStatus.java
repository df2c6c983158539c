/*
 * Wraps a list of ConsultSetIndexListBean entries, each pairing a consultTpCd string with an int
 * flag. Both levels only store values and implement Serializable.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;
import java.util.List;

public class OnlineStatus implements Serializable{


    /**
     * Null until set.
     */
    private List<ConsultSetIndexListBean> consultSetIndexList;

    public List<ConsultSetIndexListBean> getConsultSetIndexList() {
        return consultSetIndexList;
    }

    public void setConsultSetIndexList(List<ConsultSetIndexListBean> consultSetIndexList) {
        this.consultSetIndexList = consultSetIndexList;
    }

    public static class ConsultSetIndexListBean implements Serializable{

        private String consultTpCd;
        /**
         * An int with no range check; it reads 0 when never set.
         */
        private int flag;

        public String getConsultTpCd() {
            return consultTpCd;
        }

        public void setConsultTpCd(String consultTpCd) {
            this.consultTpCd = consultTpCd;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }
    }
}
