// Stand-in for the NetEase IM SDK (nimlib), in-memory: sending and keeping messages (served by StandInIM).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgService {
    /** No session is open (setChattingAccount). */
    String MSG_CHATTING_ACCOUNT_NONE = "none";

    /** The session the user has open: its messages are not notified in the status bar. */
    void setChattingAccount(String sessionId, SessionTypeEnum sessionType);

    /** Keeps the message in its session and reports it to the message status observers; needs a login. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Keeps the message in its session without sending it; notify hands it to the receive observers. */
    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    /** Hands the notification to the custom notification observers; needs a login. */
    InvocationFuture<Void> sendCustomNotification(CustomNotification notification);
}
