/*
 * Holds one chat frame's values: token, message type, content, consult record id, image extension
 * and recipients; the constructor sets all six and ImgMsgRequest passes its arguments straight
 * through to it. Each field has a plain getter and setter, so the same object can be changed and
 * reused before serializing.
 */
package com.belnovex.docupg.websocket.models.request;

import java.util.List;

/**
 * A text message frame ("TEXT") to the users in receiveUsers; ImgMsgRequest sends an image the same way.
 */
public class TextMsgRequest extends WebSocketRequest {

    private String wsToken;
    private String msgType;
    private String msgContext;
    private String cstConsultInfoId;
    /**
     * Part of every frame built through this constructor, text ones included; a text frame gets
     * whatever the caller passes here.
     */
    private String imgExt;
    private List<ReceiveUsersBean> receiveUsers;

    public TextMsgRequest(String wsToken, String msgType, String msgContext, String cstConsultInfoId, String imgExt, List<ReceiveUsersBean> receiveUsers) {
        this.wsToken = wsToken;
        this.msgType = msgType;
        this.msgContext = msgContext;
        this.cstConsultInfoId = cstConsultInfoId;
        this.imgExt = imgExt;
        // The recipient list is kept by reference, so later changes to the caller's list show up
        // in this frame.
        this.receiveUsers = receiveUsers;
    }

    public String getWsToken() {
        return wsToken;
    }

    public void setWsToken(String wsToken) {
        this.wsToken = wsToken;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgContext() {
        return msgContext;
    }

    public void setMsgContext(String msgContext) {
        this.msgContext = msgContext;
    }

    public String getCstConsultInfoId() {
        return cstConsultInfoId;
    }

    public void setCstConsultInfoId(String cstConsultInfoId) {
        this.cstConsultInfoId = cstConsultInfoId;
    }

    public String getImgExt() {
        return imgExt;
    }

    public void setImgExt(String imgExt) {
        this.imgExt = imgExt;
    }

    public List<ReceiveUsersBean> getReceiveUsers() {
        return receiveUsers;
    }

    public void setReceiveUsers(List<ReceiveUsersBean> receiveUsers) {
        this.receiveUsers = receiveUsers;
    }

    /**
     * One recipient, named by openid and user type; each becomes one element of receiveUsers.
     */
    public static class ReceiveUsersBean {

        private String openid;
        private String userType;

        public ReceiveUsersBean(String openid, String userType) {
            this.openid = openid;
            this.userType = userType;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }
}
