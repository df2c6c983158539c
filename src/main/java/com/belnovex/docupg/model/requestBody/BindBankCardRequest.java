/*
 * Collects the card-binding form. name, identityCard, bankCardNo, mobile and vcode start null and
 * are filled by setters, while cd and tp start empty.
 */
package com.belnovex.docupg.model.requestBody;

/**
 * cd and tp start as "" (not null): the screen tests "".equals(getCd()) to see whether a bank was chosen.
 */
public class BindBankCardRequest {

    /**
     * Every field is a String, so digit values such as the card number keep any leading zeros.
     */
    private String name;
    private String identityCard;
    private String bankCardNo;
    private String mobile;
    private String vcode;
    private String cd = "";
    private String tp = "";

    /**
     * The class checks no value, so any format rules fall to its callers.
     */
    public BindBankCardRequest() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public String getCd() {
        return cd;
    }

    /**
     * Passing null here makes "".equals(getCd()) false, so that check reads it as a chosen bank,
     * the same as any non-empty code.
     */
    public void setCd(String cd) {
        this.cd = cd;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }
}
