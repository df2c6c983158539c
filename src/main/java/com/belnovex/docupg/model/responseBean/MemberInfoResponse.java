/*
 * Holds one member's profile as a tree of nested beans: region, hospital, section and level
 * entries, a large UserInfoBean, and an AuthStCdInfo code entry. Most members are plain accessors
 * over private fields, and null object fields and zero int fields mean "never set". The class adds
 * only a little logic of its own. autoVisible and autoVisibleRoot turn the cd of authStCdInfo into
 * two booleans, so that field and its cd must be set before either is called. UserInfoBean caps
 * three counters at 99 on read and swaps an empty nickname for a fixed placeholder string.
 */
package com.belnovex.docupg.model.responseBean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so every non-transient field's runtime object must also be
 * serializable. The nested bean classes all implement it. The List<String> fields inside
 * UserInfoBean depend on whichever list instance is assigned to them.
 */
public class MemberInfoResponse implements Serializable {


    /**
     * Null until set. CityInfoBean does not override toString, so the outer toString prints it as
     * class name and hash rather than its fields.
     */
    private CityInfoBean cityInfo;
    /**
     * Plain int, 0 when never set. Unlike the counters in UserInfoBean, its getter returns the
     * stored value uncapped, so 150 stays 150.
     */
    private int countSubscribe;
    private DoctorLvlInfoBean doctorLvlInfo;
    /**
     * Its own shape, with ids, codes and names for a hospital and its city and province. Nothing
     * here checks it against cityInfo or provinceInfo.
     */
    private HospitalInfoBean hospitalInfo;
    private ProvinceInfoBean provinceInfo;
    private SectionInfoBean sectionInfo;
    private SectionSmlInfoBean sectionSmlInfo;
    /**
     * The only nested bean with its own toString, so it is the one whose fields show up in this
     * class's toString output.
     */
    private UserInfoBean userInfo;
    /**
     * The only field this class's own logic reads: both visibility checks dereference it and its
     * cd with no null guard.
     */
    private AuthStCdInfo authStCdInfo;

    /**
     * Builds the string by concatenation, so null fields appear as the text null. Every nested
     * bean except UserInfoBean falls back to Object.toString.
     */
    @Override
    public String toString() {
        return "MemberInfoResponse{" +
                "cityInfo=" + cityInfo +
                ", countSubscribe=" + countSubscribe +
                ", doctorLvlInfo=" + doctorLvlInfo +
                ", hospitalInfo=" + hospitalInfo +
                ", provinceInfo=" + provinceInfo +
                ", sectionInfo=" + sectionInfo +
                ", sectionSmlInfo=" + sectionSmlInfo +
                ", userInfo=" + userInfo +
                ", authStCdInfo=" + authStCdInfo +
                '}';
    }

    /**
     * True only when authStCdInfo.getCd() equals "59-09" exactly, since String.equals is case- and
     * whitespace-sensitive. For example, "59-04" or " 59-09" returns false. A null authStCdInfo or
     * a null cd throws NullPointerException, because equals is called on cd itself.
     */
    public boolean autoVisible() {
        if (authStCdInfo.getCd().equals("59-09")) {
            return true;
        }
        return false;
    }
    /**
     * The opposite pattern: false only when cd equals "59-04", and true for every other value,
     * including "59-09". Traced together: "59-09" gives autoVisible true and autoVisibleRoot true,
     * "59-04" gives false and false, and any other code gives false and true. It has the same
     * NullPointerException precondition as autoVisible.
     */
    public boolean autoVisibleRoot() {
        if (authStCdInfo.getCd().equals("59-04")) {
            return false;
        }
        return true;
    }

    /**
     * Returns the held instance itself, so calling setCd on the result changes what autoVisible
     * and autoVisibleRoot return afterwards.
     */
    public AuthStCdInfo getAuthStCdInfo() {
        return authStCdInfo;
    }

    /**
     * Replacing the entry with null, or with one whose cd is null, makes both visibility checks
     * throw on their next call.
     */
    public void setAuthStCdInfo(AuthStCdInfo authStCdInfo) {
        this.authStCdInfo = authStCdInfo;
    }

    public CityInfoBean getCityInfo() {
        return cityInfo;
    }

    public void setCityInfo(CityInfoBean cityInfo) {
        this.cityInfo = cityInfo;
    }

    /**
     * Returns the raw stored count, with no cap applied.
     */
    public int getCountSubscribe() {
        return countSubscribe;
    }

    public void setCountSubscribe(int countSubscribe) {
        this.countSubscribe = countSubscribe;
    }

    public DoctorLvlInfoBean getDoctorLvlInfo() {
        return doctorLvlInfo;
    }

    public void setDoctorLvlInfo(DoctorLvlInfoBean doctorLvlInfo) {
        this.doctorLvlInfo = doctorLvlInfo;
    }

    public HospitalInfoBean getHospitalInfo() {
        return hospitalInfo;
    }

    public void setHospitalInfo(HospitalInfoBean hospitalInfo) {
        this.hospitalInfo = hospitalInfo;
    }

    public ProvinceInfoBean getProvinceInfo() {
        return provinceInfo;
    }

    public void setProvinceInfo(ProvinceInfoBean provinceInfo) {
        this.provinceInfo = provinceInfo;
    }

    public SectionInfoBean getSectionInfo() {
        return sectionInfo;
    }

    public void setSectionInfo(SectionInfoBean sectionInfo) {
        this.sectionInfo = sectionInfo;
    }

    public SectionSmlInfoBean getSectionSmlInfo() {
        return sectionSmlInfo;
    }

    public void setSectionSmlInfo(SectionSmlInfoBean sectionSmlInfo) {
        this.sectionSmlInfo = sectionSmlInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * A cd/dsc/isSubscribe/tp entry with the same field layout as CityInfoBean and the other code
     * beans, but a separate type. Its cd is the value the outer visibility checks compare.
     */
    public static class AuthStCdInfo implements Serializable {

        /**
         * cd : string
         * dsc : string
         * isSubscribe : 0
         * tp : string
         */

        private String cd;
        private String dsc;
        private int isSubscribe;
        private String tp;

        /**
         * Read by autoVisible and autoVisibleRoot. A null here makes both throw rather than return
         * false.
         */
        public String getCd() {
            return cd;
        }

        public void setCd(String cd) {
            this.cd = cd;
        }

        public String getDsc() {
            return dsc;
        }

        public void setDsc(String dsc) {
            this.dsc = dsc;
        }

        /**
         * An int, not a boolean: 0 when never set, and this class gives no meaning to other
         * values.
         */
        public int getIsSubscribe() {
            return isSubscribe;
        }

        public void setIsSubscribe(int isSubscribe) {
            this.isSubscribe = isSubscribe;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }
    }

    /**
     * Same four-field cd/dsc/isSubscribe/tp layout as the other code beans. It has no toString
     * override, so it prints by identity inside the outer toString.
     */
    public static class CityInfoBean implements Serializable {
        /**
         * cd : string
         * dsc : string
         * isSubscribe : 0
         * tp : string
         */

        private String cd;
        private String dsc;
        private int isSubscribe;
        private String tp;

        /**
         * cd is returned as stored. Unlike authStCdInfo's cd, this class never compares it.
         */
        public String getCd() {
            return cd;
        }

        public void setCd(String cd) {
            this.cd = cd;
        }

        public String getDsc() {
            return dsc;
        }

        public void setDsc(String dsc) {
            this.dsc = dsc;
        }

        public int getIsSubscribe() {
            return isSubscribe;
        }

        public void setIsSubscribe(int isSubscribe) {
            this.isSubscribe = isSubscribe;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }
    }

    /**
     * Another cd/dsc/isSubscribe/tp entry, here for doctorLvlInfo. It is separate from the
     * doctorLvlCd string held in UserInfoBean, and nothing links the two.
     */
    public static class DoctorLvlInfoBean implements Serializable {
        /**
         * cd : string
         * dsc : string
         * isSubscribe : 0
         * tp : string
         */

        private String cd;
        private String dsc;
        private int isSubscribe;
        private String tp;

        public String getCd() {
            return cd;
        }

        public void setCd(String cd) {
            this.cd = cd;
        }

        public String getDsc() {
            return dsc;
        }

        public void setDsc(String dsc) {
            this.dsc = dsc;
        }

        public int getIsSubscribe() {
            return isSubscribe;
        }

        public void setIsSubscribe(int isSubscribe) {
            this.isSubscribe = isSubscribe;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }
    }

    /**
     * Unlike the code beans, it carries numeric ids alongside codes and names for the hospital,
     * its city and its province.
     */
    public static class HospitalInfoBean implements Serializable {
        /**
         * cityCd : string
         * cityId : 0
         * cityName : string
         * id : 0
         * name : string
         * provinceCd : string
         * provinceId : 0
         * provinceName : string
         */

        private String cityCd;
        /**
         * The int id fields read 0 when the value was never set, which cannot be told apart from a
         * real id of 0.
         */
        private int cityId;
        private String cityName;
        private int id;
        private String name;
        private String provinceCd;
        private int provinceId;
        private String provinceName;

        public String getCityCd() {
            return cityCd;
        }

        public void setCityCd(String cityCd) {
            this.cityCd = cityCd;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        /**
         * The hospital's own id. UserInfoBean keeps a separate hospitalId int, and nothing keeps
         * them equal.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProvinceCd() {
            return provinceCd;
        }

        public void setProvinceCd(String provinceCd) {
            this.provinceCd = provinceCd;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }

    /**
     * cd/dsc/isSubscribe/tp entry for provinceInfo. It is separate from the provinceCd strings in
     * HospitalInfoBean and UserInfoBean.
     */
    public static class ProvinceInfoBean implements Serializable {
        /**
         * cd : string
         * dsc : string
         * isSubscribe : 0
         * tp : string
         */

        private String cd;
        private String dsc;
        private int isSubscribe;
        private String tp;

        public String getCd() {
            return cd;
        }

        public void setCd(String cd) {
            this.cd = cd;
        }

        public String getDsc() {
            return dsc;
        }

        public void setDsc(String dsc) {
            this.dsc = dsc;
        }

        public int getIsSubscribe() {
            return isSubscribe;
        }

        public void setIsSubscribe(int isSubscribe) {
            this.isSubscribe = isSubscribe;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }
    }

    /**
     * cd/dsc/isSubscribe/tp entry for sectionInfo. UserInfoBean separately keeps a sectionTpCd
     * string that is not linked to it.
     */
    public static class SectionInfoBean implements Serializable {
        /**
         * cd : string
         * dsc : string
         * isSubscribe : 0
         * tp : string
         */

        private String cd;
        private String dsc;
        private int isSubscribe;
        private String tp;

        public String getCd() {
            return cd;
        }

        public void setCd(String cd) {
            this.cd = cd;
        }

        public String getDsc() {
            return dsc;
        }

        public void setDsc(String dsc) {
            this.dsc = dsc;
        }

        public int getIsSubscribe() {
            return isSubscribe;
        }

        public void setIsSubscribe(int isSubscribe) {
            this.isSubscribe = isSubscribe;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }
    }

    /**
     * cd/dsc/isSubscribe/tp entry for sectionSmlInfo. It pairs with the sectionSmlTpCd string in
     * UserInfoBean only by name, not by code.
     */
    public static class SectionSmlInfoBean implements Serializable {
        /**
         * cd : string
         * dsc : string
         * isSubscribe : 0
         * tp : string
         */

        private String cd;
        private String dsc;
        private int isSubscribe;
        private String tp;

        public String getCd() {
            return cd;
        }

        public void setCd(String cd) {
            this.cd = cd;
        }

        public String getDsc() {
            return dsc;
        }

        public void setDsc(String dsc) {
            this.dsc = dsc;
        }

        public int getIsSubscribe() {
            return isSubscribe;
        }

        public void setIsSubscribe(int isSubscribe) {
            this.isSubscribe = isSubscribe;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }
    }


    /**
     * A flat profile record. Most of it is plain accessors, but the three counter getters cap at
     * 99, defultNickName replaces an empty nickname, and toString covers only part of the fields.
     */
    public static class UserInfoBean implements Serializable {
        /**
         * area : string
         * authStCd : string
         * certificate : string
         * cityCd : string
         * cnlFCd : string
         * company : string
         * credit : 0
         * departmentId : 0
         * doctorLvlCd : string
         * email : string
         * expertF : string
         * headimg : string
         * hospitalId : 0
         * id : 0
         * identitycard : string
         * invitecode : string
         * isenabled : 0
         * isexpert : 0
         * isvalidated : 0
         * jobs : string
         * levelId : 0
         * loginname : string
         * mbrTpCd : string
         * mobile : string
         * nickname : string
         * orgNm : string
         * organizationId : 0
         * other : string
         * provinceCd : string
         * realname : string
         * regdate : string
         * resume : string
         * school : string
         * sectionSmlTpCd : string
         * sectionTpCd : string
         * selfie : string
         * sex : 0
         * sexCd : string
         * specialty : string
         * type : 0
         * vldF : string
         */

        private String area;
        /**
         * A plain string code, separate from the outer authStCdInfo object. The outer visibility
         * checks never read this field.
         */
        private String authStCd;
        private String certificate;
        private String cityCd;
        private String cnlFCd;
        private String company;
        /**
         * Stored and returned unchanged with no cap, unlike subscriptionNumber, collectNumber and
         * attendNumber.
         */
        private int credit;
        private int departmentId;
        private String doctorLvlCd;
        private String email;
        private String expertF;
        private String headimg;
        private int hospitalId;
        private int id;
        private String identitycard;
        private String invitecode;
        /**
         * isenabled, isexpert and isvalidated are ints, 0 when unset. This class gives no meaning
         * to their values.
         */
        private int isenabled;
        private int isexpert;
        private int isvalidated;
        private String jobs;
        private int levelId;
        private String loginname;
        private String mbrTpCd;
        private String mobile;
        private String nickname;
        private String orgNm;
        private int organizationId;
        private String other;
        private String provinceCd;
        private String realname;
        private String regdate;
        private String resume;
        private String school;
        private String sectionSmlTpCd;
        private String sectionTpCd;
        private String selfie;
        /**
         * Both an int sex and a string sexCd are kept, and nothing here keeps them consistent.
         */
        private int sex;
        private String sexCd;
        private String specialty;
        private int type;
        private String vldF;
        private String industrialCtf;
        private String doctorBrief;
        private String audtRefuserRsn;
        private String practisingExperience;
        private String scienceJob;
        private String scienceResearch;
        private String honorAward;
        private String identityCardImg;
        /**
         * Kept separately from headimg, and no accessor copies one into the other.
         */
        private String realHeadimg;//实际headimg
        private String otherHospital;//所在医院
        /**
         * These lists sit beside the single-string fields certificate, selfie, industrialCtf and
         * identityCardImg. This class neither splits the strings into lists nor joins the lists
         * into strings.
         */
        private List<String> certificateList;//证书列表
        private List<String> selfieList;//自拍照列表
        private List<String> industrialCtfList;//证书列表
        private List<String> identityCardImgList;//身份证照片列表
        /**
         * The raw value is stored uncapped. Only the getter clamps it, so the raw number cannot be
         * read back through any accessor.
         */
        private int subscriptionNumber;//订阅数量
        private int collectNumber;//收藏数量
        private int attendNumber;//活动报名数量
        /**
         * Kept as a String, so this class does no numeric parsing or rounding. Formatting is left
         * to whoever reads it.
         */
        private String bal;//余额

        /**
         * These four education fields have accessors but are not included in toString.
         */
        private String schoolName;//学校名称
        private String major;//专业
        private String education;//学历
        private String enrollmentYear;//入学年份

        /**
         * Returns the stored value unchanged, null if never set.
         */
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

        /**
         * Clamps only from above: 150 returns 99, 99 returns 99, 7 returns 7, and a negative
         * stored value such as -3 is returned as -3.
         */
        public int getSubscriptionNumber() {
            if (subscriptionNumber > 99) {
                return 99;
            } else {
                return subscriptionNumber;
            }
        }

        /**
         * Stores the value as given. Setting 150 and then calling the getter yields 99, not 150.
         */
        public void setSubscriptionNumber(int subscriptionNumber) {
            this.subscriptionNumber = subscriptionNumber;
        }

        /**
         * Same upper clamp at 99 as getSubscriptionNumber: a stored 250 reads back as 99, and a
         * stored 12 reads back as 12.
         */
        public int getCollectNumber() {
            if (collectNumber > 99) {
                return 99;
            } else {
                return collectNumber;
            }
        }

        /**
         * Stored raw, so the clamp happens only on read.
         */
        public void setCollectNumber(int collectNumber) {
            this.collectNumber = collectNumber;
        }

        /**
         * Same 99 ceiling: a stored 100 returns 99. Values of 99 or less, including negatives,
         * pass through.
         */
        public int getAttendNumber() {
            if (attendNumber > 99) {
                return 99;
            } else {
                return attendNumber;
            }
        }

        /**
         * Stored raw, so getAttendNumber may return less than the value passed here.
         */
        public void setAttendNumber(int attendNumber) {
            this.attendNumber = attendNumber;
        }

        /**
         * Returned exactly as stored, null if never set.
         */
        public String getBal() {
            return bal;
        }

        public void setBal(String bal) {
            this.bal = bal;
        }


        /**
         * TextUtils.isEmpty is true for null or a zero-length string, and either case returns the
         * fixed placeholder literal. A nickname of " " is not empty, so it is returned as is.
         * getNickname still returns the raw value, so callers that need the placeholder must call
         * this method instead.
         */
        public String defultNickName() {
            if (TextUtils.isEmpty(nickname)) {
                return "点击设置昵称";
            } else {
                return nickname;
            }
        }

        /**
         * Returned as stored and never derived from headimg.
         */
        public String getRealHeadimg() {
            return realHeadimg;
        }

        public void setRealHeadimg(String realHeadimg) {
            this.realHeadimg = realHeadimg;
        }


        /**
         * Plain string, separate from the hospitalId int and the outer hospitalInfo bean.
         */
        public String getOtherHospital() {
            return otherHospital;
        }

        public void setOtherHospital(String otherHospital) {
            this.otherHospital = otherHospital;
        }

        /**
         * Returns the held list itself, or null if never set, so callers must null-check before
         * iterating. Changes made through the returned list change this bean.
         */
        public List<String> getCertificateList() {
            return certificateList;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list are visible here. The
         * Serializable rule applies to the list instance passed in.
         */
        public void setCertificateList(List<String> certificateList) {
            this.certificateList = certificateList;
        }

        /**
         * Same reference and null behaviour as getCertificateList.
         */
        public List<String> getSelfieList() {
            return selfieList;
        }

        public void setSelfieList(List<String> selfieList) {
            this.selfieList = selfieList;
        }

        /**
         * Same reference and null behaviour as getCertificateList.
         */
        public List<String> getIndustrialCtfList() {
            return industrialCtfList;
        }

        public void setIndustrialCtfList(List<String> industrialCtfList) {
            this.industrialCtfList = industrialCtfList;
        }

        /**
         * Same reference and null behaviour as getCertificateList.
         */
        public List<String> getIdentityCardImgList() {
            return identityCardImgList;
        }

        public void setIdentityCardImgList(List<String> identityCardImgList) {
            this.identityCardImgList = identityCardImgList;
        }

        /**
         * The single-string form, which toString includes. identityCardImgList is kept separately.
         */
        public String getIdentityCardImg() {
            return identityCardImg;
        }

        public void setIdentityCardImg(String identityCardImg) {
            this.identityCardImg = identityCardImg;
        }

        /**
         * Lists the fields from area through identityCardImg. It leaves out the list fields, the
         * three counters, bal, realHeadimg, otherHospital and the four education fields.
         */
        @Override
        public String toString() {
            // Strings are wrapped in single quotes, so a null area prints as area='null', while
            // int fields print bare, as in credit=0.
            return "UserInfoBean{" +
                    "area='" + area + '\'' +
                    ", authStCd='" + authStCd + '\'' +
                    ", certificate='" + certificate + '\'' +
                    ", cityCd='" + cityCd + '\'' +
                    ", cnlFCd='" + cnlFCd + '\'' +
                    ", company='" + company + '\'' +
                    ", credit=" + credit +
                    ", departmentId=" + departmentId +
                    ", doctorLvlCd='" + doctorLvlCd + '\'' +
                    ", email='" + email + '\'' +
                    ", expertF='" + expertF + '\'' +
                    ", headimg='" + headimg + '\'' +
                    ", hospitalId=" + hospitalId +
                    ", id=" + id +
                    ", identitycard='" + identitycard + '\'' +
                    ", invitecode='" + invitecode + '\'' +
                    ", isenabled=" + isenabled +
                    ", isexpert=" + isexpert +
                    ", isvalidated=" + isvalidated +
                    ", jobs='" + jobs + '\'' +
                    ", levelId=" + levelId +
                    ", loginname='" + loginname + '\'' +
                    ", mbrTpCd='" + mbrTpCd + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", orgNm='" + orgNm + '\'' +
                    ", organizationId=" + organizationId +
                    ", other='" + other + '\'' +
                    ", provinceCd='" + provinceCd + '\'' +
                    ", realname='" + realname + '\'' +
                    ", regdate='" + regdate + '\'' +
                    ", resume='" + resume + '\'' +
                    ", school='" + school + '\'' +
                    ", sectionSmlTpCd='" + sectionSmlTpCd + '\'' +
                    ", sectionTpCd='" + sectionTpCd + '\'' +
                    ", selfie='" + selfie + '\'' +
                    ", sex=" + sex +
                    ", sexCd='" + sexCd + '\'' +
                    ", specialty='" + specialty + '\'' +
                    ", type=" + type +
                    ", vldF='" + vldF + '\'' +
                    ", industrialCtf='" + industrialCtf + '\'' +
                    ", doctorBrief='" + doctorBrief + '\'' +
                    ", audtRefuserRsn='" + audtRefuserRsn + '\'' +
                    ", practisingExperience='" + practisingExperience + '\'' +
                    ", scienceJob='" + scienceJob + '\'' +
                    ", scienceResearch='" + scienceResearch + '\'' +
                    ", honorAward='" + honorAward + '\'' +
                    ", identityCardImg='" + identityCardImg + '\'' +
                    '}';
        }

        /**
         * Plain string with no processing.
         */
        public String getAudtRefuserRsn() {
            return audtRefuserRsn;
        }

        public void setAudtRefuserRsn(String audtRefuserRsn) {
            this.audtRefuserRsn = audtRefuserRsn;
        }

        /**
         * practisingExperience, scienceJob, scienceResearch and honorAward are all free-text
         * strings with plain accessors.
         */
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
         * Plain string, included in toString.
         */
        public String getDoctorBrief() {
            return doctorBrief;
        }

        public void setDoctorBrief(String doctorBrief) {
            this.doctorBrief = doctorBrief;
        }

        public String getIndustrialCtf() {
            return industrialCtf;
        }

        public void setIndustrialCtf(String industrialCtf) {
            this.industrialCtf = industrialCtf;
        }


        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        /**
         * Only this record's string code. The outer autoVisible and autoVisibleRoot read
         * authStCdInfo instead, so changing this field does not affect them.
         */
        public String getAuthStCd() {
            return authStCd;
        }

        public void setAuthStCd(String authStCd) {
            this.authStCd = authStCd;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getCityCd() {
            return cityCd;
        }

        public void setCityCd(String cityCd) {
            this.cityCd = cityCd;
        }

        public String getCnlFCd() {
            return cnlFCd;
        }

        public void setCnlFCd(String cnlFCd) {
            this.cnlFCd = cnlFCd;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        /**
         * Unclamped, so any int is returned, unlike the three capped counters.
         */
        public int getCredit() {
            return credit;
        }

        public void setCredit(int credit) {
            this.credit = credit;
        }

        public int getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(int departmentId) {
            this.departmentId = departmentId;
        }

        /**
         * A plain string code. It is not checked against the outer doctorLvlInfo bean.
         */
        public String getDoctorLvlCd() {
            return doctorLvlCd;
        }

        public void setDoctorLvlCd(String doctorLvlCd) {
            this.doctorLvlCd = doctorLvlCd;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getExpertF() {
            return expertF;
        }

        public void setExpertF(String expertF) {
            this.expertF = expertF;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        /**
         * The int reads 0 when unset. It is separate from HospitalInfoBean.getId and from
         * otherHospital.
         */
        public int getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(int hospitalId) {
            this.hospitalId = hospitalId;
        }

        /**
         * The int reads 0 when unset, which looks the same as a real id of 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIdentitycard() {
            return identitycard;
        }

        public void setIdentitycard(String identitycard) {
            this.identitycard = identitycard;
        }

        public String getInvitecode() {
            return invitecode;
        }

        public void setInvitecode(String invitecode) {
            this.invitecode = invitecode;
        }

        public int getIsenabled() {
            return isenabled;
        }

        public void setIsenabled(int isenabled) {
            this.isenabled = isenabled;
        }

        public int getIsexpert() {
            return isexpert;
        }

        public void setIsexpert(int isexpert) {
            this.isexpert = isexpert;
        }

        public int getIsvalidated() {
            return isvalidated;
        }

        public void setIsvalidated(int isvalidated) {
            this.isvalidated = isvalidated;
        }

        public String getJobs() {
            return jobs;
        }

        public void setJobs(String jobs) {
            this.jobs = jobs;
        }

        public int getLevelId() {
            return levelId;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public String getLoginname() {
            return loginname;
        }

        public void setLoginname(String loginname) {
            this.loginname = loginname;
        }

        public String getMbrTpCd() {
            return mbrTpCd;
        }

        public void setMbrTpCd(String mbrTpCd) {
            this.mbrTpCd = mbrTpCd;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Raw value that may be null or empty. For display with a fallback, use defultNickName.
         */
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

        public int getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getProvinceCd() {
            return provinceCd;
        }

        public void setProvinceCd(String provinceCd) {
            this.provinceCd = provinceCd;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getRegdate() {
            return regdate;
        }

        public void setRegdate(String regdate) {
            this.regdate = regdate;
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

        /**
         * sectionSmlTpCd and sectionTpCd are string codes with no link to the outer section beans.
         */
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

        public String getSelfie() {
            return selfie;
        }

        public void setSelfie(String selfie) {
            this.selfie = selfie;
        }

        /**
         * Int form of the sex value. sexCd holds a string form, and neither is derived from the
         * other.
         */
        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getSexCd() {
            return sexCd;
        }

        public void setSexCd(String sexCd) {
            this.sexCd = sexCd;
        }

        public String getSpecialty() {
            return specialty;
        }

        public void setSpecialty(String specialty) {
            this.specialty = specialty;
        }

        /**
         * Int with no interpretation in this class, 0 when unset.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Plain string, included in toString.
         */
        public String getVldF() {
            return vldF;
        }

        public void setVldF(String vldF) {
            this.vldF = vldF;
        }
    }
}
