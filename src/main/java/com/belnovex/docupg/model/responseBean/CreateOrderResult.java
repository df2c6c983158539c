/*
 * Carries the fields of one order reply: a flag with its text form, a required score, a
 * merchandise id, and the consignee name, mobile and address with province and city codes and
 * names. It implements Serializable, and all of its fields are primitives or Strings, so an
 * instance can be serialized whole. Each code and its name are stored separately, and nothing
 * keeps the two in step.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;

public class CreateOrderResult implements Serializable {

    /**
     * Stored next to holdFlagStr; the setters keep no link between the number and the text, so a
     * caller changing one must change the other too.
     */
    private int holdFlag;
    private String holdFlagStr;
    private int needScore;
    private int merchandiseId;
    private String consigneeName;
    private String consigneeMobile;
    private String consigneeAddress;
    /**
     * provinceCd and provinceName, like cityCd and cityName, are independent fields; setting a
     * code leaves the matching name unchanged.
     */
    private String provinceCd;
    private String provinceName;
    private String cityCd;
    private String cityName;

    public int getHoldFlag() {
        return holdFlag;
    }

    public void setHoldFlag(int holdFlag) {
        this.holdFlag = holdFlag;
    }

    public String getHoldFlagStr() {
        return holdFlagStr;
    }

    public void setHoldFlagStr(String holdFlagStr) {
        this.holdFlagStr = holdFlagStr;
    }

    public int getNeedScore() {
        return needScore;
    }

    public void setNeedScore(int needScore) {
        this.needScore = needScore;
    }

    public int getMerchandiseId() {
        return merchandiseId;
    }

    public void setMerchandiseId(int merchandiseId) {
        this.merchandiseId = merchandiseId;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public String getProvinceCd() {
        return provinceCd;
    }

    public void setProvinceCd(String provinceCd) {
        this.provinceCd = provinceCd;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCd() {
        return cityCd;
    }

    public void setCityCd(String cityCd) {
        this.cityCd = cityCd;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
