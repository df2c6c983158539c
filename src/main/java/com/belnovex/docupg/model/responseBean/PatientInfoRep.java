/*
 * Holds one patient record as plain mutable fields, each with a getter and setter and no other
 * logic. Every setter stores its argument as given and every getter returns it unchanged, so
 * nothing checks or converts input. String fields stay null and numeric fields stay 0 until set,
 * so a reader cannot tell an unset number from a real zero.
 */
package com.belnovex.docupg.model.responseBean;

public class PatientInfoRep {

    /**
     * visitorId : 0
     * rltnpPersnlName : string
     * ctfTpCd : string
     * ctfNo : string
     * mobile : string
     * sexTpCd : string
     * openid : string
     * birthday : 0
     * sulfaAllergy : string
     * height : 0
     * weight : 0
     * crtTm : 0
     * lastUdtTm : 0
     * age : string
     */

    private int visitorId;
    private String rltnpPersnlName;
    private String ctfTpCd;
    private String ctfNo;
    private String mobile;
    private String sexTpCd;
    private String openid;
    /**
     * birthday is a long while age below is a String, and no code here derives one from the other.
     * Setting one leaves the other unchanged, so the two can disagree.
     */
    private long birthday;
    private String sulfaAllergy;
    /**
     * height and weight are int, so a fractional value cannot be stored in them; it would have to
     * be rounded or cut before the setter is called.
     */
    private int height;
    private int weight;
    /**
     * crtTm and lastUdtTm change only through their setters. Nothing here orders them or refreshes
     * lastUdtTm when other fields change.
     */
    private long crtTm;
    private long lastUdtTm;
    private String age;

    /**
     * prescriptionNo is not in the sample block above and stays null unless setPrescriptionNo is
     * called.
     */
    private String prescriptionNo;

    public int getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(int visitorId) {
        this.visitorId = visitorId;
    }

    public String getRltnpPersnlName() {
        return rltnpPersnlName;
    }

    public void setRltnpPersnlName(String rltnpPersnlName) {
        this.rltnpPersnlName = rltnpPersnlName;
    }

    public String getCtfTpCd() {
        return ctfTpCd;
    }

    public void setCtfTpCd(String ctfTpCd) {
        this.ctfTpCd = ctfTpCd;
    }

    public String getCtfNo() {
        return ctfNo;
    }

    public void setCtfNo(String ctfNo) {
        this.ctfNo = ctfNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSexTpCd() {
        return sexTpCd;
    }

    public void setSexTpCd(String sexTpCd) {
        this.sexTpCd = sexTpCd;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getSulfaAllergy() {
        return sulfaAllergy;
    }

    public void setSulfaAllergy(String sulfaAllergy) {
        this.sulfaAllergy = sulfaAllergy;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public long getCrtTm() {
        return crtTm;
    }

    public void setCrtTm(long crtTm) {
        this.crtTm = crtTm;
    }

    public long getLastUdtTm() {
        return lastUdtTm;
    }

    public void setLastUdtTm(long lastUdtTm) {
        this.lastUdtTm = lastUdtTm;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPrescriptionNo() {
        return prescriptionNo;
    }

    public void setPrescriptionNo(String prescriptionNo) {
        this.prescriptionNo = prescriptionNo;
    }
}
