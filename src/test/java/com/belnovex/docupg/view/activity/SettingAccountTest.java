package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.widget.TextView;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The account rows of SettingActivity: J06 log out, J08 bind and unbind WeChat. */
public class SettingAccountTest extends AppTestCase {

    private SettingActivity screen;

    private void open() {
        screen = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
    }

    private String status() {
        return ((TextView) screen.findViewById(R.id.stutas)).getText().toString();
    }

    // J06: 退出登录 drops the token and leaves only the login screen.
    @Test
    public void j06_logOutReturnsToTheLoginScreen() throws Exception {
        logIn("13800000001");
        open();
        click(screen.findViewById(R.id.tvLogout));
        assertEquals(LoginOrRegActivity.class.getName(), screenOf(nextStarted()));
        assertNull(Hawk.get("token", null));
        assertTrue(screen.isFinishing());
    }

    // J08: an unbound account binds the WeChat account it signs in with, then unbinds it again.
    @Test
    public void j08_bindThenUnbindWeChat() throws Exception {
        bindWeChat(null);
        JsonObject member = Accounts.newDoctor();
        open();
        waitFor(() -> "未绑定".equals(status()));

        click(screen.findViewById(R.id.binding));
        waitFor(() -> "已绑定".equals(status()));
        assertEquals(WX_OPENID, member.get("openid").getAsString());

        click(screen.findViewById(R.id.binding));
        tapInDialog("解除绑定");
        waitFor(() -> "未绑定".equals(status()));
        assertEquals("", member.get("openid").getAsString());
    }

    // J08: a WeChat account bound to another member is moved here after the user confirms.
    @Test
    public void j08_aWeChatOfAnotherMemberIsMovedAfterConfirming() throws Exception {
        JsonObject other = Accounts.register(Accounts.freshPhone());
        bindWeChat(other);
        JsonObject member = Accounts.newDoctor();
        open();
        waitFor(() -> "未绑定".equals(status()));

        click(screen.findViewById(R.id.binding));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && withText(dialog(), "确定") != null);
        assertEquals(WX_OPENID, other.get("openid").getAsString());
        tapInDialog("确定");
        waitFor(() -> "已绑定".equals(status()));
        assertEquals(WX_OPENID, member.get("openid").getAsString());
        assertEquals("", other.get("openid").getAsString());
        bindWeChat(null);
    }

    // J08: an account with WeChat bound shows 已绑定 from the server's answer.
    @Test
    public void aBoundAccountShowsBound() throws Exception {
        bindWeChat(Accounts.newDoctor());
        open();
        waitFor(() -> "已绑定".equals(status()));
        bindWeChat(null);
    }
}
