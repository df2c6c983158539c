/*
 * Holds one prescription detail as plain mutable fields: personal fields, doctor and hospital
 * names, a diagnosis and the prescribe text, each behind a getter and setter with no other logic.
 * Setters store what they are given without checks, so String fields stay null and numbers stay 0
 * until set. The fields overlap the item type in PrescribeListRep, but the two types are separate
 * and nothing here copies one into the other.
 */
package com.belnovex.docupg.model.responseBean;

public class PrescribeDetailRep {


    /**
     * cstConsultId : string
     * name : 1
     * ctfTpCd : string
     * ctfNo : string
     * mobile : string
     * sexTpCd : string
     * birthday : 0
     * sulfaAllergy : string
     * height : 0
     * weight : 0
     * crtTm : 0
     * lastUdtTm : 0
     * doctorRealName : string
     * hospitalName : string
     * prescribe: string
     */

    private String cstConsultId;
    /**
     * cstConsultId above is a String here but an int in PrescribeListRep's item type, so a value
     * moved between them has to be converted. name is a String even though the sample shows 1.
     */
    private String name;
    private String ctfTpCd;
    private String ctfNo;
    private String mobile;
    private String sexTpCd;
    /**
     * birthday, crtTm and lastUdtTm are longs, and age below is a separate String; nothing here
     * keeps age in step with birthday.
     */
    private long birthday;
    private String sulfaAllergy;
    /**
     * height and weight are int, so fractional values cannot be held.
     */
    private int height;
    private int weight;
    private long crtTm;
    private long lastUdtTm;
    private String doctorRealName;
    private String hospitalName;
    /**
     * diagnosis, age and prescriptionNo are absent from the sample block above, while prescribe
     * appears there; all four are null until their setters run.
     */
    private String diagnosis;
    private String prescribe;
    private String age;
    private String prescriptionNo;

    public String getCstConsultId() {
        return cstConsultId;
    }

    public void setCstConsultId(String cstConsultId) {
        this.cstConsultId = cstConsultId;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    /**
     * Returns the stored prescribe String as it is; this class does no parsing or splitting of
     * that text.
     */
    public String getPrescribe() {
        return prescribe;
    }

    public void setPrescribe(String prescribe) {
        this.prescribe = prescribe;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getDoctorRealName() {
        return doctorRealName;
    }

    public void setDoctorRealName(String doctorRealName) {
        this.doctorRealName = doctorRealName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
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
