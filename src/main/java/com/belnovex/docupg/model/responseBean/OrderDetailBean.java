/*
 * Holds the detail of one order as mutable fields with getters and setters, mostly Strings stored
 * as given. The one piece of logic is showEndTime, which maps orderStCd to an android.view.View
 * visibility constant. Because of that, this otherwise plain holder needs the Android framework on
 * the classpath. holdByOther has two accessors, isHoldByOther and getHoldByOther, which return the
 * same field, so callers can use either name.
 */
package com.belnovex.docupg.model.responseBean;

import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailBean implements Serializable {

    private String cstId;

    private String cstAccid;
    private String cstAccToken;
    private String orderId;

    private String orderSn;
    private String ageLabel;
    private String sex;
    private String visitorName;
    private String rltnpTpNm;
    private String cstNickname;/*user nick name*/
    private String cstHeadImg;/*user head image*/
    private String issu;
    private String exceptionRsn;
    /**
     * crtTmStr and lastUdtTmStr are already strings, and no time formatting happens in this class,
     * unlike the list beans that call DateUtil.
     */
    private String crtTmStr;
    private String lastUdtTmStr;
    private String serviceTpCd;/*order type code*/
    private String serviceTpNm;/*order type name*/
    private String orderAmt;
    private String visitorId;
    /**
     * Declared as the concrete ArrayList, so setImgSrc accepts only an ArrayList or a subclass,
     * unlike callRecode, which takes any List.
     */
    private ArrayList<String> imgSrc;
    private List<String> callRecode;
    private String orderStCd;
    private String doctorSummarize;
    /**
     * A primitive int, so an unset serviceTime reads as 0.
     */
    private int serviceTime;

    /**
     * Defaults to false when never set.
     */
    private boolean holdByOther;
    private String tid;
    private String minRingTime;
    /**
     * Kept as a String, like minRingTime; no number parsing happens in this class.
     */
    private String remainingServiceMunites;

    public String getCstHeadImg() {
        return cstHeadImg;
    }

    public void setCstHeadImg(String cstHeadImg) {
        this.cstHeadImg = cstHeadImg;
    }

    public String getDoctorSummarize() {
        return doctorSummarize;
    }

    public void setDoctorSummarize(String doctorSummarize) {
        this.doctorSummarize = doctorSummarize;
    }

    public int getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(int serviceTime) {
        this.serviceTime = serviceTime;
    }

    public List<String> getCallRecode() {
        return callRecode;
    }

    public void setCallRecode(List<String> callRecode) {
        this.callRecode = callRecode;
    }

    public ArrayList<String> getImgSrc() {
        return imgSrc;
    }

    /**
     * Stores the caller's list reference, so later edits to that list show through getImgSrc.
     */
    public void setImgSrc(ArrayList<String> imgSrc) {
        this.imgSrc = imgSrc;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public boolean isHoldByOther() {
        return holdByOther;
    }

    public boolean getHoldByOther() {
        return holdByOther;
    }

    public void setHoldByOther(boolean holdByOther) {
        this.holdByOther = holdByOther;
    }

    public String getCstId() {
        return cstId;
    }

    public void setCstId(String cstId) {
        this.cstId = cstId;
    }

    public String getMinRingTime() {
        return minRingTime;
    }

    public void setMinRingTime(String minRingTime) {
        this.minRingTime = minRingTime;
    }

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

    /**
     * Returns View.VISIBLE only when orderStCd equals one of four codes: 43-05, 43-07, 43-08 or
     * 43-09. Any other value gives View.GONE; for example 43-07 gives VISIBLE and 43-06 gives
     * GONE. orderStCd must be set first, because a null value throws NullPointerException at the
     * first equals call. Matching is exact and case-sensitive, so a code with extra spaces falls
     * through to GONE.
     */
    public int showEndTime() {
        return !orderStCd.equals("43-05") && !orderStCd.equals("43-07") && !orderStCd.equals("43-08") && !orderStCd.equals("43-09") ? View.GONE : View.VISIBLE;
    }
}
