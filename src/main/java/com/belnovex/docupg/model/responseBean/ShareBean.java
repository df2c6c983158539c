/*
 * Holds seven String values used for sharing, each behind a plain getter and setter that store and
 * return the reference unchanged, with no validation.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String, so Java serialization needs nothing
 * further for it.
 */
public class ShareBean implements Serializable{

    /**
     * nib : 1
     * xcxRegisterUrl : string
     * shareCntnt : string
     * shareTtl : string
     * shareCvr : string
     * shareBrief : string
     * shareUrl : string
     */

    private String nib;
    /**
     * nib above is a String though the sample shows 1, so any numeric use needs parsing. All
     * fields stay null until set.
     */
    private String xcxRegisterUrl;
    private String shareCntnt;
    private String shareTtl;
    private String shareCvr;
    private String shareBrief;
    /**
     * shareUrl and xcxRegisterUrl are stored as plain text; nothing here checks that they are
     * well-formed URLs.
     */
    private String shareUrl;

    public String getNib() {
        return nib;
    }

    public void setNib(String nib) {
        this.nib = nib;
    }

    public String getXcxRegisterUrl() {
        return xcxRegisterUrl;
    }

    public void setXcxRegisterUrl(String xcxRegisterUrl) {
        this.xcxRegisterUrl = xcxRegisterUrl;
    }

    public String getShareCntnt() {
        return shareCntnt;
    }

    public void setShareCntnt(String shareCntnt) {
        this.shareCntnt = shareCntnt;
    }

    public String getShareTtl() {
        return shareTtl;
    }

    public void setShareTtl(String shareTtl) {
        this.shareTtl = shareTtl;
    }

    public String getShareCvr() {
        return shareCvr;
    }

    public void setShareCvr(String shareCvr) {
        this.shareCvr = shareCvr;
    }

    public String getShareBrief() {
        return shareBrief;
    }

    public void setShareBrief(String shareBrief) {
        this.shareBrief = shareBrief;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
