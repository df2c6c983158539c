package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.view.View;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** U20: the old settings (ActSetting, opened by a push that names it): agreement, change password, log out. */
public class ActSettingTest extends AppTestCase {

    /** U20: 服务协议 opens the agreement page, 修改密码 the password screen, 退出 forgets the token and opens the login screen. */
    @Test
    public void settingsLeadOnAndLogOut() throws Exception {
        logIn("13800000001");
        ActSetting screen = Robolectric.buildActivity(ActSetting.class, fromPush(ActSetting.class)).setup().get();
        View rows = screen.getWindow().getDecorView();
        assertEquals("设置", text(screen.findViewById(R.id.toolbarTitle)));
        tapText(rows, "服务协议");
        Intent next = nextStarted();
        assertTrue(started(next, WebActivity.class));
        assertEquals("X_LYJ_USER_AGREEMENT", next.getStringExtra("parmCd"));
        tapText(rows, "修改密码");
        assertTrue(started(nextStarted(), ActModifyPwd.class));
        tapText(rows, "退出当前账户");
        assertTrue(started(nextStarted(), LoginOrRegActivity.class));
        assertNull(Hawk.get("token"));
    }
}
