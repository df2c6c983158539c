package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.StandInIM;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J02 log in with phone and SMS code, J03 register (agreement box), J04 the WeChat sign-in on the
 * login screen, and the input rules the two forms rest on.
 */
public class LoginOrRegActivityTest extends AppTestCase {

    private LoginOrRegActivity screen;

    /** The login screen as the launcher opens it for a logged-out user. */
    private LoginOrRegActivity open() {
        ActivityController<LoginOrRegActivity> c = Robolectric.buildActivity(LoginOrRegActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginOrRegActivity.class)).setup();
        screen = c.get();
        return screen;
    }

    private void type(int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private void click(int id) {
        click(screen.findViewById(id));
    }

    /** Types the phone, asks for a code and waits until the server sent it. */
    private String requestCode(int button, String phone) throws Exception {
        type(R.id.edtPhone, phone);
        click(button);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return server.lastSmsCode(phone);
    }

    // J02: SMS code, login, IM login, member details stored, then the main screen.
    @Test
    public void j02_logInWithPhoneAndSmsCodeOpensTheMainScreen() throws Exception {
        JsonObject member = Accounts.register(Accounts.freshPhone());
        String phone = member.get("mobile").getAsString();
        open();
        String code = requestCode(R.id.btnGetCode, phone);
        type(R.id.edtCode, code);
        click(R.id.btnLogin);
        waitForStart(MainActivity.class);

        assertEquals(member, server.store().memberByToken(Hawk.get("token")));
        assertEquals(Hawk.get("token"), screen.getSharedPreferences("data", 0).getString("token", null));
        assertEquals(member.get("yunxinAccount").getAsString(), Hawk.get("accId"));
        assertEquals(member.get("yunxinAccount").getAsString(), StandInIM.account());
        assertEquals(member.get("id").getAsInt(), ((MemberInfoResponse) Hawk.get("MemberInfoResponse")).getUserInfo().getId());
        assertTrue(screen.isFinishing());
    }

    // J03: register mode, code, agreement ticked: a new member, logged in.
    @Test
    public void j03_registerWithPhoneCodeAndTheAgreementBox() throws Exception {
        open();
        click(R.id.select_reg);
        assertEquals("注册", ((TextView) screen.findViewById(R.id.btnLogin)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvRegisterTipsLy).getVisibility());
        String phone = Accounts.freshPhone();
        String code = requestCode(R.id.btnGetRegCode, phone);
        type(R.id.edtCode, code);
        click(screen.findViewById(R.id.tvRegisterTips));
        click(R.id.btnLogin);
        waitForStart(MainActivity.class);

        JsonObject member = server.store().memberByMobile(phone);
        assertNotNull(member);
        assertEquals(member, server.store().memberByToken(Hawk.get("token")));
        assertEquals(member.get("yunxinAccount").getAsString(), StandInIM.account());
        assertEquals(phone, ((MemberInfoResponse) Hawk.get("MemberInfoResponse")).getUserInfo().getMobile());
    }

    // J02/J03: after the 60 s countdown each code button reads its text again and takes a tap.
    @Test
    public void theCodeButtonsTakeATapAgainAfterTheCountdown() throws Exception {
        open();
        String member = Accounts.register(Accounts.freshPhone()).get("mobile").getAsString();
        String[] phones = {member, Accounts.freshPhone()};
        int[] buttons = {R.id.btnGetCode, R.id.btnGetRegCode};
        for (int i = 0; i < 2; i++) {
            requestCode(buttons[i], phones[i]);
            ShadowToast.reset();
            ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
            assertEquals("获取验证码", ((TextView) screen.findViewById(buttons[i])).getText().toString());
            requestCode(buttons[i], phones[i]);
            click(R.id.select_reg);
        }
    }

    // J04: WeChat sign-in of an account no member has goes to BindPhoneActivity with its openid.
    @Test
    public void j04_weChatSignInOfANewAccountAsksToBindAPhone() throws Exception {
        bindWeChat(null);
        open();
        click(R.id.ivWxLogin);
        assertEquals(WX_OPENID, waitForStart(BindPhoneActivity.class).getStringExtra("openid"));
        assertNull(Hawk.get("token", null));
    }

    // J04: WeChat sign-in of a bound account logs that member in.
    @Test
    public void j04_weChatSignInOfABoundAccountLogsIn() throws Exception {
        JsonObject member = Accounts.register(Accounts.freshPhone());
        bindWeChat(member);
        try {
            open();
            click(R.id.ivWxLogin);
            waitForStart(MainActivity.class);
            assertEquals(member, server.store().memberByToken(Hawk.get("token")));
            assertEquals(member.get("yunxinAccount").getAsString(), Hawk.get("accId"));
        } finally {
            bindWeChat(null);
        }
    }

    // J03 rule: no registration without the agreement box.
    @Test
    public void registrationIsRefusedUntilTheAgreementIsTicked() throws Exception {
        open();
        click(R.id.select_reg);
        String phone = Accounts.freshPhone();
        type(R.id.edtCode, requestCode(R.id.btnGetRegCode, phone));
        click(R.id.btnLogin);
        assertEquals("请勾选用户服务协议", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertNull(server.store().memberByMobile(phone));
        assertNull(nextStarted());
    }

    // J02/J03 rules: an empty or malformed phone, or an empty code, sends nothing.
    @Test
    public void emptyOrMalformedInputSendsNothing() throws Exception {
        open();
        click(R.id.btnGetCode);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(R.id.edtPhone, "12345");
        click(R.id.btnGetCode);
        assertEquals("手机号码格式有误", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.findViewById(R.id.btnGetCode).isClickable());
        type(R.id.edtPhone, "13800000001");
        click(R.id.btnLogin);
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
    }

    // J02 error path: the server refuses a wrong code; the user stays, logged out.
    @Test
    public void aWrongCodeKeepsTheUserOnTheLoginScreen() throws Exception {
        open();
        String code = requestCode(R.id.btnGetCode, Accounts.register(Accounts.freshPhone()).get("mobile").getAsString());
        type(R.id.edtCode, code.equals("000000") ? "111111" : "000000");
        click(R.id.btnLogin);
        waitFor(() -> screen.findViewById(R.id.btnLogin).isClickable());
        assertNull(Hawk.get("token", null));
        assertNull(nextStarted());
        assertFalse(screen.isFinishing());
    }

    // J05 entry: the agreement links name their server texts.
    @Test
    public void theAgreementLinksOpenTheServerTexts() throws Exception {
        open();
        click(R.id.agreement);
        assertEquals("X_LYJ_USER_AGREEMENT", nextStarted().getStringExtra("parmCd"));
        click(R.id.agreement2);
        assertEquals("X_PRIVACY_POLICY", nextStarted().getStringExtra("parmCd"));
    }
}
