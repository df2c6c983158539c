package com.belnovex.docupg;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * For the consultation and message tests: a doctor of their own, registered on the stand-in
 * server as the app registers one (so no other test's changes reach them), and small readers of
 * what the screens show.
 */
public final class ConsultFixture {
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private ConsultFixture() {
    }

    /** Registers a new phone with its SMS code, certifies it when asked (as the review desk would) and logs in. Returns the member id. */
    public static int freshDoctor(boolean certified) throws Exception {
        String mobile;
        do {
            mobile = String.format("177%08d", NEXT.incrementAndGet() % 100000000);
        } while (AppTestCase.server.store().memberByMobile(mobile) != null);
        post("sms/sendVcode", "{\"mobile\":\"" + mobile + "\",\"operaType\":1}");
        post("member/regist", "{\"mobile\":\"" + mobile + "\",\"vcode\":\"" + AppTestCase.server.lastSmsCode(mobile) + "\",\"type\":\"39-02\"}");
        int id = AppTestCase.server.store().memberByMobile(mobile).get("id").getAsInt();
        if (certified) {
            AppTestCase.server.store().setAuthState(id, "59-04");
        }
        AppTestCase.logIn(mobile);
        return id;
    }

    /** The logged-in doctor takes an open order, as the grab button would (for tests of what follows a grab). */
    public static void grab(String orderId) throws Exception {
        post("yOrderInfo/holdOrderInfo", "{\"orderId\":\"" + orderId + "\"}");
    }

    /** The service of an order of the logged-in doctor ends (43-05), as the server ends it. */
    public static void finish(String orderId) throws Exception {
        post("yOrderInfo/confirmOrder", "{\"orderId\":\"" + orderId + "\"}");
    }

    private static void post(String path, String json) throws Exception {
        okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(AppTestCase.server.baseUrl() + "/api/v1/" + path)
                .header("authorization", com.orhanobut.hawk.Hawk.get("token", ""))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute();
        JsonObject answer = new JsonParser().parse(r.body().string()).getAsJsonObject();
        if (answer.get("code").getAsInt() != 200) {
            throw new AssertionError(path + ": " + answer);
        }
    }
}
