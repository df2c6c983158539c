// Stand-in for the NetEase IM SDK (nimlib), in-memory: the kind of message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text,
    image,
    tip
}
