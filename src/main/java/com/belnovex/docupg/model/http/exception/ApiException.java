package com.belnovex.docupg.model.http.exception;

/**
 * A reply whose envelope code is not the success code. It carries the server's code (401 means the
 * token is no longer valid) and message down the Rx error path.
 */
public class ApiException extends Exception {

    private int code;

    public ApiException(String msg) {
        this(msg, 0);
    }

    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return getMessage();
    }
}
