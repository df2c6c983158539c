package com.belnovex.docupg.event;

/**
 * EventBus payload: msg names the event, obj carries its value when it has one.
 */
public class CommonEvent {

    private String msg;
    private Object obj;

    public CommonEvent(String msg) {
        this.msg = msg;
    }

    public CommonEvent(String msg, Object obj) {
        this.msg = msg;
        this.obj = obj;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
