/*
 * Wraps one string, content, stored and returned unchanged without any checks or conversion.
 */
package com.belnovex.docupg.model.responseBean;

public class GetPushMsgContentResponse {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
