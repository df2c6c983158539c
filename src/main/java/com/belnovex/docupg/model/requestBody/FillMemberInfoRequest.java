/*
 * Serializable form body of thirty string fields, one int updateType and a nested
 * CertificationFormBean with five more strings. Every field is null or 0 until its own setter
 * runs. The setters store values exactly as given, with no checks and no links between fields, so
 * filling one never changes another. The nested bean also implements Serializable, so the whole
 * form, bean included, can pass through Java serialization. toString gives a one-line dump of
 * most, but not all, of the fields.
 */
package com.belnovex.docupg.model.requestBody;

import java.io.Serializable;

public class FillMemberInfoRequest implements Serializable {

    /**
     * Null until setCertificationForm is given a bean. The setter keeps the caller's instance, so
     * later changes to that bean are seen through this request too.
     */
    private CertificationFormBean certificationForm;
    private String cityCd;
    private String company;
    private String doctorLvlCd;
    /**
     * hospitalId and otherHospital are separate fields; setting one neither clears nor changes the
     * other.
     */
    private String hospitalId;
    private String invitecode;
    private String jobs;
    private String mbrTpCd;
    private String nickname;
    private String orgNm;
    private String provinceCd;
    private String resume;
    private String school;
    private String sectionSmlTpCd;
    private String sectionTpCd;
    private String specialty;
    private String doctorBrief;
    private String practisingExperience;
    private String scienceJob;
    private String scienceResearch;
    private String honorAward;
    /**
     * headimg and realHeadimg are independent values with their own setters, and only headimg
     * appears in toString.
     */
    private String headimg;
    private String realHeadimg;
    private String mobile;
    private String otherHospital;
    private String realname;
    private String sexCd;
    /**
     * major, education and enrollmentYear are added and read only through their own accessors and
     * are not part of toString.
     */
    private String major;
    private String education;
    /**
     * enrollmentYear is kept as a String, so no year parsing or range check happens in this class.
     */
    private String enrollmentYear;
    /**
     * updateType is the only int in the outer class. It defaults to 0 when never set, and that
     * cannot be told apart from an explicit 0.
     */
    private int updateType;
    /**
     * schoolName is a second field beside school; this class never copies one into the other.
     */
    private String schoolName;


    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEnrollmentYear() {
        return enrollmentYear;
    }

    public void setEnrollmentYear(String enrollmentYear) {
        this.enrollmentYear = enrollmentYear;
    }

    public int getUpdateType() {
        return updateType;
    }

    /**
     * Any int is accepted here; there is no range or value check.
     */
    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public String getRealHeadimg() {
        return realHeadimg;
    }

    public void setRealHeadimg(String realHeadimg) {
        this.realHeadimg = realHeadimg;
    }

    public String getPractisingExperience() {
        return practisingExperience;
    }

    public void setPractisingExperience(String practisingExperience) {
        this.practisingExperience = practisingExperience;
    }

    public String getScienceJob() {
        return scienceJob;
    }

    public void setScienceJob(String scienceJob) {
        this.scienceJob = scienceJob;
    }

    public String getScienceResearch() {
        return scienceResearch;
    }

    public void setScienceResearch(String scienceResearch) {
        this.scienceResearch = scienceResearch;
    }

    public String getHonorAward() {
        return honorAward;
    }

    public void setHonorAward(String honorAward) {
        this.honorAward = honorAward;
    }


    /**
     * The fully qualified name refers to the same nested CertificationFormBean type declared
     * further down.
     */
    public com.belnovex.docupg.model.requestBody.FillMemberInfoRequest.CertificationFormBean getCertificationForm() {
        return certificationForm;
    }

    public void setCertificationForm(com.belnovex.docupg.model.requestBody.FillMemberInfoRequest.CertificationFormBean certificationForm) {
        this.certificationForm = certificationForm;
    }

    public String getDoctorBrief() {
        return doctorBrief;
    }

    public void setDoctorBrief(String doctorBrief) {
        this.doctorBrief = doctorBrief;
    }

    public String getCityCd() {
        return cityCd;
    }

    public void setCityCd(String cityCd) {
        this.cityCd = cityCd;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDoctorLvlCd() {
        return doctorLvlCd;
    }

    public void setDoctorLvlCd(String doctorLvlCd) {
        this.doctorLvlCd = doctorLvlCd;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getInvitecode() {
        return invitecode;
    }

    public void setInvitecode(String invitecode) {
        this.invitecode = invitecode;
    }

    public String getJobs() {
        return jobs;
    }

    public void setJobs(String jobs) {
        this.jobs = jobs;
    }

    public String getMbrTpCd() {
        return mbrTpCd;
    }

    public void setMbrTpCd(String mbrTpCd) {
        this.mbrTpCd = mbrTpCd;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrgNm() {
        return orgNm;
    }

    public void setOrgNm(String orgNm) {
        this.orgNm = orgNm;
    }


    public String getProvinceCd() {
        return provinceCd;
    }

    public void setProvinceCd(String provinceCd) {
        this.provinceCd = provinceCd;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSectionSmlTpCd() {
        return sectionSmlTpCd;
    }

    public void setSectionSmlTpCd(String sectionSmlTpCd) {
        this.sectionSmlTpCd = sectionSmlTpCd;
    }

    public String getSectionTpCd() {
        return sectionTpCd;
    }

    public void setSectionTpCd(String sectionTpCd) {
        this.sectionTpCd = sectionTpCd;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOtherHospital() {
        return otherHospital;
    }

    public void setOtherHospital(String otherHospital) {
        this.otherHospital = otherHospital;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getSexCd() {
        return sexCd;
    }

    public void setSexCd(String sexCd) {
        this.sexCd = sexCd;
    }

    /**
     * Builds a single-line summary of 26 of the 32 fields, quoting each string. schoolName, major,
     * education, enrollmentYear, updateType and realHeadimg are left out, so a new field must be
     * added here by hand if it should appear. A null string prints as the text null inside the
     * quotes, for example nickname='null'.
     */
    @Override
    public String toString() {
        // certificationForm is appended through its own toString. CertificationFormBean does not
        // override it, so the output is Object's class-name-and-hash form, or null when no bean
        // has been set.
        return "FillMemberInfoRequest{" +
                "certificationForm=" + certificationForm +
                ", cityCd='" + cityCd + '\'' +
                ", company='" + company + '\'' +
                ", doctorLvlCd='" + doctorLvlCd + '\'' +
                ", hospitalId='" + hospitalId + '\'' +
                ", invitecode='" + invitecode + '\'' +
                ", jobs='" + jobs + '\'' +
                ", mbrTpCd='" + mbrTpCd + '\'' +
                ", nickname='" + nickname + '\'' +
                ", orgNm='" + orgNm + '\'' +
                ", provinceCd='" + provinceCd + '\'' +
                ", resume='" + resume + '\'' +
                ", school='" + school + '\'' +
                ", sectionSmlTpCd='" + sectionSmlTpCd + '\'' +
                ", sectionTpCd='" + sectionTpCd + '\'' +
                ", specialty='" + specialty + '\'' +
                ", doctorBrief='" + doctorBrief + '\'' +
                ", practisingExperience='" + practisingExperience + '\'' +
                ", scienceJob='" + scienceJob + '\'' +
                ", scienceResearch='" + scienceResearch + '\'' +
                ", honorAward='" + honorAward + '\'' +
                ", headimg='" + headimg + '\'' +
                ", mobile='" + mobile + '\'' +
                ", otherHospital='" + otherHospital + '\'' +
                ", realname='" + realname + '\'' +
                ", sexCd='" + sexCd + '\'' +
                '}';
    }

    /**
     * Nested serializable bean with five string fields: certificate, idcardNo, identityCardImg,
     * selfie and industrialCtf. Each stays null until set. It has no toString override and
     * performs no checks on its values.
     */
    public static class CertificationFormBean implements Serializable {

        /**
         * Values are stored as plain strings; this class does not load, read or verify whatever
         * they refer to.
         */
        private String certificate;
        private String idcardNo;
        private String identityCardImg;
        private String selfie;
        private String industrialCtf;

        public String getIndustrialCtf() {
            return industrialCtf;
        }

        public void setIndustrialCtf(String industrialCtf) {
            this.industrialCtf = industrialCtf;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getIdcardNo() {
            return idcardNo;
        }

        public void setIdcardNo(String idcardNo) {
            this.idcardNo = idcardNo;
        }

        public String getIdentityCardImg() {
            return identityCardImg;
        }

        public void setIdentityCardImg(String identityCardImg) {
            this.identityCardImg = identityCardImg;
        }

        public String getSelfie() {
            return selfie;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }
    }
}
