/*
 * A mutable body for editing a case, with id, postAppeal, postSub, anonymous, expertId and an img
 * list. All are filled by setters after the no-arg constructor.
 */
package com.belnovex.docupg.model.requestBody;

import java.util.List;

public class EditCaseRequest {

    private String id;
    private String postAppeal;
    private String postSub;
    /**
     * This is an int, so it reads 0 until setAnonymous is called.
     */
    private int anonymous;
    private String expertId;
    private List<String> img;

    public EditCaseRequest() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPostAppeal() {
        return postAppeal;
    }

    public void setPostAppeal(String postAppeal) {
        this.postAppeal = postAppeal;
    }

    public String getPostSub() {
        return postSub;
    }

    public void setPostSub(String postSub) {
        this.postSub = postSub;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public List<String> getImg() {
        return img;
    }

    /**
     * The setter stores the given list itself, so later changes the caller makes to it show up in
     * this body.
     */
    public void setImg(List<String> img) {
        this.img = img;
    }
}
