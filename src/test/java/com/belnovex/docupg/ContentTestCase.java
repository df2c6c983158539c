package com.belnovex.docupg;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The content jobs' tests (J17-J30): the main screen's inner fragments and the rows of its lists
 * as the user sees and taps them.
 */
public abstract class ContentTestCase extends AppTestCase {

    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 9000));

    /** Registers a new doctor on the server as the register screen does and returns the phone. */
    public static String freshDoctor() throws Exception {
        String phone = "1370" + String.format("%07d", PHONES.incrementAndGet());
        call(null, "sms/sendVcode", "{\"mobile\":\"" + phone + "\",\"operaType\":1}");
        call(null, "member/regist", "{\"mobile\":\"" + phone + "\",\"vcode\":\"" + server.lastSmsCode(phone) + "\"}");
        return phone;
    }

    /** Posts to the server as the app does and returns the answer's content; fails on a code other than 200. */
    public static JsonObject call(String token, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + "/lyjbapi/api/v1/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("authorization", token);
        }
        okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute();
        JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
        if (answer.get("code").getAsInt() != 200) {
            throw new AssertionError(path + ": " + answer);
        }
        return answer.get("content").isJsonObject() ? answer.getAsJsonObject("content") : new JsonObject();
    }

    /** The member's id on the server. */
    public static int memberId(String phone) {
        return server.store().memberByMobile(phone).get("id").getAsInt();
    }

    /** The first-level comments the server keeps, not deleted, on the article, topic or post (kind) with this id. */
    public static int commentsOn(String kind, int target) {
        int n = 0;
        for (JsonObject x : server.store().rows("comments")) {
            if (kind.equals(x.get("kind").getAsString()) && x.get("targetId").getAsInt() == target
                    && x.get("parentid").getAsInt() == 0 && x.get("deleteState").getAsInt() == 0) {
                n++;
            }
        }
        return n;
    }

    /** The fragment of this type anywhere under the activity, or null. */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            F inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The number of rows the list's adapter holds. */
    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Drops the screens opened so far, so the next nextStarted() is the one the test causes. */
    public static void clearStarted() {
        while (nextStarted() != null) {
            // nothing
        }
    }
}
