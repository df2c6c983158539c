package com.belnovex.docupg.dragger.module;

import com.belnovex.docupg.App;
import com.belnovex.docupg.model.http.api.MyApis;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the old MVP screens, on the app's one OkHttp client; each request carries the
 * header "authorization" with the token the old presenters save in Hawk at login.
 */
@Module
public class HttpModule {

    /** The host of the app's API; MyApis paths are relative to it. */
    public static final String HOST = "https://www.med-service.example/";

    @Provides
    @Singleton
    OkHttpClient provideClient() {
        return App.getOkHttpClient().newBuilder().addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                String token = Hawk.get("token", "");
                return chain.proceed(chain.request().newBuilder().header("authorization", token).build());
            }
        }).build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(HOST)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    MyApis provideMyService(Retrofit retrofit) {
        return retrofit.create(MyApis.class);
    }
}
