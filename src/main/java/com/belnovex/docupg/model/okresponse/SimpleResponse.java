/*
 * Response envelope with only a code and a message, plus a way to turn it into a BaseResponse.
 */
package com.belnovex.docupg.model.okresponse;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class SimpleResponse<T> extends BaseObservable implements Serializable {

    public int code;
    public String message;

    /**
     * Builds a new BaseResponse with the same code and message; its content stays null, and T is
     * not used by any member here.
     */
    public BaseResponse toBaseResponse() {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.code = code;
        baseResponse.message = message;
        return baseResponse;
    }

}
