package com.belnovex.docupg.view.activity;

import android.content.Intent;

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
        click(screen.findViewById(R.id.info));
        Intent next = nextStarted();
        assertTrue(started(next, WebActivity.class));
        assertEquals("X_LYJ_USER_AGREEMENT", next.getStringExtra("parmCd"));
        click(screen.findViewById(R.id.tvModifyPwd));
        assertTrue(started(nextStarted(), ActModifyPwd.class));
        click(screen.findViewById(R.id.tvLogout));
        assertTrue(started(nextStarted(), LoginOrRegActivity.class));
        assertNull(Hawk.get("token"));
    }
}
