package com.belnovex.docupg.view.activity;

import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;

import com.belnovex.docupg.AppTestCase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Random;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * What the tests of the jobs J31-J43 share: a doctor of the test's own (registered by phone as
 * the app does), the state MainActivity leaves after its status check, and reading what the user
 * sees (the last toast, the dialog on top, list rows).
 */
abstract class JobScreens extends AppTestCase {

    private static final Random RANDOM = new Random();

    /** Posts to the stand-in server as the app does; returns the envelope. */
    static JsonObject post(String path, String token, Object body) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + "/lyjbapi/api/v1/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body)));
        if (token != null) {
            request.header("authorization", token);
        }
        okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute();
        return new Gson().fromJson(response.body().string(), JsonObject.class);
    }

    /**
     * Registers a new doctor by phone and SMS code (sms/sendVcode, member/regist, as the register
     * screen does), certified by the review desk when asked, holding the given points; returns the
     * mobile.
     */
    static String newDoctor(boolean certified, int points) throws Exception {
        String mobile;
        do {
            mobile = "139" + String.format("%08d", RANDOM.nextInt(100000000));
        } while (server.store().memberByMobile(mobile) != null);
        JsonObject code = new JsonObject();
        code.addProperty("mobile", mobile);
        code.addProperty("operaType", 1);
        post("sms/sendVcode", null, code);
        JsonObject regist = new JsonObject();
        regist.addProperty("mobile", mobile);
        regist.addProperty("vcode", server.lastSmsCode(mobile));
        post("member/regist", null, regist);
        JsonObject member = server.store().memberByMobile(mobile);
        if (certified) {
            server.store().setAuthState(member.get("id").getAsInt(), "59-04");
        }
        if (points > 0) {
            server.store().awardScore(member.get("id").getAsInt(), points, "平台奖励");
        }
        return mobile;
    }

    /** Logs the doctor in and keeps the certification flag as MainActivity.checkStatus does. */
    static String logInChecked(String mobile) throws Exception {
        String token = logIn(mobile);
        Hawk.put("statusCode", post("member/selectIfOk", token, new JsonObject())
                .getAsJsonObject("content").get("flag").getAsInt());
        return token;
    }

    static JsonObject member(String mobile) {
        return server.store().memberByMobile(mobile);
    }

    static int score(String mobile) {
        return member(mobile).get("score").getAsInt();
    }

    static int memberId(String mobile) {
        return member(mobile).get("id").getAsInt();
    }

    /** Puts an app of this package on the device (WeChat "com.tencent.mm", app markets). */
    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static void waitForToast(final String text) throws Exception {
        waitFor(() -> text.equals(toast()));
    }

    /** Lets the time pass that a user takes between two taps (the app ignores taps 500 ms apart). */
    static void userPause() throws Exception {
        final long end = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Waits until the list holds at least count rows. */
    static void waitForRows(final RecyclerView list, final int count) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
    }
}
