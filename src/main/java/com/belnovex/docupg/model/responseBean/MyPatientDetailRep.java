/*
 * Holds one patient record as plain mutable fields with getter and setter pairs and no logic.
 * Nothing is validated or converted, so each getter returns exactly what its setter last stored.
 * Compared with MyPatientListResponse.XcstVisitorRltnpExpListBean, which uses the same field
 * names, visitorId and cstConsultId are Strings here rather than ints, and height, weight and age
 * are Strings rather than Object. Values therefore can't be moved between the two types without
 * conversion.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class MyPatientDetailRep {

    private String visitorId;
    private String rltnpPersnlName;
    private String ctfTpCd;
    private String ctfNo;
    private String mobile;
    private String sexTpCd;
    private String openid;
    /**
     * A primitive long, as are crtTm and lastUdtTm, so an unset time reads as 0 rather than null
     * and can't be told apart from a stored 0.
     */
    private long birthday;
    /**
     * Like the other String fields, this stays null until its setter runs; no default text is
     * supplied.
     */
    private String sulfaAllergy;
    private String height;
    private String weight;
    private long crtTm;
    private long lastUdtTm;
    private String age;
    private String prescriptionNo;
    private String cstConsultId;
    /**
     * Null until setTagNmList runs, so callers iterating it must allow for null.
     */
    private List<String> tagNmList;

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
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

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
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

    public String getCstConsultId() {
        return cstConsultId;
    }

    public void setCstConsultId(String cstConsultId) {
        this.cstConsultId = cstConsultId;
    }

    public List<String> getTagNmList() {
        return tagNmList;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getTagNmList.
     */
    public void setTagNmList(List<String> tagNmList) {
        this.tagNmList = tagNmList;
    }
}
