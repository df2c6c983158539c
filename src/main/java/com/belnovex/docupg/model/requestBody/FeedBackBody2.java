/*
 * Serializable body with feedbackCntnt, feedbackTpCd and mobile strings, plus two lists of image
 * strings, imgRsc and imgRscLcal.
 */
package com.belnovex.docupg.model.requestBody;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedBackBody2 implements Serializable {
    private String feedbackCntnt;
    private String feedbackTpCd;
    private String mobile;
    /**
     * Both lists start empty rather than null, so callers can add to getImgRsc() or
     * getImgRscLcal() straight away. The getters return the live list, not a copy. A setter swaps
     * in the caller's list, which may even be null.
     */
    private List<String> imgRsc = new ArrayList<>();
    private List<String> imgRscLcal = new ArrayList<>();

    public List<String> getImgRscLcal() {
        return imgRscLcal;
    }

    public void setImgRscLcal(List<String> imgRscLcal) {
        this.imgRscLcal = imgRscLcal;
    }

    public String getFeedbackCntnt() {
        return feedbackCntnt;
    }

    public void setFeedbackCntnt(String feedbackCntnt) {
        this.feedbackCntnt = feedbackCntnt;
    }

    public String getFeedbackTpCd() {
        return feedbackTpCd;
    }

    public void setFeedbackTpCd(String feedbackTpCd) {
        this.feedbackTpCd = feedbackTpCd;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<String> getImgRsc() {
        return imgRsc;
    }

    public void setImgRsc(List<String> imgRsc) {
        this.imgRsc = imgRsc;
    }
}
