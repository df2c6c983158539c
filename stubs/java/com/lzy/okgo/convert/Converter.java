// Stand-in for OkGo 3 (com.lzy.okgo): turns the raw okhttp response into the callback's type, off the main thread.
package com.lzy.okgo.convert;

public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
