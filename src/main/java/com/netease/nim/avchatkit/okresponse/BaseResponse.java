/*
 * Generic reply envelope: an integer code, a message and a content payload of type T, which Gson
 * fills when JsonCallback parses a reply.
 */
package com.netease.nim.avchatkit.okresponse;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class BaseResponse<T> extends BaseObservable implements Serializable {
    public int code;
    public String message;

    public T content;

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", content=" + content +
                '}';
    }
}
