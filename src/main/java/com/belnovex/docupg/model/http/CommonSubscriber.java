/*
 * Reports request failures to a BaseView. Any error from the subscribed stream is passed to the
 * view as state 2, with a message chosen by exception type, and then logged. Completion does
 * nothing, so subclasses only need to supply onNext.
 */
package com.belnovex.docupg.model.http;

import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.utils.LogUtil;

import io.reactivex.subscribers.ResourceSubscriber;

import retrofit2.HttpException;

/**
 * 自定义请求回调，统一处理错误信息（网络错误、异常等）
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    /**
     * The view that receives error states. It is set once by the constructor and may be null.
     */
    private BaseView mView;

    protected CommonSubscriber(BaseView view) {
        mView = view;
    }

    @Override
    public void onError(Throwable e) {
        // With no view, the error is dropped and not logged either, because this return comes
        // before the logging call.
        if (mView == null) return;
        // A server-side ApiException supplies its own message through getMsg. Transport-level HTTP
        // errors use the exception's standard message.
        if (e instanceof ApiException) {
            mView.responseState(2, ((ApiException) e).getMsg());

        } else if (e instanceof HttpException) {
            mView.responseState(2, e.getMessage());

        } else {
            // Any other exception gets a fixed prefix. If its message is null, string
            // concatenation appends the text "null".
            mView.responseState(2, "未知错误ヽ(≧Д≦)ノ" + e.getMessage());
        }
        LogUtil.e("error", e.getMessage());
    }

    @Override
    public void onComplete() {}
}
