package com.belnovex.docupg.utils;

import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.responseBean.MyHttpResponse;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The two transformers every presenter composes onto a DataManager call or an RxBus stream.
 */
public class RxUtil {

    /**
     * Subscribes on the io scheduler and delivers on the main thread. The stream's type passes through
     * unchanged, so it goes before handleResult on an envelope stream.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Unwraps the envelope: code 200 gives its content; any other code (or a success without content)
     * fails the stream with an ApiException carrying the server's code and message.
     */
    public static <T> FlowableTransformer<MyHttpResponse<T>, T> handleResult() {
        return new FlowableTransformer<MyHttpResponse<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<MyHttpResponse<T>> upstream) {
                return upstream.flatMap(new Function<MyHttpResponse<T>, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(MyHttpResponse<T> response) {
                        if (response.getCode() == 200 && response.getContent() != null) {
                            return Flowable.just(response.getContent());
                        }
                        return Flowable.error(new ApiException(response.getMessage(), response.getCode()));
                    }
                });
            }
        };
    }
}
