/*
 * Wraps a single StmParmBean whose seven fields are all Strings, so any parsing of the values
 * happens in callers. Both classes implement Serializable, so an instance can be written with Java
 * serialization.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * fields then makes earlier serialized bytes fail to load.
 */
public class Template implements Serializable{

    private StmParmBean stmParm;

    public StmParmBean getStmParm() {
        return stmParm;
    }

    public void setStmParm(StmParmBean stmParm) {
        this.stmParm = stmParm;
    }

    /**
     * Must stay Serializable as well; otherwise serializing a Template whose stmParm is set throws
     * NotSerializableException.
     */
    public static class StmParmBean implements Serializable{
        /**
         * Stored as a String like every other field here; nothing in this class checks that it
         * holds a date.
         */
        private String dateValue;
        private String doubleValue;
        private String integerValue;
        private String parmCd;
        private String parmDsc;
        private String stringValue;
        private String timeValue;

        public String getDateValue() {
            return dateValue;
        }

        public void setDateValue(String dateValue) {
            this.dateValue = dateValue;
        }

        public String getDoubleValue() {
            return doubleValue;
        }

        public void setDoubleValue(String doubleValue) {
            this.doubleValue = doubleValue;
        }

        public String getIntegerValue() {
            return integerValue;
        }

        public void setIntegerValue(String integerValue) {
            this.integerValue = integerValue;
        }

        public String getParmCd() {
            return parmCd;
        }

        public void setParmCd(String parmCd) {
            this.parmCd = parmCd;
        }

        public String getParmDsc() {
            return parmDsc;
        }

        public void setParmDsc(String parmDsc) {
            this.parmDsc = parmDsc;
        }

        public String getStringValue() {
            return stringValue;
        }

        public void setStringValue(String stringValue) {
            this.stringValue = stringValue;
        }

        public String getTimeValue() {
            return timeValue;
        }

        public void setTimeValue(String timeValue) {
            this.timeValue = timeValue;
        }
    }
}
