package com.belnovex.docupg;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.view.activity.UmengPushActivity;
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

    /** The screens of a finished test stay subscribed to the app's event bus: each test starts with a new bus. */
    @After
    public void newEventBus() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** ButterKnife takes no click until a runnable it posted has run; a finished test's looper never runs it. */
    @After
    public void clicksEnabled() {
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /** The app's double-click guard keeps the last click's real time; each test starts with no recent click. */
    @After
    public void noRecentClick() {
        ReflectionHelpers.setStaticField(SystemUtil.class, "lastClickTime", 0L);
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

    /** The openid of the one account the WeChat sign-in stand-in hands out. */
    public static final String WX_OPENID = "standin-wx-openid";

    /**
     * Binds the stand-in WeChat account to the member, or to nobody when member is null, as the
     * server's binding leaves it (one member per openid).
     */
    public static void bindWeChat(JsonObject member) {
        synchronized (server.store()) {
            for (JsonObject m : server.store().rows("members")) {
                if (m.has("openid") && WX_OPENID.equals(m.get("openid").getAsString())) {
                    server.store().memberByMobile(m.get("mobile").getAsString()).addProperty("openid", "");
                }
            }
            if (member != null) {
                member.addProperty("openid", WX_OPENID);
            }
        }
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

    /**
     * Runs the main looper until every request sent with this tag (the screen or tab that sent it)
     * has been answered and its callback has run: an answer read before a change and delivered
     * after it would undo the change on screen.
     */
    public static void waitForAnswers(final Object tag) throws Exception {
        waitFor(() -> {
            okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
            for (okhttp3.Call call : calls.queuedCalls()) {
                if (call.request().tag() == tag) {
                    return false;
                }
            }
            for (okhttp3.Call call : calls.runningCalls()) {
                if (call.request().tag() == tag) {
                    return false;
                }
            }
            return true;
        });
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the app starts the screen; returns its intent (starts after it are dropped: newest come first). */
    public static Intent waitForStart(final Class<? extends Activity> screen) throws Exception {
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while (found[0] == null && (i = nextStarted()) != null) {
                found[0] = started(i, screen) ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The activity the app started last, or null. */
    public static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Taps a push that names the screen (UmengPushActivity opens the main screen, then the named one
     * with the push's extras, given as name, value pairs). Returns the named screen's intent, or null.
     */
    public static Intent fromPush(Class<? extends Activity> screen, String... extras) throws Exception {
        JSONObject extra = new JSONObject();
        for (int i = 0; i + 1 < extras.length; i += 2) {
            extra.put(extras[i], extras[i + 1]);
        }
        JSONObject body = new JSONObject().put("extra", extra)
                .put("body", new JSONObject().put("after_open", "go_activity").put("activity", screen.getName()));
        Robolectric.buildActivity(UmengPushActivity.class, new Intent().putExtra("body", body.toString())).setup();
        Intent intent = null;
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            intent = started(i, screen) ? i : intent;
        }
        return intent;
    }

    /** Taps the view as a user does, then lets the main looper run (ButterKnife takes one click a frame). */
    public static void click(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static String screenOf(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    public static boolean started(Intent intent, Class<? extends Activity> screen) {
        return intent != null && screen.getName().equals(intent.getComponent().getClassName());
    }
}
