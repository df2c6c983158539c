/*
 * Holds a type string and a content string, both null until their setters are called.
 */
package com.belnovex.docupg.model.responseBean;

public class BindWxBean {

    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
