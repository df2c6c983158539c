package com.belnovex.docupg;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StandInIM;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.orhanobut.hawk.Hawk;

import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import stubserver.StubServer;

/**
 * The base of the app's tests: one stand-in server for the whole run, which the setting
 * docupg.server points the app at, and the main looper run while the server answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("docupg.server", server.baseUrl());
        }
    }

    /**
     * Leaves the state that logging in through LoginOrRegActivity leaves: the server's token, the
     * IM account signed in, the member as memberDetail gives it. Returns the token.
     */
    public static String logIn(String mobile) throws Exception {
        JsonObject member = server.store().memberByMobile(mobile);
        String token = server.store().issueToken(member.get("id").getAsInt());
        String account = member.get("yunxinAccount").getAsString();
        String imToken = member.get("yunxinToken").getAsString();
        StandInIM.registerAccount(account, imToken);
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, imToken));
        okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "/api/v1/memberinfo/memberDetail").header("authorization", token)
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build()).execute();
        BaseResponse<MemberInfoResponse> detail = new Gson().fromJson(response.body().string(),
                new TypeToken<BaseResponse<MemberInfoResponse>>() { }.getType());
        Hawk.put("isFirstIn", false);
        Hawk.put("token", token);
        Hawk.put("accId", account);
        Hawk.put("accToken", imToken);
        Hawk.put("MemberInfoResponse", detail.content);
        RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit().putString("token", token).commit();
        return token;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /** The activity the app started last, or null. */
    public static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String screenOf(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    public static boolean started(Intent intent, Class<? extends Activity> screen) {
        return intent != null && screen.getName().equals(intent.getComponent().getClassName());
    }
}
