package com.belnovex.docupg.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belnovex.docupg.MineTestCase;
import com.belnovex.docupg.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * J65: check my balance and withdraw to WeChat (BalanceInfoActivity, WithdrawToWxActivity), with the
 * amount rules, the server's checks and the withdrawal flag.
 */
public class BalanceInfoActivityTest extends MineTestCase {

    /** The balance screen once its three answers (balance, flag, WeChat binding) are in. */
    private static BalanceInfoActivity open(String bal) throws Exception {
        BalanceInfoActivity screen = Robolectric.buildActivity(BalanceInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BalanceInfoActivity.class)).setup().get();
        View exchange = screen.findViewById(R.id.exchange);
        waitFor(() -> ("¥" + bal).equals(text(screen.findViewById(R.id.tvBalance)))
                && exchange.getBackground() != null && Shadows.shadowOf(exchange.getBackground()).getCreatedFromResId() != -1
                && ReflectionHelpers.getField(screen, "openid") != null);
        return screen;
    }

    private static WithdrawToWxActivity withdrawScreen(String bal) {
        return Robolectric.buildActivity(WithdrawToWxActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WithdrawToWxActivity.class).putExtra("balance", bal)).setup().get();
    }

    /** Taps 申请提现 with the amount and waits until the server answered (the wait dialog is gone). */
    private static void withdraw(WithdrawToWxActivity screen, String amount) throws Exception {
        ShadowDialog.reset();
        ((EditText) screen.findViewById(R.id.balance_total)).setText(amount);
        click(screen.findViewById(R.id.withdraw_btn));
        Dialog wait = ShadowDialog.getLatestDialog();
        waitFor(() -> wait == null || !wait.isShowing());
    }

    /** J65: a bound doctor sees the balance and the limits and withdraws; the server takes the amount off. */
    @Test
    public void withdrawsToTheBoundWeChat() throws Exception {
        JsonObject me = freshDoctor("59-04", "100.00");
        bindWeChat(me);
        BalanceInfoActivity balance = open("100.00");
        assertEquals("提现", text(balance.findViewById(R.id.exchange)));
        click(balance.findViewById(R.id.txt_right));  // 明细 (J66)
        assertEquals(IncomeInfoActivity.class.getName(), screenOf(nextStarted()));
        click(balance.findViewById(R.id.exchange));
        Intent next = nextStarted();
        assertEquals(WithdrawToWxActivity.class.getName(), screenOf(next));

        WithdrawToWxActivity screen = Robolectric.buildActivity(WithdrawToWxActivity.class, next).setup().get();
        assertEquals("100.00元", text(screen.findViewById(R.id.tv_total)));
        waitFor(() -> "3、每天最多可提现3次".equals(text(screen.findViewById(R.id.total_times)))
                && "1、单笔提现最低额度大于10.00元".equals(text(screen.findViewById(R.id.min_amount)))
                && "2、单笔提现最高额度小于5000.00元".equals(text(screen.findViewById(R.id.max_amount))));
        withdraw(screen, "20");
        assertEquals("提现成功", toast());
        assertEquals(true, screen.isFinishing());
        assertEquals("80.00", me.get("bal").getAsString());
    }

    /** J65: without a bound WeChat, 提现 signs in with WeChat and binds it (here taking it over from another account). */
    @Test
    public void bindsWeChatBeforeTheFirstWithdrawal() throws Exception {
        JsonObject other = freshDoctor("59-04", "0.00");
        bindWeChat(other);
        JsonObject me = freshDoctor("59-04", "50.00");
        BalanceInfoActivity balance = open("50.00");
        ShadowDialog.reset();
        click(balance.findViewById(R.id.exchange));
        waitFor(() -> withText(dialog(), "确定") != null);
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "该微信已绑定其他账号，是否解除原绑定并绑定到当前账号？"));
        click(withText(dialog(), "确定"));
        Intent next = waitForStart(WithdrawToWxActivity.class);
        assertEquals("50.00", next.getStringExtra("balance"));
        assertEquals(WX_OPENID, me.get("openid").getAsString());
        assertEquals("", other.get("openid").getAsString());
    }

    /** J65 rules: the app refuses an empty amount and one under 1; the server refuses more than the balance. */
    @Test
    public void refusesAmountsOutsideTheRules() throws Exception {
        JsonObject me = freshDoctor("59-04", "30.00");
        bindWeChat(me);
        WithdrawToWxActivity screen = withdrawScreen("30.00");
        click(screen.findViewById(R.id.withdraw_btn));
        assertEquals("请输入提现金额", toast());
        ((EditText) screen.findViewById(R.id.balance_total)).setText("0.5");
        click(screen.findViewById(R.id.withdraw_btn));
        assertEquals("提现金额必须大于或者超过1元", toast());

        withdraw(screen, "40");
        assertEquals("输入金额超过可提现余额", toast());
        assertEquals("30.00", me.get("bal").getAsString());
    }

    /** J65 check: with the withdrawal flag off the button reads 系统维护中 and does nothing. */
    @Test
    public void theWithdrawalFlagTurnsWithdrawingOff() throws Exception {
        int was = server.store().setParam("LYJ_WITHDRAWALS_FLAG", 0);
        try {
            JsonObject me = freshDoctor("59-04", "100.00");
            bindWeChat(me);
            BalanceInfoActivity balance = open("100.00");
            assertEquals("系统维护中，暂不能提现", text(balance.findViewById(R.id.exchange)));
            click(balance.findViewById(R.id.exchange));
            assertNull(nextStarted());
        } finally {
            server.store().setParam("LYJ_WITHDRAWALS_FLAG", was);
        }
    }
}
