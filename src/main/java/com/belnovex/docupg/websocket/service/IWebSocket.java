/*
 * Callbacks that WebSocketService invokes on socket events: the connection opening or failing,
 * login results, send acknowledgements, incoming messages and history results.
 */
package com.belnovex.docupg.websocket.service;

import com.belnovex.docupg.websocket.models.response.HistoryMsgResponse;
import com.belnovex.docupg.websocket.models.response.LoginResponse;
import com.belnovex.docupg.websocket.models.response.MessageResponse;

public interface IWebSocket {
    void connectSuccess();
    void connectFailed();
    void loginSuccess(LoginResponse loginResponse);
    void loginFailed();
    void sendMessageSuccess();
    /**
     * Fired for server result code 200, with the raw JSON parsed as a MessageResponse.
     */
    void getMessageSuccess(MessageResponse messageResponse);
    void getHistoryMsgSuccess(HistoryMsgResponse historyMsgResponse);
    void getHistoryMsgFailed();
}
