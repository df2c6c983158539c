// Stand-in for the NetEase IM SDK (nimlib), in-memory: a message of a session (made by MessageBuilder).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public interface IMMessage extends Serializable {
    String getSessionId();

    SessionTypeEnum getSessionType();

    MsgTypeEnum getMsgType();

    String getFromAccount();

    void setFromAccount(String account);

    String getContent();

    void setContent(String content);

    /** For an image message, the picked image's uri; null otherwise. */
    String getAttachStr();

    MsgStatusEnum getStatus();

    void setStatus(MsgStatusEnum status);

    void setConfig(CustomMessageConfig config);
}
