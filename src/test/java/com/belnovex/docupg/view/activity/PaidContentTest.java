package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J32 (buy paid content: points, WeChat pay, share-to-pay) from the video course's 去购买, and
 * J33 (my content orders: list, detail, pay, cancel). Article 2 is the paid course (100 points or
 * ¥9.90). WeChat is not on this device, so WeChat pay ends in the app's "not installed" path.
 */
public class PaidContentTest extends JobScreens {

    private static final int COURSE = 2;

    /** Opens the course as a list does and taps 去购买; returns the order sheet. */
    private static View orderSheet() throws Exception {
        ArticleDetail2Activity course = Robolectric.buildActivity(ArticleDetail2Activity.class,
                new Intent().putExtra("baseId", COURSE)).setup().get();
        TextView buy = course.findViewById(R.id.btn4);
        waitFor(() -> "去购买".equals(buy.getText().toString()));
        userPause();
        click(buy);
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.pay) != null);
        return dialog();
    }

    private static List<JsonObject> orders(String mobile) {
        int id = memberId(mobile);
        List<JsonObject> rows = server.store().rows("articleOrders");
        rows.removeIf(o -> o.get("memberId").getAsInt() != id);
        return rows;
    }

    /** J32: points chosen, confirmed a second time: the server takes 100 points and the order is paid. */
    @Test
    public void buyingWithPointsPaysTheOrderAndTakesThePoints() throws Exception {
        String doctor = newDoctor(true, 500);
        logIn(doctor);
        View sheet = orderSheet();
        int points = score(doctor);
        assertEquals("100", ((TextView) sheet.findViewById(R.id.integral)).getText().toString());
        assertEquals(View.INVISIBLE, sheet.findViewById(R.id.notIntegral).getVisibility());
        click(sheet.findViewById(R.id.integralSelect));
        assertTrue(((RadioButton) sheet.findViewById(R.id.integralRb)).isChecked());
        click(sheet.findViewById(R.id.pay));
        tapInDialog("确认兑换");
        waitForToast("支付成功");
        assertEquals(points - 100, score(doctor));
        assertEquals(1, orders(doctor).get(0).get("orderStatus").getAsInt());
    }

    /** J32: WeChat pay makes the order and asks for payment; with no WeChat here the order stays unpaid. */
    @Test
    public void weChatPayFindsNoWeChatAndTheOrderStaysUnpaid() throws Exception {
        String doctor = newDoctor(true, 500);
        logIn(doctor);
        View sheet = orderSheet();
        assertTrue(((RadioButton) sheet.findViewById(R.id.wxRb)).isChecked());
        click(sheet.findViewById(R.id.pay));
        waitForToast("没有安装微信");
        assertEquals(0, orders(doctor).get(0).get("orderStatus").getAsInt());
        assertEquals(0, orders(doctor).get(0).get("paymentMethod").getAsInt());
    }

    /**
     * J32: 分享 makes a share order (paid by the friend it is shared to, outside the app) and opens
     * the WeChat share; sharing the course itself leaves the order unpaid.
     */
    @Test
    public void shareToPayMakesAShareOrderAndShares() throws Exception {
        String doctor = newDoctor(true, 0);
        logIn(doctor);
        install("com.tencent.mm");
        View sheet = orderSheet();
        click(sheet.findViewById(R.id.otherPay));
        waitForToast("正在打开微信...");
        assertEquals(1, orders(doctor).get(0).get("purchaseMethod").getAsInt());

        ArticleDetail2Activity course = Robolectric.buildActivity(ArticleDetail2Activity.class,
                new Intent().putExtra("baseId", COURSE)).setup().get();
        waitForAnswers(course);
        click(course.findViewById(R.id.startPlay));
        tapInDialog("去分享");
        tapInDialog("微信");
        waitForAnswers(course);
        assertEquals(0, orders(doctor).get(0).get("orderStatus").getAsInt());
    }

    /** J32 rule: with too few points the points option shows the shortfall and can't be chosen. */
    @Test
    public void tooFewPointsCannotBeChosen() throws Exception {
        logIn(newDoctor(true, 50));
        View sheet = orderSheet();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.notIntegral).getVisibility());
        click(sheet.findViewById(R.id.integralSelect));
        assertFalse(((RadioButton) sheet.findViewById(R.id.integralRb)).isChecked());
        assertTrue(((RadioButton) sheet.findViewById(R.id.wxRb)).isChecked());
    }

    /**
     * J33: an unpaid order shows in 我的订单 with its time, amount and status; its detail shows the
     * amount due, counts down and offers pay (no WeChat here)
     * and cancel; cancelling after the confirm dialog marks it 已取消 on the server and on screen.
     */
    @Test
    public void anUnpaidOrderIsListedAndCanBeCancelled() throws Exception {
        String doctor = newDoctor(true, 0);
        logIn(doctor);
        click(orderSheet().findViewById(R.id.pay));
        waitForToast("没有安装微信");
        int orderId = orders(doctor).get(0).get("id").getAsInt();

        ArticleOrderListActivity list = Robolectric.buildActivity(ArticleOrderListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitForRows(rows, 1);
        String made = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(orders(doctor).get(0).get("creattime").getAsLong()));
        assertTrue(text(row(rows, 0)), text(row(rows, 0)).endsWith(made + "\n¥9.90\n待支付"));
        click(row(rows, 0));
        Intent next = nextStarted();
        while (next != null && !started(next, ArticleOrderDetailActivity.class)) {
            next = nextStarted();
        }
        assertEquals(orderId, next.getIntExtra("baseId", 0));

        ArticleOrderDetailActivity detail = Robolectric.buildActivity(ArticleOrderDetailActivity.class, next).setup().get();
        View root = detail.findViewById(R.id.ok).getRootView();
        waitFor(() -> withText(root, "待支付") != null);
        assertNotNull(withText(root, "¥9.90"));
        waitFor(() -> ((TextView) detail.findViewById(R.id.time)).getText().toString().matches("1[01]\\d:\\d\\d"));
        userPause();
        tapText(root, "支付");
        waitForToast("没有安装微信");
        userPause();
        tapText(root, "取消订单");
        tapInDialog("确定");
        waitFor(() -> withText(root, "已取消") != null);
        // a cancelled order offers neither pay nor cancel
        assertFalse(withText(root, "支付").isShown());
        assertFalse(withText(root, "取消订单").isShown());
        assertEquals(2, orders(doctor).get(0).get("orderStatus").getAsInt());
    }

    /** J32: with an unpaid order of the course, 去购买 opens that order instead of a new one. */
    @Test
    public void anExistingOrderOpensItsDetail() throws Exception {
        String doctor = newDoctor(true, 0);
        logIn(doctor);
        click(orderSheet().findViewById(R.id.pay));
        waitForToast("没有安装微信");
        String orderId = orders(doctor).get(0).get("id").getAsString();
        while (nextStarted() != null) {
            // what the course screen opened before
        }
        ArticleDetail2Activity course = Robolectric.buildActivity(ArticleDetail2Activity.class,
                new Intent().putExtra("baseId", COURSE)).setup().get();
        TextView buy = course.findViewById(R.id.btn4);
        waitFor(() -> "去购买".equals(buy.getText().toString()));
        userPause();
        click(buy);
        Intent next = nextStarted();
        assertTrue(started(next, ArticleOrderDetailActivity.class));
        assertEquals(orderId, next.getStringExtra("baseId"));
    }
}
