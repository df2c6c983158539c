package com.belnovex.docupg.model.responseBean;

/**
 * A feedback category: the label shown (value) and its code (e.g. "212-04").
 */
public class FeedBackType {

    private String value;
    private String code;

    public FeedBackType(String value, String code) {
        this.value = value;
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
