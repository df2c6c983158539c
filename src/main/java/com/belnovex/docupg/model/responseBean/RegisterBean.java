/*
 * Holds two account and token strings, a token string, and the expir, id and isvalidated numbers,
 * each with a plain getter and setter that store values without checks.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;

/**
 * No field is transient, so Java serialization of this object writes every field, both token
 * strings included.
 */
public class RegisterBean implements Serializable {

    /**
     * yunxinAccount : string
     * yunxinToken : string
     * token : string
     * expir : 0
     * id : 9
     * isvalidated : 0
     */

    private String yunxinAccount;
    private String yunxinToken;
    /**
     * expir is a long, and id and isvalidated are ints; all three are 0 until set.
     */
    private long expir;
    private int id;
    /**
     * isvalidated is returned as stored, and no value range is enforced here.
     */
    private int isvalidated;
    private String token;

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
