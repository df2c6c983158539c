/*
 * Carries the four values of the socket's login frame, all set by the constructor, with getters
 * and setters so a caller can change one before the frame is serialized; it adds nothing to
 * WebSocketRequest but these fields.
 */
package com.belnovex.docupg.websocket.models.request;

/**
 * Login frame of the consultation socket, sent as JSON by Gson (field names are the keys).
 */
public class LoginRequest extends WebSocketRequest {

    private String userType;
    private String wsToken;
    private String cstConsultInfoId;
    private String requestType;

    /**
     * Each argument is stored as given; nothing is checked, so a null stays null in the object
     * that gets serialized.
     */
    public LoginRequest(String userType, String wsToken, String cstConsultInfoId, String requestType) {
        this.userType = userType;
        this.wsToken = wsToken;
        this.cstConsultInfoId = cstConsultInfoId;
        this.requestType = requestType;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getWsToken() {
        return wsToken;
    }

    public void setWsToken(String wsToken) {
        this.wsToken = wsToken;
    }

    public String getCstConsultInfoId() {
        return cstConsultInfoId;
    }

    public void setCstConsultInfoId(String cstConsultInfoId) {
        this.cstConsultInfoId = cstConsultInfoId;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
