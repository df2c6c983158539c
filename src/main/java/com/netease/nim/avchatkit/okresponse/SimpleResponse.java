/*
 * Code-and-message reply that JsonCallback parses for BaseResponse<Void> before converting it.
 */
package com.netease.nim.avchatkit.okresponse;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class SimpleResponse<T> extends BaseObservable implements Serializable {
    public int code;
    public String message;

    /**
     * The new BaseResponse gets copies of code and message; its content stays null.
     */
    public BaseResponse toBaseResponse() {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.code = this.code;
        baseResponse.message = this.message;
        return baseResponse;
    }
}
