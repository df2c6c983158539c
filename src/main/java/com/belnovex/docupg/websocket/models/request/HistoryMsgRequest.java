/*
 * Holds the parameters of one history-message request: which consultation, which page, how many
 * items per page, a token and a request type. WebSocketService.sendMessage turns the whole object
 * into JSON with Gson. By default Gson uses each field name as the JSON key, so renaming a field
 * changes what the server receives.
 */
package com.belnovex.docupg.websocket.models.request;

public class HistoryMsgRequest extends WebSocketRequest{

    private String cstConsultInfoId;
    private int pageNumber;
    private int pageSize;
    private String wsToken;
    private String requestType;

    /**
     * The constructor does no validation. Null strings and zero or negative page values are stored
     * unchanged and are sent exactly as given.
     */
    public HistoryMsgRequest(String cstConsultInfoId, int pageNumber, int pageSize, String wsToken, String requestType) {
        this.cstConsultInfoId = cstConsultInfoId;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.wsToken = wsToken;
        this.requestType = requestType;
    }

    public String getCstConsultInfoId() {
        return cstConsultInfoId;
    }

    public void setCstConsultInfoId(String cstConsultInfoId) {
        this.cstConsultInfoId = cstConsultInfoId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getWsToken() {
        return wsToken;
    }

    public void setWsToken(String wsToken) {
        this.wsToken = wsToken;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
