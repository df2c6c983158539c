/*
 * Serializable holder for an order status change: the two constructors fill the identifying
 * values, and the remaining fields are set afterwards through setters. Every value, including
 * minute counts, is a String, so nothing here parses or checks numbers.
 */
package com.netease.nim.avchatkit.bean;

import java.io.Serializable;

public class ChangeStatus implements Serializable {

    /**
     * Full form, for when the service detail and its minutes are known; since only these two
     * constructors exist, the class has no implicit no-argument constructor.
     */
    public ChangeStatus(String flag, String orderId, String serviceDetailId, String serviceMinutes) {
        this.flag = flag;
        this.orderId = orderId;
        this.serviceDetailId = serviceDetailId;
        this.serviceMinutes = serviceMinutes;
    }

    /**
     * Short form with only flag and order id; serviceDetailId and serviceMinutes stay null.
     */
    public ChangeStatus(String flag, String orderId) {
        this.flag = flag;
        this.orderId = orderId;
    }

    private String flag;
    /**
     * Neither constructor sets msg, so it is null until setMsg is called or a deserializer fills
     * it.
     */
    private String msg;
    private String orderId;
    private String serviceDetailId;
    private String serviceMinutes; //服务时长

    /**
     * These three counters, like remainingServiceMunites and serviceTpCd below, start null and are
     * set only by their setters or by reflection-based filling.
     */
    private String alreadyServiceMinutes;
    private String serviceTimes;
    private String serviceUnanswerTimes;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getServiceDetailId() {
        return serviceDetailId;
    }

    public void setServiceDetailId(String serviceDetailId) {
        this.serviceDetailId = serviceDetailId;
    }

    public String getServiceMinutes() {
        return serviceMinutes;
    }

    public void setServiceMinutes(String serviceMinutes) {
        this.serviceMinutes = serviceMinutes;
    }

    public String getAlreadyServiceMinutes() {
        return alreadyServiceMinutes;
    }

    public void setAlreadyServiceMinutes(String alreadyServiceMinutes) {
        this.alreadyServiceMinutes = alreadyServiceMinutes;
    }

    public String getServiceTimes() {
        return serviceTimes;
    }

    public void setServiceTimes(String serviceTimes) {
        this.serviceTimes = serviceTimes;
    }

    public String getServiceUnanswerTimes() {
        return serviceUnanswerTimes;
    }

    public void setServiceUnanswerTimes(String serviceUnanswerTimes) {
        this.serviceUnanswerTimes = serviceUnanswerTimes;
    }

    public String getRemainingServiceMunites() {
        return remainingServiceMunites;
    }

    public void setRemainingServiceMunites(String remainingServiceMunites) {
        this.remainingServiceMunites = remainingServiceMunites;
    }

    private String remainingServiceMunites; //剩余时长

    public String getServiceTpCd() {
        return serviceTpCd;
    }

    public void setServiceTpCd(String serviceTpCd) {
        this.serviceTpCd = serviceTpCd;
    }

    private String serviceTpCd;
}
