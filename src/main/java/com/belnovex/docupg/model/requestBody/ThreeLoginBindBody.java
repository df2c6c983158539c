/*
 * Holds an openid together with a mobile number and a vcode. The object is created with the
 * default constructor and filled through setters.
 */
package com.belnovex.docupg.model.requestBody;

public class ThreeLoginBindBody {

    private String openid;
    private String mobile;
    private String vcode;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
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

    /**
     * Prints each field between single quotes. A field that was never set shows as the word null
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "ThreeLoginBindBody{" +
                "openid='" + openid + '\'' +
                ", mobile='" + mobile + '\'' +
                ", vcode='" + vcode + '\'' +
                '}';
    }
}
