/*
 * Holds one system parameter: a code and a description plus separate string, text, integer and
 * double value slots. No constructor is declared, so Java supplies a no-argument one.
 */
package com.belnovex.docupg.model.requestBody;

/**
 * Response of cache/getStmParmByPramCd (a system parameter), kept in this package by its callers.
 */
public class StmParm {

    private String parmCd;
    private String parmDsc;
    private String stringValue;
    private String textValue;
    /**
     * A primitive, so an unset value reads as 0 rather than null, and an unset doubleValue reads
     * as 0.0. The string fields read as null, so a zero in a numeric slot does not by itself show
     * that the slot was filled.
     */
    private int integerValue;
    private double doubleValue;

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

    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public int getIntegerValue() {
        return integerValue;
    }

    public void setIntegerValue(int integerValue) {
        this.integerValue = integerValue;
    }

    public double getDoubleValue() {
        return doubleValue;
    }

    public void setDoubleValue(double doubleValue) {
        this.doubleValue = doubleValue;
    }
}
