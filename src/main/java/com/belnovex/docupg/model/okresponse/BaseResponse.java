/*
 * Generic response envelope holding a numeric code, a text message and a payload of type T, with a
 * readable toString.
 */
package com.belnovex.docupg.model.okresponse;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class BaseResponse<T> extends BaseObservable implements Serializable {

    public int code;
    public String message;


    /**
     * Java serialization of an instance succeeds only if the object placed here is itself
     * serializable, or null.
     */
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
