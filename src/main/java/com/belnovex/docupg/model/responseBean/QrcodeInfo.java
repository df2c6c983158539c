/*
 * Holds five strings, bgColor and four share fields, with getters and setters and no checks or
 * parsing. The class is Serializable, and this works because every field is a String.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;

public class QrcodeInfo implements Serializable {

    /**
     * Kept as text, and nothing here checks that it is a valid colour, so whatever parses it must
     * handle bad or null input.
     */
    private String bgColor;
    private String shareTtl;
    private String shareCntnt;
    private String shareCvr;
    private String shareUrl;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getShareTtl() {
        return shareTtl;
    }

    public void setShareTtl(String shareTtl) {
        this.shareTtl = shareTtl;
    }

    public String getShareCntnt() {
        return shareCntnt;
    }

    public void setShareCntnt(String shareCntnt) {
        this.shareCntnt = shareCntnt;
    }

    public String getShareCvr() {
        return shareCvr;
    }

    public void setShareCvr(String shareCvr) {
        this.shareCvr = shareCvr;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
