/*
 * Robolectric tests drive the points-mall screens against the test server and check both what the
 * screens show and what the server's store holds. Each test creates a doctor with a starting
 * score, logs in and opens the mall through mall(). It then follows each intent taken from
 * nextStarted() by building the next activity from that intent, so the steps must run in screen
 * order. exchangesOf() and score() read the results back from the store. The last test places its
 * order through the API and marks it shipped in the store before any screen opens, so the history
 * and records screens have something to show.
 */
package com.belnovex.docupg.view.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J40 (points mall: a virtual item, a physical one with an address), J41 (points tasks and the
 * sign-in reminder), J42 (points history, exchange records and logistics). Product 1 is a virtual
 * coupon (300 points), product 2 a stethoscope sent by post (2000 points).
 */
public class PointsMallTest extends JobScreens {

    /**
     * Builds the mall and waits for three rows in its list, so callers can index row 0 (the
     * coupon) and row 1 (the stethoscope) at once.
     */
    private static MyIntegralActivity mall() throws Exception {
        MyIntegralActivity mall = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        waitForRows(mall.findViewById(R.id.recyclerView), 3);
        return mall;
    }

    /**
     * Keeps only the exchange rows whose memberId matches the doctor's id. A doctor who has
     * exchanged nothing gets an empty list, which is what the no-points test expects.
     */
    private static List<JsonObject> exchangesOf(String mobile) {
        int id = memberId(mobile);
        List<JsonObject> rows = server.store().rows("exchanges");
        rows.removeIf(x -> x.get("memberId").getAsInt() != id);
        return rows;
    }

    /** J40: exchanging the coupon from the mall list (after the confirm dialog) takes 300 points. */
    @Test
    public void aVirtualItemIsExchanged() throws Exception {
        // Starting at 500 points, one 300-point coupon leaves 200, which is checked both on the
        // server and on screen.
        String doctor = newDoctor(true, 500);
        logIn(doctor);
        MyIntegralActivity mall = mall();
        assertEquals("500", ((TextView) mall.findViewById(R.id.integral)).getText().toString());
        // Uses the row's own button, not the row itself; clicking the row opens the detail page,
        // as the next test does.
        click(row(mall.findViewById(R.id.recyclerView), 0).findViewById(R.id.btn));
        tapInDialog("立即兑换");
        waitForToast("兑换成功");
        // The server score is asserted directly, but the header total is waited for, because the
        // screen's text updates after the toast.
        assertEquals(200, score(doctor));
        waitFor(() -> "200".equals(((TextView) mall.findViewById(R.id.integral)).getText().toString()));
        assertEquals(1, exchangesOf(doctor).size());
    }

    /** J40: the stethoscope, from its detail page, asks for an address; the order holds it. */
    @Test
    public void aPhysicalItemIsSentToTheAddress() throws Exception {
        // Starts at 2500 so the 2000-point stethoscope leaves 500, checked at the end.
        String doctor = newDoctor(true, 2500);
        logIn(doctor);
        click(row(mall().findViewById(R.id.recyclerView), 1));
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, nextStarted()).setup().get();
        // btn2 is only tapped once the detail page's binding holds the product data.
        waitFor(() -> detail.getBinding().getData() != null);
        click(detail.findViewById(R.id.btn2));
        tapInDialog("立即兑换");
        Intent address = nextStarted();
        assertTrue(started(address, ConfirmAddressActivity.class));

        ConfirmAddressActivity form = Robolectric.buildActivity(ConfirmAddressActivity.class, address).setup().get();
        ((EditText) form.findViewById(R.id.name)).setText("张三");
        ((EditText) form.findViewById(R.id.phoneNum)).setText("13912345678");
        // Submitting with name and phone but no city yields the 请选择城市 toast, so the city check
        // comes before the server call.
        click(form.findViewById(R.id.btn));
        assertEquals("请选择城市", toast());
        click(form.findViewById(R.id.city)); // J40: the first field a finger touches
        // Confirming the picker without moving it gives its first entry, shown as 北京 北京市 and
        // stored below as provinceCd "11".
        tapInDialog("确定");
        assertEquals("北京 北京市", ((TextView) form.findViewById(R.id.city)).getText().toString());
        ((EditText) form.findViewById(R.id.address)).setText("朝阳区建国路1号");
        click(form.findViewById(R.id.btn));
        waitForToast("兑换成功");
        // The doctor is new, so the only exchange row is this order.
        JsonObject order = exchangesOf(doctor).get(0);
        assertEquals("张三", order.get("consigneeName").getAsString());
        assertEquals("11", order.get("provinceCd").getAsString());
        assertEquals("朝阳区建国路1号", order.get("consigneeAddress").getAsString());
        assertEquals(500, score(doctor));
    }

    /** J40 rule: with too few points the server's reason shows and nothing is exchanged. */
    @Test
    public void tooFewPointsShowTheReason() throws Exception {
        // 100 points is below the coupon's 300, so the server refuses; the score stays 100 and no
        // exchange row is written.
        String doctor = newDoctor(true, 100);
        logIn(doctor);
        click(row(mall().findViewById(R.id.recyclerView), 0).findViewById(R.id.btn));
        waitForToast("积分不足");
        assertEquals(0, exchangesOf(doctor).size());
        assertEquals(100, score(doctor));
    }

    /** J41: 积分任务 at the foot of a product page opens the task page, which signs the doctor in (the first day's points) and lists the tasks; a reading task leads home. */
    @Test
    public void theTaskPageSignsInAndLeadsToTheTasks() throws Exception {
        // Starting from 0 makes the 5 points asserted later come only from the sign-in that
        // opening the task page performs.
        String doctor = newDoctor(true, 0);
        logIn(doctor);
        click(row(mall().findViewById(R.id.recyclerView), 1));
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, nextStarted()).setup().get();
        waitFor(() -> detail.getBinding().getData() != null);
        click(detail.findViewById(R.id.btn1));
        Intent open = nextStarted();
        assertTrue(started(open, IntegralTaskActivity.class));
        IntegralTaskActivity tasks = Robolectric.buildActivity(IntegralTaskActivity.class, open).setup().get();
        RecyclerView days = tasks.findViewById(R.id.recyclerView);
        // Seven rows, one per day of the sign-in streak whose seventh day the label names.
        waitForRows(days, 7);
        assertEquals("连续签到，第7天可得20积分", ((TextView) tasks.findViewById(R.id.tvIntegral)).getText().toString());
        assertEquals(5, score(doctor));
        RecyclerView list = tasks.findViewById(R.id.recyclerView2);
        waitForRows(list, 3);
        assertNotNull(withText(row(list, 0), "阅读文章"));
        // The reading task's button starts MainActivity and finishes the task page.
        click(row(list, 0).findViewById(R.id.btn));
        assertTrue(started(nextStarted(), MainActivity.class));
        assertTrue(tasks.isFinishing());
    }

    /** J41: the reminder switch turns the server's sign-in reminder on (with the notice) and off. */
    @Test
    public void theSignInReminderIsSwitched() throws Exception {
        String doctor = newDoctor(true, 0);
        logIn(doctor);
        // Built with no intent, straight to the task page, because only the switch is under test.
        IntegralTaskActivity tasks = Robolectric.buildActivity(IntegralTaskActivity.class).setup().get();
        waitForRows(tasks.findViewById(R.id.recyclerView), 7);
        Switch reminder = tasks.findViewById(R.id.sw);
        // Turning the switch on shows a notice that must be acknowledged; turning it off shows
        // none, so the test waits for the server's flag to drop to 0.
        reminder.setChecked(true);
        tapInDialog("好的");
        assertEquals(1, member(doctor).get("remindSign").getAsInt());
        reminder.setChecked(false);
        waitFor(() -> member(doctor).get("remindSign").getAsInt() == 0);
    }

    /**
     * J42: the points history lists each change with its time; the exchange records show the parcel's carrier and
     * tracking number, which the logistics dialog copies; a record opens its product.
     */
    @Test
    public void historyRecordsAndLogistics() throws Exception {
        // 2500 covers the stethoscope's 2000 points.
        String doctor = newDoctor(true, 2500);
        String token = logIn(doctor);
        JsonObject product = new JsonObject();
        product.addProperty("baseId", 2);
        // Orders through the API: beforeCreateOrder's content, with consignee name, mobile,
        // address and region codes added, is posted back to createOrder.
        JsonObject check = post("score/beforeCreateOrder", token, product).getAsJsonObject("content");
        check.addProperty("consigneeName", "张三");
        check.addProperty("consigneeMobile", "13912345678");
        check.addProperty("consigneeAddress", "朝阳区建国路1号");
        check.addProperty("provinceCd", "11");
        check.addProperty("cityCd", "1101");
        post("score/createOrder", token, check);
        // Marks the doctor's exchanges as shipped with this carrier and tracking number, which the
        // logistics dialog must show and copy.
        server.store().shipExchanges(memberId(doctor), "顺丰速运", "SF1234567890");

        MyIntegralActivity mall = mall();
        tapText(mall.findViewById(android.R.id.content), "积分明细");
        IntegralDetailActivity history = Robolectric.buildActivity(IntegralDetailActivity.class, nextStarted()).setup().get();
        RecyclerView changes = history.findViewById(R.id.recyclerView);
        // Row 0 is the newest change, the stethoscope exchange.
        waitForRows(changes, 2);
        assertNotNull(withText(row(changes, 0), "兑换 双面听诊器"));
        // Reads the exchange's crtTm from the store's score log so the expected time comes from
        // the same record the screen shows, formatted as yyyy-MM-dd HH:mm in the China locale.
        long at = server.store().rows("scoreLog").stream().filter(x -> x.get("memberId").getAsInt() == memberId(doctor)
                && "兑换 双面听诊器".equals(x.get("title").getAsString())).findFirst().get().get("crtTm").getAsLong();
        assertNotNull(text(row(changes, 0)), withText(row(changes, 0), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(at))));

        tapText(mall.findViewById(android.R.id.content), "兑换记录");
        ExchangeRecordActivity records = Robolectric.buildActivity(ExchangeRecordActivity.class, nextStarted()).setup().get();
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        waitForRows(rows, 1);
        tapText(row(rows, 0), "查看物流");
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.logisticsOrder) != null);
        assertEquals("顺丰速运", ((TextView) dialog().findViewById(R.id.logisticsCompany)).getText().toString());
        // The dialog joins province, city and street with no spaces, unlike the picker's 北京 北京市.
        assertEquals("北京北京市朝阳区建国路1号", ((TextView) dialog().findViewById(R.id.address)).getText().toString());
        // 复制 puts the tracking number, not the carrier, on the clipboard.
        tapInDialog("复制");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tapInDialog("关闭");
        // Tapping the record itself opens its product, carrying baseId 2 for the stethoscope.
        click(row(rows, 0));
        Intent open = nextStarted();
        assertTrue(started(open, ProductDetailActivity.class));
        assertEquals(2, open.getIntExtra("baseId", 0));
    }
}
