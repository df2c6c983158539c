/*
 * Holds a profile of openid, unionid, nickname, avatar address, sex and location fields. The
 * object is created empty and filled through setters.
 */
package com.belnovex.docupg.model.requestBody;

public class ThreeLoginBody {

    private String openid;
    private String unionid;
    private String nickname;
    /**
     * Stored as a plain string. Nothing in the class checks that it is a valid address.
     */
    private String headimgurl;
    /**
     * The only primitive in the class, so it reads 0 when never set, while every other field reads
     * null. No code here maps its numbers to meanings.
     */
    private int sex;
    private String city;
    private String province;
    private String country;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
