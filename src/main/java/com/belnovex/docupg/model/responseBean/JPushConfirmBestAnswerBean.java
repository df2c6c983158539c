/*
 * Carries one consult-message record, holding IDs, content and text codes as strings, three
 * timestamps as longs, an integer evaluation value and a nested sender. It has no logic, only
 * accessors, and every value passes through unchanged. It is Serializable, and SenderBean is too,
 * so the whole record can travel in an Intent or Bundle. That works only if the untyped attachment
 * field also holds a Serializable value at run time.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;

public class JPushConfirmBestAnswerBean implements Serializable {

    private String cstConsultDetailId;
    private String cntnt;
    private String cstConsultId;
    private String lnchRcvTpCd;
    private long crtTm;
    /**
     * Declared as Object, so it can hold whatever the deserializer produces (null, a string, a
     * number or a map). Java serialization of the enclosing bean throws NotSerializableException
     * if the value here isn't Serializable.
     */
    private Object atchmtId;
    private SenderBean sender;
    private String issu;
    /**
     * A primitive int, so an unset value reads as 0, with no way to tell it apart from a real 0.
     */
    private int evalVal;
    /**
     * This and the other long timestamps are primitives, so any that are never set stay 0 instead
     * of null.
     */
    private long consultBegTm;
    private long sendTime;

    public String getCstConsultDetailId() {
        return cstConsultDetailId;
    }

    public void setCstConsultDetailId(String cstConsultDetailId) {
        this.cstConsultDetailId = cstConsultDetailId;
    }

    public String getCntnt() {
        return cntnt;
    }

    public void setCntnt(String cntnt) {
        this.cntnt = cntnt;
    }

    public String getCstConsultId() {
        return cstConsultId;
    }

    public void setCstConsultId(String cstConsultId) {
        this.cstConsultId = cstConsultId;
    }

    public String getLnchRcvTpCd() {
        return lnchRcvTpCd;
    }

    public void setLnchRcvTpCd(String lnchRcvTpCd) {
        this.lnchRcvTpCd = lnchRcvTpCd;
    }

    public long getCrtTm() {
        return crtTm;
    }

    public void setCrtTm(long crtTm) {
        this.crtTm = crtTm;
    }

    public Object getAtchmtId() {
        return atchmtId;
    }

    public void setAtchmtId(Object atchmtId) {
        this.atchmtId = atchmtId;
    }

    public SenderBean getSender() {
        return sender;
    }

    public void setSender(SenderBean sender) {
        this.sender = sender;
    }

    public String getIssu() {
        return issu;
    }

    public void setIssu(String issu) {
        this.issu = issu;
    }

    public int getEvalVal() {
        return evalVal;
    }

    public void setEvalVal(int evalVal) {
        this.evalVal = evalVal;
    }

    public long getConsultBegTm() {
        return consultBegTm;
    }

    public void setConsultBegTm(long consultBegTm) {
        this.consultBegTm = consultBegTm;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * Describes who sent the record. It must stay Serializable because it is a field of the
     * Serializable outer bean.
     */
    public static class SenderBean implements Serializable {

        private String openid;
        private String name;
        private String sexTpCd;
        /**
         * Birthday and the two other times are longs whose unit isn't fixed by this code; unset
         * values default to 0.
         */
        private long birthday;
        private String allergyInfo;
        private String mobile;
        private long authTm;
        private long lastUdtTm;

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

        public long getAuthTm() {
            return authTm;
        }

        public void setAuthTm(long authTm) {
            this.authTm = authTm;
        }

        public long getLastUdtTm() {
            return lastUdtTm;
        }

        public void setLastUdtTm(long lastUdtTm) {
            this.lastUdtTm = lastUdtTm;
        }
    }
}
