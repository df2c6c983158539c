package com.belnovex.docupg.websocket.models.response;

/**
 * A message pushed to this user (code 200).
 */
public class MessageResponse extends WebSocketResponse {
}
