package com.belnovex.docupg.callback;

import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.okresponse.SimpleResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.hawk.Hawk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's OkGo callback, the same design as the call module's
 * com.netease.nim.avchatkit.callback.JsonCallback but on the app's own envelope classes and token
 * store: every request carries the header "authorization" with the token saved at login, and a
 * BaseResponse reply succeeds only with code 200 (any other code fails the request with the
 * server's code and message, which goes to onError).
 * The reply type is read from the subclass's generic argument, so each use is a subclass such as
 * new JsonCallback<BaseResponse<Foo>>() {...}.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    public JsonCallback() {
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        //上传头部
        String token = Hawk.get("token", "");
        request.headers("authorization", token);
    }

    /**
     * Runs off the main thread: parses the body into the declared type.
     */
    @Override
    public T convertResponse(Response response) throws Throwable {
        Type genType = getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException("没有填写泛型参数");
        }
        ParameterizedType parameterizedType = (ParameterizedType) type;
        Type rawType = parameterizedType.getRawType();
        Type typeArgument = parameterizedType.getActualTypeArguments()[0];

        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(body.charStream());
        try {
            if (rawType != BaseResponse.class) {
                //无封装
                return gson.fromJson(jsonReader, type);
            }
            if (typeArgument == Void.class) {
                //无data,只转换 code 和 message
                SimpleResponse simpleResponse = gson.fromJson(jsonReader, SimpleResponse.class);
                BaseResponse voidResponse = simpleResponse.toBaseResponse();
                if (voidResponse.code == 200) {
                    return (T) voidResponse;
                }
                throw new IllegalStateException("错误代码：" + voidResponse.code + "，错误信息：" + voidResponse.message);
            }
            BaseResponse baseResponse = gson.fromJson(jsonReader, type);
            if (baseResponse == null) {
                return null;
            }
            if (baseResponse.code == 200) {
                return (T) baseResponse;
            }
            throw new IllegalStateException("错误代码：" + baseResponse.code + "，错误信息：" + baseResponse.message);
        } finally {
            response.close();
        }
    }
}
