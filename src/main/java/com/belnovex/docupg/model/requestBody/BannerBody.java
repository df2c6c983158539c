/*
 * Pairs the cd and tp strings. The constructor takes cd first, so new BannerBody(a, b) sets cd to
 * a and tp to b.
 */
package com.belnovex.docupg.model.requestBody;

public class BannerBody {

    private String cd;
    private String tp;

    public BannerBody(String cd, String tp) {
        this.cd = cd;
        this.tp = tp;
    }

    public String getCd() {
        return cd;
    }

    public void setCd(String cd) {
        this.cd = cd;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }
}
