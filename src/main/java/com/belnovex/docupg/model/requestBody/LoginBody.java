/*
 * Collects login input. Only typeCd is fixed at construction, and the other fields are filled in
 * afterwards through setters.
 */
package com.belnovex.docupg.model.requestBody;

public class LoginBody {

    private String typeCd;
    /**
     * mobile, password and vcode stay null until their setters are called, because the constructor
     * leaves them unset.
     */
    private String mobile;
    private String password;
    private String vcode;

    public LoginBody(String typeCd) {
        this.typeCd = typeCd;
    }

    public String getTypeCd() {
        return typeCd;
    }

    public void setTypeCd(String typeCd) {
        this.typeCd = typeCd;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
