/*
 * Adapts OkGo's AbsCallback so that each request carries an authorization header and each response
 * body is turned into the caller's type with Gson. onStart reads the token before the request is
 * sent; convertResponse then runs off the UI thread, takes the target type from the subclass's
 * generic argument and parses the body. Bodies typed as BaseResponse are checked by code: 200
 * returns the object, any other code throws IllegalStateException with code and message, while
 * other parameterized types are returned as parsed.
 */
package com.netease.nim.avchatkit.callback;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpUtils;
import com.netease.nim.avchatkit.activity.AVChatActivity;
import com.netease.nim.avchatkit.okresponse.BaseResponse;
import com.netease.nim.avchatkit.okresponse.SimpleResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Class<T> clazz;
    private Type type;

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        //上传头部
        SharedPreferences spf = AVChatActivity.context.getSharedPreferences("data", Context.MODE_PRIVATE);
        // With no stored token the header is still sent, with an empty value.
        String token = spf.getString("token", "");
        request.headers("authorization", token);


    }

    /**
     * 该方法是子线程处理,不能做ui相关的工作
     * 主要作用是解析网络返回的 response 对象,生产onSuccess回调中需要的数据对象
     */
    @Override
    public T convertResponse(final Response response) throws Throwable {
        //以下代码是通过泛型解析实际参数,泛型必须传
        Type genType = getClass().getGenericSuperclass();
        // Reads the first type argument of the subclass's direct superclass, so instances must be
        // concrete or anonymous subclasses such as new
        // JsonCallback<BaseResponse<OrderDetailBean>>(){}; JsonCallback<String> gives a plain
        // Class and fails the check below.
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
        T t = null;
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(body.charStream());

        // For example, JsonCallback<List<OrderDetailBean>> has raw type List, so the body is
        // parsed straight into a List with no code check.
        if (rawType != BaseResponse.class) {
            //无封装
            t = gson.fromJson(jsonReader, type);
            response.close();
            return t;
        } else {
            // With BaseResponse<Void>, only code and message are read. Only code 200 succeeds,
            // and content stays null.
            if (typeArgument == Void.class) {
                //无data,只转换 code 和 message
                SimpleResponse responseData = gson.fromJson(jsonReader, SimpleResponse.class);
                response.close();
                BaseResponse voidResponse = responseData.toBaseResponse();
                if (voidResponse.code == 200) {
                    return (T) voidResponse;
                }
                throw new IllegalStateException("错误代码：" + voidResponse.code + "，错误信息：" + voidResponse.message);
            } else {
                BaseResponse returnData;
                try {
                    // The finally block closes the response even when Gson throws on malformed
                    // JSON.
                    returnData = gson.fromJson(jsonReader, type);
                } finally {
                    response.close();
                }
                // A null parse result, such as a body that is just the JSON literal null, is
                // returned as null without a code check.
                if (returnData == null) {
                    return null;
                }
                if (returnData.code == 200) {
                    return (T) returnData;
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this) {
                                HttpUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                    }
                                });
                            }
                        }
                    }).start();
                    throw new IllegalStateException("错误代码：" + returnData.code + "，错误信息：" + returnData.message);
                }
            }
        }
    }
}
