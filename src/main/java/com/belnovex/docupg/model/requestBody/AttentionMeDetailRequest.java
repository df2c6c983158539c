/*
 * Holds a single openid value, set through the constructor or the setter.
 */
package com.belnovex.docupg.model.requestBody;

public class AttentionMeDetailRequest {

    private String openid;

    public AttentionMeDetailRequest(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
