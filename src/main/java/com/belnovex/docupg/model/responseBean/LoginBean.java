/*
 * Holds the result of a login: a token with an expiry value, the user id, status codes, an alert
 * text, messaging-account credentials, a type and an nib string. It has only accessors and is
 * Serializable. Every field is a primitive or a String, so Java serialization needs no further
 * conditions. The primitive fields (expir, id, isvalidated) read as 0 when never set.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    private String token;
    private long expir;
    private int id;
    private String alertContet;
    private String authStCd;
    private int isvalidated;
    private String yunxinAccount;
    private String yunxinToken;
    private String type;

    public String getNib() {
        return nib;
    }

    public void setNib(String nib) {
        this.nib = nib;
    }

    /**
     * Declared after its accessors; in Java a field is visible throughout its class, so this
     * position changes nothing.
     */
    private String nib;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAlertContet() {
        return alertContet;
    }

    public void setAlertContet(String alertContet) {
        this.alertContet = alertContet;
    }

    public String getYunxinAccount() {
        return yunxinAccount;
    }

    public void setYunxinAccount(String yunxinAccount) {
        this.yunxinAccount = yunxinAccount;
    }

    public String getYunxinToken() {
        return yunxinToken;
    }

    public void setYunxinToken(String yunxinToken) {
        this.yunxinToken = yunxinToken;
    }

    public String getAuthStCd() {
        return authStCd;
    }

    public void setAuthStCd(String authStCd) {
        this.authStCd = authStCd;
    }

    public long getExpir() {
        return expir;
    }

    public void setExpir(long expir) {
        this.expir = expir;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsvalidated() {
        return isvalidated;
    }

    public void setIsvalidated(int isvalidated) {
        this.isvalidated = isvalidated;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
