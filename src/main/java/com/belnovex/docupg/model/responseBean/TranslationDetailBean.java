/*
 * Holds one translation record as a flat set of fields whose getters and setters store and return
 * values unchanged. The field names and types match TranslationListBean.XtranslateInfoExpListBean
 * one for one, but the two classes are separate. A field added to one is therefore absent from the
 * other, and any copying between them must be written by hand.
 */
package com.belnovex.docupg.model.responseBean;

public class TranslationDetailBean  {

    /**
     * A String id; nothing here requires it to be set, so a bean can exist with a null
     * translateId.
     */
    private String translateId;
    private String ttl;
    private String term;
    /**
     * tendererId and translatorId are Strings here, unlike the int ids in WsDelListResponse
     * entries.
     */
    private String tendererId;
    private String translatorId;
    private String articleUrl;
    private String feedbackEmail;
    /**
     * Kept as a String, so no numeric format or rounding is applied here; callers that compute
     * with it must parse it.
     */
    private String amt;
    /**
     * crtTm, lastUdtTm and receiveTm are long and read 0 when unset, while complTm is a String and
     * reads null. Code reading these fields therefore needs a different not-set check for each
     * kind.
     */
    private long crtTm;
    private String crtUser;
    private String complTm;
    private String lastUdtUser;
    private long lastUdtTm;
    private String translateStCd;
    /**
     * Primitive int, so an unset version reads as 0.
     */
    private int version;
    private long receiveTm;
    private String ttlImg;
    /**
     * abstractCntnt and articleCntnt are plain Strings with no length limit in this class, so the
     * whole text travels in each instance.
     */
    private String abstractCntnt;
    private String articleCntnt;
    private String  translatorRealName;
    private String translatorLoginName;

    public String getTranslateId() {
        return translateId;
    }

    public void setTranslateId(String translateId) {
        this.translateId = translateId;
    }

    public String getTtl() {
        return ttl;
    }

    public void setTtl(String ttl) {
        this.ttl = ttl;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getTendererId() {
        return tendererId;
    }

    public void setTendererId(String tendererId) {
        this.tendererId = tendererId;
    }

    public String getTranslatorId() {
        return translatorId;
    }

    public void setTranslatorId(String translatorId) {
        this.translatorId = translatorId;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public String getFeedbackEmail() {
        return feedbackEmail;
    }

    public void setFeedbackEmail(String feedbackEmail) {
        this.feedbackEmail = feedbackEmail;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public long getCrtTm() {
        return crtTm;
    }

    public void setCrtTm(long crtTm) {
        this.crtTm = crtTm;
    }

    public String getCrtUser() {
        return crtUser;
    }

    public void setCrtUser(String crtUser) {
        this.crtUser = crtUser;
    }

    public String getComplTm() {
        return complTm;
    }

    public void setComplTm(String complTm) {
        this.complTm = complTm;
    }

    public String getLastUdtUser() {
        return lastUdtUser;
    }

    public void setLastUdtUser(String lastUdtUser) {
        this.lastUdtUser = lastUdtUser;
    }

    public long getLastUdtTm() {
        return lastUdtTm;
    }

    public void setLastUdtTm(long lastUdtTm) {
        this.lastUdtTm = lastUdtTm;
    }

    public String getTranslateStCd() {
        return translateStCd;
    }

    public void setTranslateStCd(String translateStCd) {
        this.translateStCd = translateStCd;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public long getReceiveTm() {
        return receiveTm;
    }

    public void setReceiveTm(long receiveTm) {
        this.receiveTm = receiveTm;
    }

    public String getTtlImg() {
        return ttlImg;
    }

    public void setTtlImg(String ttlImg) {
        this.ttlImg = ttlImg;
    }

    public String getAbstractCntnt() {
        return abstractCntnt;
    }

    public void setAbstractCntnt(String abstractCntnt) {
        this.abstractCntnt = abstractCntnt;
    }

    public String getArticleCntnt() {
        return articleCntnt;
    }

    public void setArticleCntnt(String articleCntnt) {
        this.articleCntnt = articleCntnt;
    }

    public String getTranslatorRealName() {
        return translatorRealName;
    }

    public void setTranslatorRealName(String translatorRealName) {
        this.translatorRealName = translatorRealName;
    }

    public String getTranslatorLoginName() {
        return translatorLoginName;
    }

    public void setTranslatorLoginName(String translatorLoginName) {
        this.translatorLoginName = translatorLoginName;
    }
}
