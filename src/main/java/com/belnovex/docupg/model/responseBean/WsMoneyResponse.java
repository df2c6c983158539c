/*
 * Wraps one XacInfoBean whose three values are all Strings. Both classes implement Serializable
 * and declare no serialVersionUID, so the JVM derives one from each class shape.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;

public class WsMoneyResponse implements Serializable {

    private XacInfoBean xacInfo;

    public XacInfoBean getXacInfo() {
        return xacInfo;
    }

    public void setXacInfo(XacInfoBean xacInfo) {
        this.xacInfo = xacInfo;
    }

    /**
     * Must stay Serializable, or serializing a WsMoneyResponse with xacInfo set throws
     * NotSerializableException.
     */
    public static class XacInfoBean implements Serializable{

        /**
         * minAmount, remainingTimes and bal are Strings, so any numeric comparison needs parsing
         * first.
         */
        private String minAmount;
        private String remainingTimes;
        private String bal;

        public String getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public String getRemainingTimes() {
            return remainingTimes;
        }

        public void setRemainingTimes(String remainingTimes) {
            this.remainingTimes = remainingTimes;
        }

        public String getBal() {
            return bal;
        }

        public void setBal(String bal) {
            this.bal = bal;
        }
    }
}
