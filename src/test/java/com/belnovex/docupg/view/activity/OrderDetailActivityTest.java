package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import static com.belnovex.docupg.ConsultFixture.freshDoctor;
import static com.belnovex.docupg.ConsultFixture.grab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J46 and J47: the order detail (OrderDetailActivity, opened with the orderId its lists pass) as
 * the order moves on: grab, call, summary and confirm for a call service, the chat for a text
 * service, and an order another doctor holds.
 */
public class OrderDetailActivityTest extends AppTestCase {

    private static ActivityController<OrderDetailActivity> open(String orderId) throws Exception {
        ActivityController<OrderDetailActivity> c = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderId", orderId)).setup();
        TextView btn = c.get().findViewById(R.id.orderBtn);
        waitFor(() -> btn.getText().length() > 0 || btn.getVisibility() != View.VISIBLE || c.get().isFinishing());
        // the bound fields are written on the next frame
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return c;
    }

    private static TextView button(ActivityController<OrderDetailActivity> c) {
        return c.get().findViewById(R.id.orderBtn);
    }

    private static BigDecimal balance(int memberId) {
        return server.store().rows("members").stream().filter(m -> m.get("id").getAsInt() == memberId)
                .findFirst().get().get("bal").getAsBigDecimal();
    }

    /** J46 from the detail: 去抢单 takes the order and the screen moves on to the service. */
    @Test
    public void theDetailGrabsAnOpenOrder() throws Exception {
        int me = freshDoctor(true);
        String orderId = server.store().placeOrder("102", "44-02", "孩子夜里咳嗽，想电话咨询。");
        ActivityController<OrderDetailActivity> c = open(orderId);
        String shown = text(c.get().findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("张先生") && shown.contains("张小宝 男 6岁") && shown.contains("孩子夜里咳嗽，想电话咨询。"));
        assertEquals("去抢单", button(c).getText().toString());
        click(button(c));
        waitFor(() -> "准备通话".equals(button(c).getText().toString()));
        assertEquals(me, order(orderId).get("doctorId").getAsInt());
    }

    /** J47, a call service: call the patient, write the summary, confirm the problem solved; the fee reaches the balance. */
    @Test
    public void aCallOrderIsCalledSummarisedAndConfirmed() throws Exception {
        int me = freshDoctor(true);
        String orderId = server.store().placeOrder("101", "44-03", "视频看看伤口恢复情况。");
        grab(orderId);
        ActivityController<OrderDetailActivity> c = open(orderId);
        OrderDetailActivity screen = c.get();
        assertEquals("准备通话", button(c).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.btnConfirm).getVisibility());

        click(button(c));
        waitFor(() -> "已向患者发起呼叫，请保持手机畅通".equals(ShadowToast.getTextOfLatestToast())
                && screen.findViewById(R.id.btnConfirm).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.recordLy).getVisibility());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recordRv)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.summaryLy).getVisibility());

        ((EditText) screen.findViewById(R.id.content)).setText("伤口愈合良好，继续换药一周。");
        click(screen.findViewById(R.id.saveBtn));
        TextView summary = screen.findViewById(R.id.tvSummary);
        waitFor(() -> summary.getVisibility() == View.VISIBLE);
        assertEquals("伤口愈合良好，继续换药一周。", summary.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.etSummary).getVisibility());

        BigDecimal before = balance(me);
        click(screen.findViewById(R.id.btnConfirm));
        click(withText(dialog(), "确定"));
        waitFor(() -> button(c).getVisibility() == View.GONE && screen.findViewById(R.id.btnConfirm).getVisibility() == View.GONE);
        assertEquals("43-05", order(orderId).get("orderStCd").getAsString());
        assertEquals(before.add(new BigDecimal("50.00")), balance(me));
    }

    /** J47: an empty summary is refused before anything is sent. */
    @Test
    public void anEmptySummaryIsRefused() throws Exception {
        freshDoctor(true);
        String orderId = server.store().placeOrder("103", "44-03", "复查结果咨询。");
        grab(orderId);
        ActivityController<OrderDetailActivity> c = open(orderId);
        click(button(c));
        waitFor(() -> c.get().findViewById(R.id.summaryLy).getVisibility() == View.VISIBLE);
        click(c.get().findViewById(R.id.saveBtn));
        assertEquals("请填写总结", ShadowToast.getTextOfLatestToast());
        assertEquals("", order(orderId).get("doctorSummarize").getAsString());
    }

    /** J47, a text service: 去处理 opens the team chat of the order, titled with the patient and the service; a picture of the question opens full size. */
    @Test
    public void aTextOrderOpensItsChat() throws Exception {
        freshDoctor(true);
        String orderId = server.store().placeOrder("103", "44-01", "经期不规律。");
        grab(orderId);
        ActivityController<OrderDetailActivity> c = open(orderId);
        assertEquals("去处理", button(c).getText().toString());
        assertEquals(View.GONE, c.get().findViewById(R.id.recordLy).getVisibility());
        while (nextStarted() != null) {
            // nothing else
        }
        click(button(c));
        Intent chat = nextStarted();
        assertTrue(started(chat, MyTeamMessageActivity.class));
        assertEquals("team-" + orderId, chat.getStringExtra("account"));
        assertEquals(orderId, chat.getStringExtra("orderId"));
        assertEquals("李女士的图文问诊", chat.getStringExtra("nickName"));
        assertEquals("103", chat.getStringExtra("visitorId"));

        RecyclerView pictures = c.get().findViewById(R.id.recyclerView);
        click(row(pictures, 0));
        Intent photo = nextStarted();
        assertTrue(started(photo, ActPhotoView.class));
        assertEquals(server.baseUrl() + "/files/seed-order-" + orderId + ".png", photo.getStringExtra("img"));
    }

    /** J47: an order another doctor holds closes the detail with a notice. */
    @Test
    public void anOrderHeldByAnotherDoctorCloses() throws Exception {
        freshDoctor(true);
        String orderId = server.store().placeOrder("101", "44-01", "头痛。");
        grab(orderId);
        freshDoctor(true);
        ActivityController<OrderDetailActivity> c = open(orderId);
        waitFor(() -> c.get().isFinishing());
        assertEquals("订单已被抢", ShadowToast.getTextOfLatestToast());
    }
}
