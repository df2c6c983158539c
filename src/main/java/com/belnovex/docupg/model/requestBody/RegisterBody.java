/*
 * Collects registration input. The constructor fixes typeCd and leaves mobile, vcode, password and
 * invitecode null until their setters run.
 */
package com.belnovex.docupg.model.requestBody;

public class RegisterBody {

    private String typeCd;
    private String mobile;
    private String vcode;
    private String password;
    /**
     * Set only through its setter, like the other fields. If the setter is never called the value
     * stays null, so code that reads it must allow for that case.
     */
    private String invitecode;

    public RegisterBody(String typeCd) {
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

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getInvitecode() {
        return invitecode;
    }

    public void setInvitecode(String invitecode) {
        this.invitecode = invitecode;
    }
}
