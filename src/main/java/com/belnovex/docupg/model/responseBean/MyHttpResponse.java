package com.belnovex.docupg.model.responseBean;

/**
 * Envelope of every Retrofit reply, the same one the OkGo path reads as BaseResponse:
 * {"code": 200, "message": "...", "content": {...}}. Only code 200 is a success.
 */
public class MyHttpResponse<T> {

    private int code;
    private String message;
    private T content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
