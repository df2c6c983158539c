/*
 * Plain serializable holder for order data: nineteen String fields, each with a getter and setter
 * that only read or assign it, and no constructor beyond the implicit no-argument one. Because
 * every value is text, callers parse amounts, counts and times themselves. When Gson builds an
 * instance, for example as the content of a BaseResponse<OrderDetailBean> in JsonCallback, each
 * field is filled from the JSON key with the same name, and absent keys leave it null.
 */
package com.netease.nim.avchatkit.bean;

import java.io.Serializable;

/**
 * 订单状态查询
 */

public class OrderDetailBean implements Serializable {

    /**
     * Kept as a String; callers that compare or count down this value must parse it and handle
     * null or non-numeric text.
     */
    private String remainingServiceMunites;
    private String cstAccid;
    /**
     * cstAccToken is an ordinary field, so Java serialization of this object writes it along with
     * the rest.
     */
    private String cstAccToken;
    private String tid;
    private String orderId;
    private String orderStCd;
    private String serviceTpCd;
    private String serviceTpNm;
    /**
     * orderAmt is text, so decimal amounts keep whatever format the source used until a caller
     * parses them.
     */
    private String orderAmt;
    /**
     * Both time fields are stored as given; this class does no date parsing or formatting.
     */
    private String crtTmStr;
    private String lastUdtTmStr;
    private String orderSn;
    private String ageLabel;
    private String sex;
    private String visitorName;
    private String rltnpTpNm;
    private String cstNickname;
    private String issu;
    /**
     * exceptionRsn, like every field here, is null unless a setter or a deserializer fills it.
     */
    private String exceptionRsn;

    public String getRemainingServiceMunites() {
        return remainingServiceMunites;
    }

    public void setRemainingServiceMunites(String remainingServiceMunites) {
        this.remainingServiceMunites = remainingServiceMunites;
    }

    public String getCstAccid() {
        return cstAccid;
    }

    public void setCstAccid(String cstAccid) {
        this.cstAccid = cstAccid;
    }

    public String getCstAccToken() {
        return cstAccToken;
    }

    public void setCstAccToken(String cstAccToken) {
        this.cstAccToken = cstAccToken;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStCd() {
        return orderStCd;
    }

    public void setOrderStCd(String orderStCd) {
        this.orderStCd = orderStCd;
    }

    public String getServiceTpCd() {
        return serviceTpCd;
    }

    public void setServiceTpCd(String serviceTpCd) {
        this.serviceTpCd = serviceTpCd;
    }

    public String getServiceTpNm() {
        return serviceTpNm;
    }

    public void setServiceTpNm(String serviceTpNm) {
        this.serviceTpNm = serviceTpNm;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getCrtTmStr() {
        return crtTmStr;
    }

    public void setCrtTmStr(String crtTmStr) {
        this.crtTmStr = crtTmStr;
    }

    public String getLastUdtTmStr() {
        return lastUdtTmStr;
    }

    public void setLastUdtTmStr(String lastUdtTmStr) {
        this.lastUdtTmStr = lastUdtTmStr;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getAgeLabel() {
        return ageLabel;
    }

    public void setAgeLabel(String ageLabel) {
        this.ageLabel = ageLabel;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public String getRltnpTpNm() {
        return rltnpTpNm;
    }

    public void setRltnpTpNm(String rltnpTpNm) {
        this.rltnpTpNm = rltnpTpNm;
    }

    public String getCstNickname() {
        return cstNickname;
    }

    public void setCstNickname(String cstNickname) {
        this.cstNickname = cstNickname;
    }

    public String getIssu() {
        return issu;
    }

    public void setIssu(String issu) {
        this.issu = issu;
    }

    public String getExceptionRsn() {
        return exceptionRsn;
    }

    public void setExceptionRsn(String exceptionRsn) {
        this.exceptionRsn = exceptionRsn;
    }
}
