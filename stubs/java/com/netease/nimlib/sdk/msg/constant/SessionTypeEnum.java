// Stand-in for the NetEase IM SDK (nimlib), in-memory: the kind of session.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None,
    P2P,
    Team
}
