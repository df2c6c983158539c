/*
 * Request body carrying newPassword and vcode as strings, both null until their setters run and
 * stored exactly as given.
 */
package com.belnovex.docupg.model.requestBody;

public class ModifyPwdRequest {

    private String newPassword;
    private String vcode;

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
