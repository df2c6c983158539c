package com.belnovex.docupg.view.activity;

import android.content.Intent;

import com.belnovex.docupg.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * U03: change the password from the old settings screen's 修改密码 (the settings screen opened by a
 * push that names it), with an SMS code to the doctor's own phone.
 */
public class ActModifyPwdTest extends OldScreens {

    private static ActModifyPwd open() throws Exception {
        ActSetting setting = Robolectric.buildActivity(ActSetting.class, fromPush(ActSetting.class)).setup().get();
        tapText(setting.getWindow().getDecorView(), "修改密码");
        Intent next = nextStarted();
        assertTrue(started(next, ActModifyPwd.class));
        return Robolectric.buildActivity(ActModifyPwd.class, next).setup().get();
    }

    /** U03: code + new password → the server keeps the new password. */
    @Test
    public void theNewPasswordIsSaved() throws Exception {
        String mobile = newDoctor();
        logIn(mobile);
        ActModifyPwd screen = open();
        type(screen, R.id.edtMobile, mobile);
        tapText(screen.getWindow().getDecorView(), "获取验证码");
        waitFor(() -> server.lastSmsCode(mobile) != null);
        type(screen, R.id.edtCode, server.lastSmsCode(mobile));
        type(screen, R.id.edtPwd, "newpass88");
        tapText(screen.getWindow().getDecorView(), "提交");
        waitFor(() -> "newpass88".equals(server.store().memberByMobile(mobile).get("password").getAsString()));
    }

    /** U03 rules: no code, and a password shorter than six, are refused before any request. */
    @Test
    public void missingCodeAndShortPasswordAreRefused() throws Exception {
        String mobile = newDoctor();
        logIn(mobile);
        ActModifyPwd screen = open();
        type(screen, R.id.edtMobile, mobile);
        click(screen.findViewById(R.id.btnSubmit));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edtCode, "123456");
        type(screen, R.id.edtPwd, "abc");
        click(screen.findViewById(R.id.btnSubmit));
        assertEquals("密码过于简单(6-12字符内)", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.findViewById(R.id.btnSubmit).isClickable());
    }
}
