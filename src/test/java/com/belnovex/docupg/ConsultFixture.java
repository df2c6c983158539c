package com.belnovex.docupg;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;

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

    /** The server's copy of an order. */
    public static JsonObject order(String orderId) {
        for (JsonObject o : AppTestCase.server.store().rows("orders")) {
            if (orderId.equals(o.get("orderId").getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** All the text a view and its children show, joined by newlines. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The text of the dialog shown last, or "" when it is not showing. */
    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : text(d.getWindow().getDecorView());
    }

    /** The text of the toast shown last (a plain one or one with its own view), or "". */
    public static String toastText() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return "";
        }
        return t.getView() != null ? text(t.getView()).trim() : String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The view in the dialog shown last whose text is the given one. */
    public static View dialogButton(String label) {
        return withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
    }

    public static View withText(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the list out so that its rows exist, and returns row i. */
    public static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 10000);
        return list.getLayoutManager().findViewByPosition(i);
    }
}
