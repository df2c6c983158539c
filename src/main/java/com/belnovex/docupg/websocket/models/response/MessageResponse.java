package com.belnovex.docupg.websocket.models.response;

/**
 * A message pushed to this user (code 200): its type ("TEXT" or "IMAGE") and its text or picture URL.
 */
public class MessageResponse extends WebSocketResponse {
    private String msgType;
    private String msgContext;

    public String getMsgType() {
        return msgType;
    }

    public String getMsgContext() {
        return msgContext;
    }
}
