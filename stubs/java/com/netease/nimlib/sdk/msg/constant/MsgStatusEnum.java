// Stand-in for the NetEase IM SDK (nimlib), in-memory: the sending state of a message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending,
    success,
    fail
}
