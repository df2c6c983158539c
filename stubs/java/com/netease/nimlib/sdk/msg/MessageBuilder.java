// Stand-in for the NetEase IM SDK (nimlib), in-memory: makes messages; the sender is the logged-in account.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.StandInIM;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageBuilder {

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return create(sessionId, sessionType, MsgTypeEnum.tip, null, null);
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return create(sessionId, sessionType, MsgTypeEnum.text, text, null);
    }

    /** The image stays where it is; the message carries its uri. */
    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, String imageUri) {
        return create(sessionId, sessionType, MsgTypeEnum.image, "[图片]", imageUri);
    }

    private static IMMessage create(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type, String content, String attach) {
        IMMessage message = new IMMessageImpl(sessionId, sessionType, type, content, attach);
        message.setFromAccount(StandInIM.account());
        return message;
    }
}
