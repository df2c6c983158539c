/*
 * A profile-edit body whose fields all start null. It implements Serializable, so a filled
 * instance can travel as a Serializable extra between Android components.
 */
package com.belnovex.docupg.model.requestBody;

import java.io.Serializable;

public class EditInfoBody implements Serializable {

    private String nickname;
    /**
     * sex is an Integer, not an int, so it can stay null. Unboxing getSex() into an int while it
     * is unset throws a NullPointerException.
     */
    private Integer sex;
    private String email;
    private String resume;
    private String mobile;
    private String vcode;

    public EditInfoBody() {
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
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
}
