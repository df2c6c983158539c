/*
 * Holds one String, headerImg, which is set and returned unchanged and is null until set.
 */
package com.belnovex.docupg.model.responseBean;

public class UploadHeadImgBean {

    private String headerImg;

    public String getHeaderImg() {
        return headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }
}
