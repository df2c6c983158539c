package com.belnovex.docupg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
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
import java.util.concurrent.TimeUnit;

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

    /**
     * Taps the view as a finger does: scrolls it into its window, touches the middle of the part that shows,
     * and lets the main looper run what the tap posted. Fails when no part of it shows or the touch lands on
     * another view.
     */
    public static void click(View view) {
        View window = view.getRootView();
        settle(window);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || shown.isEmpty()) {
            throw new AssertionError("no finger can reach " + view + ": no part of it shows");
        }
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        if (!view.isPressed()) {
            throw new AssertionError("a finger on " + view + " at " + shown + " taps something else, or it takes no taps");
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the window come to rest as a user's eye waits for it: the clock runs 400 ms in frames, and each
     * frame moves what scrolls on its own (a ViewPager's page, a drawer) as drawing the window would.
     */
    public static void settle(View window) {
        for (int frame = 0; frame < 8; frame++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            scroll(window);
        }
    }

    private static void scroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The row the list shows at this adapter position, scrolled to as a finger scrolls; waits for it, fails after ten seconds. */
    public static View row(final RecyclerView list, final int position) throws Exception {
        waitFor(() -> {
            if (list.getAdapter() != null && position < list.getAdapter().getItemCount()) {
                list.scrollToPosition(position);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view under root that shows exactly this text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view under root that shows the text; fails when there is none. */
    public static void tapText(View root, String text) {
        View view = root == null ? null : withText(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\"");
        }
        click(view);
    }

    /** Waits for the dialog on top to show the text, then taps it. */
    public static void tapInDialog(final String text) throws Exception {
        waitFor(() -> dialog() != null && withText(dialog(), text) != null);
        tapText(dialog(), text);
    }

    /** Types the text into the comment dialog on top (KeyMapDailog) once it shows, and taps send. */
    public static void send(String text) throws Exception {
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.dialog_comment_content) != null);
        ((TextView) dialog().findViewById(R.id.dialog_comment_content)).setText(text);
        click(dialog().findViewById(R.id.dialog_comment_send));
    }

    /** All the text that the view and its shown children show, one line each ("" for none). */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.length() == 0 ? "" : out.substring(0, out.length() - 1);
    }

    private static void collect(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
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

    /** The content of the dialog on top, or null when none shows. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** The text of the last toast, plain or the app's own view (ToastUtil), or "". */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        View own = toast.getView() == null ? null : toast.getView().findViewById(R.id.msg);
        return own != null ? text(own) : toast.getView() != null ? text(toast.getView()) : ShadowToast.getTextOfLatestToast();
    }

    /** The server's copy of an order. */
    public static JsonObject order(String orderId) {
        for (JsonObject o : server.store().rows("orders")) {
            if (orderId.equals(o.get("orderId").getAsString())) {
                return o;
            }
        }
        return null;
    }

    public static String screenOf(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    public static boolean started(Intent intent, Class<? extends Activity> screen) {
        return intent != null && screen.getName().equals(intent.getComponent().getClassName());
    }
}
