package com.belnovex.docupg;

import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The 我的 jobs' tests (J57-J69): a doctor of their own, registered as the app registers one, and
 * small readers of what the user sees.
 */
public abstract class MineTestCase extends AppTestCase {

    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 9000));

    /** Registers a new doctor, gives it a state and a balance as the desk would, and logs it in. */
    public static JsonObject freshDoctor(String authStCd, String bal) throws Exception {
        String phone = "1361" + String.format("%07d", PHONES.incrementAndGet());
        post("sms/sendVcode", "{\"mobile\":\"" + phone + "\",\"operaType\":1}");
        post("member/regist", "{\"mobile\":\"" + phone + "\",\"vcode\":\"" + server.lastSmsCode(phone) + "\"}");
        JsonObject m = server.store().memberByMobile(phone);
        synchronized (server.store()) {
            m.addProperty("authStCd", authStCd);
            m.addProperty("bal", bal);
        }
        logIn(phone);
        return m;
    }

    /** Posts to the server as the logged-in member's app does (for what another job's screens do). */
    public static void post(String path, String json) throws Exception {
        okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/api/v1/" + path)
                .header("authorization", Hawk.get("token", ""))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute();
        JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
        if (answer.get("code").getAsInt() != 200) {
            throw new AssertionError(path + ": " + answer);
        }
    }

    /** Like waitFor, but lets the clock run too, so that data binding's frames and delays come. */
    public static void waitShown(Callable<Boolean> condition) throws Exception {
        waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return condition.call();
        });
    }

    /** Save buttons take one tap in half a second of real time (SystemUtil.isFastClick, shared by all screens). */
    public static void pastTheDoubleTapGuard() throws Exception {
        long end = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** A small picture file, as the gallery hands one over. */
    public static File picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3F7FD6);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
