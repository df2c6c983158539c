package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.utils.ACache;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * U01 (log in with phone and password on the old login screen) and U02 (register with a password
 * and an invite code from it), the old login screen opened by a push that names it.
 */
public class ActLoginTest extends OldScreens {

    private static ActLogin open() throws Exception {
        Intent intent = fromPush(ActLogin.class);
        assertNotNull(intent);
        return Robolectric.buildActivity(ActLogin.class, intent).setup().get();
    }

    /** U01: password mode, the doctor's password: token stored, member cached, main screen. */
    @Test
    public void passwordLoginOpensTheMainScreen() throws Exception {
        String mobile = newDoctor(); // registered with the password 123456
        ActLogin login = open();
        View screen = login.getWindow().getDecorView();
        tapText(screen, "使用密码登录");
        assertEquals("请输入密码", ((TextView) login.findViewById(R.id.edtPas)).getHint().toString());
        type(login, R.id.edtUname, mobile);
        type(login, R.id.edtPas, "123456");
        tapText(screen, "登录");
        waitForStart(MainActivity.class);
        String id = server.store().memberByMobile(mobile).get("id").getAsString();
        assertEquals(id, server.store().memberByToken(Hawk.get("token")).get("id").getAsString());
        assertEquals(id, ACache.get(login).getAsObject("inviteCode"));
        assertEquals(mobile, ((MemberInfoResponse) Hawk.get("MemberInfoResponse")).getUserInfo().getMobile());
    }

    /** U01: the SMS-code mode (the screen's first): the code sent to the phone logs in. */
    @Test
    public void codeLoginOpensTheMainScreen() throws Exception {
        String mobile = newDoctor();
        ActLogin login = open();
        type(login, R.id.edtUname, mobile);
        tapText(login.getWindow().getDecorView(), "获取验证码");
        waitFor(() -> server.lastSmsCode(mobile) != null);
        type(login, R.id.edtPas, server.lastSmsCode(mobile));
        tapText(login.getWindow().getDecorView(), "登录");
        waitForStart(MainActivity.class);
        assertEquals(mobile, server.store().memberByToken(Hawk.get("token")).get("mobile").getAsString());
    }

    /**
     * U01: WeChat sign-in: an unbound WeChat goes to binding a phone, one bound to a doctor without a
     * profile to the profile screen, one bound to a certified doctor to the main screen.
     */
    @Test
    public void weChatSignInGoesToBindingOrTheMainScreen() throws Exception {
        bindWeChat(null);
        ActLogin login = open();
        click(login.findViewById(R.id.ivWxLogin));
        Intent bind = waitForStart(ActThreeLoginBind.class);
        assertEquals(WX_OPENID, bind.getStringExtra("openid"));
        assertNull(Hawk.get("token"));

        // bound to a doctor whose profile is not filled in: the profile screen; once certified: the main screen
        String mobile = newDoctor();
        JsonObject doctor = server.store().memberByMobile(mobile);
        bindWeChat(doctor);
        login = open();
        click(login.findViewById(R.id.ivWxLogin));
        waitForStart(EditInfoActivity.class);
        assertEquals(mobile, server.store().memberByToken(Hawk.get("token")).get("mobile").getAsString());
        server.store().setAuthState(doctor.get("id").getAsInt(), "59-04");
        login = open();
        click(login.findViewById(R.id.ivWxLogin));
        waitForStart(MainActivity.class);
    }

    /** U01 rules: empty and malformed numbers and an empty password stay on the screen; a wrong password is refused. */
    @Test
    public void badInputIsRefused() throws Exception {
        ActLogin login = open();
        click(login.findViewById(R.id.tvUsePasLogin));
        click(login.findViewById(R.id.btnLogin));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edtUname, "1380000");
        click(login.findViewById(R.id.btnLogin));
        assertEquals("手机号码格式有误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edtUname, "13800000001");
        click(login.findViewById(R.id.btnLogin));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edtPas, "wrong-password");
        click(login.findViewById(R.id.btnLogin));
        // the refusal gives the button back and no one is logged in
        waitFor(() -> login.findViewById(R.id.btnLogin).isClickable());
        assertNull(Hawk.get("token"));
        assertNull(nextStarted());
    }

    /** U02: 注册 on the login screen; code, password twice and an invite code make the member, then log in. */
    @Test
    public void registeringWithPasswordAndInviteCodeLogsIn() throws Exception {
        ActLogin login = open();
        tapText(login.getWindow().getDecorView(), "注册");
        Intent next = nextStarted();
        assertTrue(started(next, ActRegister.class));
        ActRegister reg = Robolectric.buildActivity(ActRegister.class, next).setup().get();
        String phone = "16614000002";
        type(reg, R.id.edtMobile, phone);
        tapText(reg.getWindow().getDecorView(), "获取验证码");
        waitFor(() -> server.lastSmsCode(phone) != null);
        type(reg, R.id.edtCode, server.lastSmsCode(phone));
        type(reg, R.id.edtPass, "secret1");
        type(reg, R.id.edtPasAgain, "secret2");
        click(reg.findViewById(R.id.btnRegister));
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.edtPasAgain, "secret1");
        type(reg, R.id.edtInvite, "INV1");
        tapText(reg.getWindow().getDecorView(), "注册");
        waitForStart(MainActivity.class);
        assertEquals("secret1", server.store().memberByMobile(phone).get("password").getAsString());
        assertEquals("INV1", server.store().memberByMobile(phone).get("usedInvitecode").getAsString());
        assertEquals(phone, server.store().memberByToken(Hawk.get("token")).get("mobile").getAsString());
    }
}
