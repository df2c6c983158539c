/*
 * A mutable body for headimg, nickname and sexCd, all of which start null after the no-arg
 * constructor. Any field never passed to its setter stays null.
 */
package com.belnovex.docupg.model.requestBody;

public class BaseInfoBody {

    private String headimg;
    private String nickname;
    private String sexCd;

    public BaseInfoBody() {
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSexCd() {
        return sexCd;
    }

    public void setSexCd(String sexCd) {
        this.sexCd = sexCd;
    }
}
