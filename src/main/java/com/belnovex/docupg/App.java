package com.belnovex.docupg;

import android.app.Activity;
import android.app.Application;

import com.belnovex.docupg.dragger.component.AppComponent;
import com.belnovex.docupg.dragger.component.DaggerAppComponent;
import com.belnovex.docupg.dragger.module.AppModule;
import com.belnovex.docupg.dragger.module.HttpModule;
import com.belnovex.docupg.view.activity.MainActivity;
import com.lzy.okgo.OkGo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.orhanobut.hawk.Hawk;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The application: keeps the open activities, the WeChat api, the Dagger AppComponent and the one
 * OkHttp client that OkGo and Retrofit share; starts the IM SDK with the saved login.
 */
public class App extends Application {

    private static App instance;
    private static AppComponent appComponent;
    private static OkHttpClient okHttpClient;
    public static IWXAPI api;
    private Set<Activity> allActivities;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();
        FlowManager.init(this);
        OkGo.getInstance().init(this).setOkHttpClient(getOkHttpClient());
        NIMClient.init(this, loginInfo(), options());
    }

    /** The IM login the last sign-in saved (Hawk accId, accToken), so a cold start signs in again; or null. */
    private LoginInfo loginInfo() {
        String account = Hawk.get("accId", null);
        String token = Hawk.get("accToken", null);
        return account == null || token == null ? null : new LoginInfo(account, token);
    }

    /** A chat notification opens MainActivity, which opens the chat of its messages. */
    private SDKOptions options() {
        SDKOptions options = new SDKOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.statusBarNotificationConfig.notificationEntrance = MainActivity.class;
        return options;
    }

    /**
     * The client of every HTTP call. When the system property docupg.server is set (for example
     * http://127.0.0.1:8123), each request goes to its scheme, host and port, the path kept.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS);
            final HttpUrl server = serverUrl();
            if (server != null) {
                builder.addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        HttpUrl url = request.url().newBuilder().scheme(server.scheme())
                                .host(server.host()).port(server.port()).build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    }
                });
            }
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    /** The docupg.server setting, or null when it is not set. */
    public static HttpUrl serverUrl() {
        String server = System.getProperty("docupg.server");
        return server == null || server.isEmpty() ? null : HttpUrl.parse(server);
    }

    public static synchronized AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(instance))
                    .httpModule(new HttpModule())
                    .build();
        }
        return appComponent;
    }

    public void addActivity(Activity act) {
        if (allActivities == null) {
            allActivities = new HashSet<>();
        }
        allActivities.add(act);
    }

    public void removeActivity(Activity act) {
        if (allActivities != null) {
            allActivities.remove(act);
        }
    }

    public void removeAllActivity() {
        if (allActivities != null) {
            for (Activity act : new HashSet<>(allActivities)) {
                act.finish();
            }
            allActivities.clear();
        }
    }
}
