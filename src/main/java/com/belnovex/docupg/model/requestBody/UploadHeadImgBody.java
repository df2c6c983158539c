/*
 * Request body that pairs an ext string with a headimg string. The constructor takes them in that
 * order, ext first, and the setters can replace either one later.
 */
package com.belnovex.docupg.model.requestBody;

public class UploadHeadImgBody {

    public UploadHeadImgBody(String ext, String headimg) {
        this.ext = ext;
        this.headimg = headimg;
    }

    private String ext;
    private String headimg;

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }
}
