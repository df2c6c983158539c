/*
 * Holds two nested serializable beans. The first carries doctorId, vldF, consultTpCd and
 * consultFee; the second carries bsnTpCd, doctorLvlTpCd and an amtFloor and amtLimit pair. Each
 * has plain getters and setters, and nothing here compares consultFee with the floor or the limit.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;

public class ServicePrice implements Serializable{

    /**
     * xdoctorConsultTpRltnplExp : {"doctorId":1522681376856,"vldF":1,"consultTpCd":"lc","consultFee":0.4}
     * xdoctorLvlFeeScopExp : {"bsnTpCd":"1111","doctorLvlTpCd":"2222","amtFloor":1.3,"amtLimit":12.6}
     */

    @Override
    public String toString() {
        // Prints only xdoctorLvlFeeScopExp, or null if it is unset. That class does not override
        // toString, so the output shows the default class name and hash form. The other bean never
        // appears in the output.
        return "ServicePrice{" +
                "xdoctorLvlFeeScopExp=" + xdoctorLvlFeeScopExp +
                '}';
    }

    private XdoctorConsultTpRltnplExpBean xdoctorConsultTpRltnplExp;
    private XdoctorLvlFeeScopExpBean xdoctorLvlFeeScopExp;

    public XdoctorConsultTpRltnplExpBean getXdoctorConsultTpRltnplExp() {
        return xdoctorConsultTpRltnplExp;
    }

    public void setXdoctorConsultTpRltnplExp(XdoctorConsultTpRltnplExpBean xdoctorConsultTpRltnplExp) {
        this.xdoctorConsultTpRltnplExp = xdoctorConsultTpRltnplExp;
    }

    public XdoctorLvlFeeScopExpBean getXdoctorLvlFeeScopExp() {
        return xdoctorLvlFeeScopExp;
    }

    public void setXdoctorLvlFeeScopExp(XdoctorLvlFeeScopExpBean xdoctorLvlFeeScopExp) {
        this.xdoctorLvlFeeScopExp = xdoctorLvlFeeScopExp;
    }

    public static class XdoctorConsultTpRltnplExpBean implements Serializable {
        /**
         * doctorId : 1522681376856
         * vldF : 1
         * consultTpCd : lc
         * consultFee : 0.4
         */

        private long doctorId;
        /**
         * doctorId above is a long because the sample value 1522681376856 is larger than
         * Integer.MAX_VALUE, 2147483647, so an int could not hold it.
         */
        private int vldF;
        private String consultTpCd;
        /**
         * consultFee is a String although the sample shows the number 0.4, so any arithmetic on it
         * needs parsing first. A non-numeric value fails only at that parsing step.
         */
        private String consultFee;

        public String getConsultFee() {
            return consultFee;
        }

        public void setConsultFee(String consultFee) {
            this.consultFee = consultFee;
        }

        public String getConsultTpCd() {
            return consultTpCd;
        }

        public void setConsultTpCd(String consultTpCd) {
            this.consultTpCd = consultTpCd;
        }

        public long getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(long doctorId) {
            this.doctorId = doctorId;
        }

        public int getVldF() {
            return vldF;
        }

        public void setVldF(int vldF) {
            this.vldF = vldF;
        }
    }

    public static class XdoctorLvlFeeScopExpBean implements Serializable{
        /**
         * bsnTpCd : 1111
         * doctorLvlTpCd : 2222
         * amtFloor : 1.3
         * amtLimit : 12.6
         */

        private String bsnTpCd;
        private String doctorLvlTpCd;
        /**
         * amtFloor and amtLimit are doubles, so amounts like 1.3 and 12.6 are held as binary
         * approximations. Nothing here requires amtFloor to be at most amtLimit.
         */
        private double amtFloor;
        private double amtLimit;

        public double getAmtFloor() {
            return amtFloor;
        }

        public void setAmtFloor(double amtFloor) {
            this.amtFloor = amtFloor;
        }

        public double getAmtLimit() {
            return amtLimit;
        }

        public void setAmtLimit(double amtLimit) {
            this.amtLimit = amtLimit;
        }

        public String getBsnTpCd() {
            return bsnTpCd;
        }

        public void setBsnTpCd(String bsnTpCd) {
            this.bsnTpCd = bsnTpCd;
        }

        public String getDoctorLvlTpCd() {
            return doctorLvlTpCd;
        }

        public void setDoctorLvlTpCd(String doctorLvlTpCd) {
            this.doctorLvlTpCd = doctorLvlTpCd;
        }
    }
}
