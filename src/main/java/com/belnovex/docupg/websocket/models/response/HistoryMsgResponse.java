package com.belnovex.docupg.websocket.models.response;

import java.util.List;

/**
 * A page of earlier messages (code 650), newest first.
 */
public class HistoryMsgResponse extends WebSocketResponse {
    private List<MessageResponse> msgList;

    public List<MessageResponse> getMsgList() {
        return msgList;
    }
}
