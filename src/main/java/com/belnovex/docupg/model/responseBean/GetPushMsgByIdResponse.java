/*
 * Wraps one string, msg, stored and returned unchanged with no checks.
 */
package com.belnovex.docupg.model.responseBean;

public class GetPushMsgByIdResponse {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
