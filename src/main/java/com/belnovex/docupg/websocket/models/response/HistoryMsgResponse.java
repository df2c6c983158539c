package com.belnovex.docupg.websocket.models.response;

/**
 * A page of earlier messages (code 650).
 */
public class HistoryMsgResponse extends WebSocketResponse {
}
