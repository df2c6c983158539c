/*
 * Holds a person's profile record together with a list of related visitor records, each kept in a
 * nested bean. Both classes are plain get/set holders with no logic, so whatever a caller or
 * deserializer stores is returned unchanged: null for unset object fields, 0 for unset numeric
 * ones. The outer class types its two time fields as Object, while the nested bean stores its
 * times as long. Code reading authTm or lastUdtTm must therefore test or cast the runtime type.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class AttentionMeDetailResponse {

    private String headimgurl;
    private String openid;
    private String name;
    private String sexTpCd;
    /**
     * Birthday is a primitive long, so an absent value reads as 0 rather than null, and a caller
     * cannot tell a missing birthday from a zero timestamp.
     */
    private long birthday;
    private String allergyInfo;
    private String mobile;
    /**
     * Typed Object, so any value type may be stored here or in lastUdtTm; readers must check the
     * type before use, unlike the long lastUdtTm in the nested bean.
     */
    private Object authTm;
    private Object lastUdtTm;
    /**
     * Age is kept as text and separate from birthday; nothing here derives one from the other, so
     * the two values can disagree.
     */
    private String cstAge;
    /**
     * Stays null until set; the getter hands back this same list reference, so changes made
     * through it are seen by this object.
     */
    private List<XcstVisitorRltnpListBean> xcstVisitorRltnpList;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getAllergyInfo() {
        return allergyInfo;
    }

    public void setAllergyInfo(String allergyInfo) {
        this.allergyInfo = allergyInfo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Object getAuthTm() {
        return authTm;
    }

    public void setAuthTm(Object authTm) {
        this.authTm = authTm;
    }

    public Object getLastUdtTm() {
        return lastUdtTm;
    }

    public void setLastUdtTm(Object lastUdtTm) {
        this.lastUdtTm = lastUdtTm;
    }

    public String getCstAge() {
        return cstAge;
    }

    public void setCstAge(String cstAge) {
        this.cstAge = cstAge;
    }

    public List<XcstVisitorRltnpListBean> getXcstVisitorRltnpList() {
        return xcstVisitorRltnpList;
    }

    public void setXcstVisitorRltnpList(List<XcstVisitorRltnpListBean> xcstVisitorRltnpList) {
        this.xcstVisitorRltnpList = xcstVisitorRltnpList;
    }

    /**
     * One element of the related-visitor list; it is a static nested class with no link to the
     * outer object, so it can be built and filled on its own.
     */
    public static class XcstVisitorRltnpListBean {

        private String cstConsultId;
        /**
         * A primitive int, so an unset id reads as 0.
         */
        private int visitorId;
        private String rltnpPersnlName;
        private String ctfTpCd;
        private String ctfNo;
        private String mobile;
        private String sexTpCd;
        private String openid;
        private long birthday;
        private String sulfaAllergy;
        /**
         * Height and weight are typed Object, so no numeric type or unit is enforced and readers
         * must check what was stored.
         */
        private Object height;
        private Object weight;
        /**
         * Both times here are primitive longs that default to 0, unlike the Object-typed times of
         * the outer class.
         */
        private long crtTm;
        private long lastUdtTm;

        public String getCstConsultId() {
            return cstConsultId;
        }

        public void setCstConsultId(String cstConsultId) {
            this.cstConsultId = cstConsultId;
        }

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

        public Object getHeight() {
            return height;
        }

        public void setHeight(Object height) {
            this.height = height;
        }

        public Object getWeight() {
            return weight;
        }

        public void setWeight(Object weight) {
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
    }
}
