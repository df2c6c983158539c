package com.belnovex.docupg.websocket.models.response;

/**
 * Every frame from the server carries resultCode: 200 message, 222 sent, 600/601 login ok/failed, 650/651 history ok/failed.
 */
public class WebSocketResponse {

    private int resultCode;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
