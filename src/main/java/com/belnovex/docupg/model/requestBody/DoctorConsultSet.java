/*
 * Serializable wrapper around a list of YDoctorConsultSetDtoListBean entries. Each entry holds
 * consultFee, consultInfoId, consultParmId and consultTpCd as strings, plus an int
 * onlineOfflineFlag.
 */
package com.belnovex.docupg.model.requestBody;

import java.io.Serializable;
import java.util.List;

public class DoctorConsultSet implements Serializable {

    /**
     * Null until setYDoctorConsultSetDtoList is called. The setter keeps the caller's list and the
     * getter returns that same list, so edits on either side are shared. For Java serialization,
     * both the list implementation and every element must be serializable.
     */
    private List<YDoctorConsultSetDtoListBean> yDoctorConsultSetDtoList;

    public List<YDoctorConsultSetDtoListBean> getYDoctorConsultSetDtoList() {
        return yDoctorConsultSetDtoList;
    }

    public void setYDoctorConsultSetDtoList(List<YDoctorConsultSetDtoListBean> yDoctorConsultSetDtoList) {
        this.yDoctorConsultSetDtoList = yDoctorConsultSetDtoList;
    }

    /**
     * Being a static nested class, it needs no enclosing DoctorConsultSet instance. It implements
     * Serializable because its instances are serialized along with the outer list.
     */
    public static class YDoctorConsultSetDtoListBean implements Serializable {

        /**
         * consultFee is held as text, so any numeric parsing or formatting happens outside this
         * class.
         */
        private String consultFee;
        private String consultInfoId;
        private String consultParmId;
        private String consultTpCd;
        /**
         * Stays 0 when it is never set.
         */
        private int onlineOfflineFlag;

        public String getConsultFee() {
            return consultFee;
        }

        public void setConsultFee(String consultFee) {
            this.consultFee = consultFee;
        }

        public String getConsultInfoId() {
            return consultInfoId;
        }

        public void setConsultInfoId(String consultInfoId) {
            this.consultInfoId = consultInfoId;
        }

        public String getConsultParmId() {
            return consultParmId;
        }

        public void setConsultParmId(String consultParmId) {
            this.consultParmId = consultParmId;
        }

        public String getConsultTpCd() {
            return consultTpCd;
        }

        public void setConsultTpCd(String consultTpCd) {
            this.consultTpCd = consultTpCd;
        }

        public int getOnlineOfflineFlag() {
            return onlineOfflineFlag;
        }

        public void setOnlineOfflineFlag(int onlineOfflineFlag) {
            this.onlineOfflineFlag = onlineOfflineFlag;
        }
    }
}
