package com.belnovex.docupg.view.activity;

import com.belnovex.docupg.AppTestCase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Doctors of a test's own on the stand-in server, made as another device would make them. */
abstract class Accounts extends AppTestCase {

    /** A phone number the server has no member for. */
    static String freshPhone() {
        for (long n = 13700000000L; ; n++) {
            String phone = Long.toString(n);
            if (server.store().memberByMobile(phone) == null && server.lastSmsCode(phone) == null) {
                return phone;
            }
        }
    }

    /** A new member registered with this phone (profile not filled, no subjects). */
    static JsonObject register(String phone) throws Exception {
        call("sms/sendVcode", "{\"mobile\":\"" + phone + "\",\"operaType\":1}", null);
        call("member/regist", "{\"mobile\":\"" + phone + "\",\"vcode\":\"" + server.lastSmsCode(phone) + "\"}", null);
        return server.store().memberByMobile(phone);
    }

    /** A new member, logged in as LoginOrRegActivity leaves it. */
    static JsonObject newDoctor() throws Exception {
        String phone = freshPhone();
        JsonObject member = register(phone);
        logIn(phone);
        return member;
    }

    /** Posts to the server's API with the token (may be null); returns the answer's content. */
    static JsonObject call(String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + "/api/v1/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("authorization", token);
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
            return answer.has("content") && answer.get("content").isJsonObject() ? answer.getAsJsonObject("content") : new JsonObject();
        }
    }
}
