/*
 * Holds two strings, a message type and a push id, with plain accessors and no validation.
 */
package com.belnovex.docupg.model.responseBean;

public class JpushBean {
    private String msgType;
    private String pushid;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getPushid() {
        return pushid;
    }

    public void setPushid(String pushid) {
        this.pushid = pushid;
    }
}
