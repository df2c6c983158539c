/*
 * Serializable body with an ext string, a single headimg string and a headImgArray list of
 * strings, all independent of each other and null until set.
 */
package com.belnovex.docupg.model.requestBody;

import java.io.Serializable;
import java.util.List;

public class UpLoadImg implements Serializable {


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

    public List<String> getHeadImgArray() {
        return headImgArray;
    }

    public void setHeadImgArray(List<String> headImgArray) {
        this.headImgArray = headImgArray;
    }

    /**
     * Declared after its accessors. The setter keeps the caller's list and the getter returns that
     * same list, so edits made through either are shared.
     */
    private List<String> headImgArray;

}
