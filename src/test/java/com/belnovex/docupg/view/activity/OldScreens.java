package com.belnovex.docupg.view.activity;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.websocket.service.WebSocketService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Random;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** What the tests of the old screens' jobs (U01-U11) share: a doctor of the test's own, typing. */
abstract class OldScreens extends AppTestCase {

    private static final Random RANDOM = new Random();

    static JsonObject post(String path, String token, JsonObject body) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + "/api/v1/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body)));
        if (token != null) {
            request.header("authorization", token);
        }
        return new Gson().fromJson(new OkHttpClient().newCall(request.build()).execute().body().string(), JsonObject.class);
    }

    /** Registers a new doctor by phone and SMS code as the register screen does; returns the mobile. */
    static String newDoctor() throws Exception {
        String mobile;
        do {
            mobile = "177" + String.format("%08d", RANDOM.nextInt(100000000));
        } while (server.store().memberByMobile(mobile) != null);
        JsonObject code = new JsonObject();
        code.addProperty("mobile", mobile);
        code.addProperty("operaType", 1);
        post("sms/sendVcode", null, code);
        JsonObject reg = new JsonObject();
        reg.addProperty("mobile", mobile);
        reg.addProperty("vcode", server.lastSmsCode(mobile));
        reg.addProperty("password", "123456");
        post("member/regist", null, reg);
        return mobile;
    }

    /** The system's part for the old chat: the service ActWebSocket binds to. */
    static void serveChatService() {
        Application app = RuntimeEnvironment.getApplication();
        WebSocketService service = Robolectric.buildService(WebSocketService.class).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, WebSocketService.class),
                new ComponentName(app, WebSocketService.class), service.onBind(null));
    }

    /** A certified doctor of the test's own who has taken a consultation of 张三 (visitor 101); returns its id. */
    static String takenConsultation(String issue) throws Exception {
        String mobile = newDoctor();
        server.store().setAuthState(server.store().memberByMobile(mobile).get("id").getAsInt(), "59-04");
        String token = logIn(mobile);
        String orderId = server.store().placeOrder("101", "44-01", issue);
        JsonObject hold = new JsonObject();
        hold.addProperty("orderId", orderId);
        post("yOrderInfo/holdOrderInfo", token, hold);
        return orderId;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Waits for a picker dialog and takes its current choice (确定). */
    static void pick() throws Exception {
        waitFor(() -> withText(dialog(), "确定") != null);
        tapText(dialog(), "确定");
    }
}
