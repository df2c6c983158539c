// Stand-in for the NetEase avchatkit module, in-memory: the EventBus event the call screen posts to the chat.
package com.netease.nim.avchatkit;

public class CommonEvent {
    private final String msg;
    private final Object obj;

    public CommonEvent(String msg) {
        this(msg, null);
    }

    public CommonEvent(String msg, Object obj) {
        this.msg = msg;
        this.obj = obj;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObj() {
        return obj;
    }
}
