package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.StandInIM;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J04: a new WeChat account binds a phone (BindPhoneActivity, with the force-bind dialog), then goes on to the main screen. */
public class BindPhoneActivityTest extends AppTestCase {

    private BindPhoneActivity screen;

    /** The screen as the login screen opens it for a WeChat account no member has. */
    private void open() {
        bindWeChat(null);
        screen = Robolectric.buildActivity(BindPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("openid", WX_OPENID)).setup().get();
    }

    private void enter(String phone) throws Exception {
        ((TextView) screen.findViewById(R.id.edtPhone)).setText(phone);
        click(screen.findViewById(R.id.btnGetCode));
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) screen.findViewById(R.id.edtCode)).setText(server.lastSmsCode(phone));
    }

    /** Waits for the IM login, shows its toast (the image hidden) for the second the screen waits, then the main screen opens. */
    private void signedIn() throws Exception {
        waitFor(() -> Hawk.get("accId", null) != null);
        Toast shown = ShadowToast.getLatestToast();
        assertEquals(View.GONE, shown.getView().findViewById(R.id.img).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Shadows.shadowOf(shown).isCancelled());
        waitForStart(MainActivity.class);
        assertTrue(screen.isFinishing());
    }

    /** A member whose phone is bound to another WeChat account. */
    private static JsonObject memberWithOtherWeChat() throws Exception {
        JsonObject m = Accounts.register(Accounts.freshPhone());
        m.addProperty("openid", "wx-openid-other");
        return m;
    }

    // J04: the phone of a new WeChat account becomes a member bound to that account, signed in.
    @Test
    public void j04_bindingAPhoneSignsTheWeChatAccountIn() throws Exception {
        open();
        String phone = Accounts.freshPhone();
        enter(phone);
        ShadowToast.reset();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        enter(phone); // after the countdown the code button takes a tap again
        click(screen.findViewById(R.id.btnLogin));
        signedIn();

        JsonObject member = server.store().memberByMobile(phone);
        assertEquals(WX_OPENID, member.get("openid").getAsString());
        assertEquals(member, server.store().memberByToken(Hawk.get("token")));
        assertEquals(Hawk.get("token"), screen.getSharedPreferences("data", 0).getString("token", null));
        assertEquals(member.get("yunxinAccount").getAsString(), StandInIM.account());
        bindWeChat(null);
    }

    // J04: a phone bound to another WeChat asks first; "绑定" moves the phone to this WeChat account.
    @Test
    public void j04_aPhoneOfAnotherWeChatIsBoundAfterTheForceBindDialog() throws Exception {
        JsonObject member = memberWithOtherWeChat();
        open();
        enter(member.get("mobile").getAsString());
        click(screen.findViewById(R.id.btnLogin));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && withText(dialog(), "此手机已绑定其他微信号") != null);
        assertEquals("wx-openid-other", member.get("openid").getAsString());

        tapInDialog("绑定");
        signedIn();
        assertEquals(WX_OPENID, member.get("openid").getAsString());
        assertEquals(member, server.store().memberByToken(Hawk.get("token")));
        bindWeChat(null);
    }

    // J04: "更换手机号" clears the form and keeps the other WeChat's binding.
    @Test
    public void choosingAnotherPhoneClearsTheFormAndBindsNothing() throws Exception {
        JsonObject member = memberWithOtherWeChat();
        open();
        enter(member.get("mobile").getAsString());
        click(screen.findViewById(R.id.btnLogin));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && withText(dialog(), "此手机已绑定其他微信号") != null);
        tapInDialog("更换手机号");
        assertEquals("", ((TextView) screen.findViewById(R.id.edtPhone)).getText().toString());
        assertEquals("", ((TextView) screen.findViewById(R.id.edtCode)).getText().toString());
        assertEquals("wx-openid-other", member.get("openid").getAsString());
        assertNull(Hawk.get("token", null));
    }

    @Test
    public void aMissingCodeIsRefusedBeforeAnyRequest() throws Exception {
        open();
        ((TextView) screen.findViewById(R.id.edtPhone)).setText("13800000004");
        click(screen.findViewById(R.id.btnLogin));
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }
}
