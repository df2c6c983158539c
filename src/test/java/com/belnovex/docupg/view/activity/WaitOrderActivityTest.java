package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.OrderListBean;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.belnovex.docupg.ConsultFixture.freshDoctor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J46: grab a new consultation order from the 抢单 list (WaitOrderActivity, as the workspace's
 * orderBtn opens it), with the gate that only certified doctors may grab and the answer when
 * another doctor was faster.
 */
public class WaitOrderActivityTest extends AppTestCase {

    /** Opens the grab list and returns the row of the order, laid out. */
    private static View rowOf(String orderId) throws Exception {
        WaitOrderActivity screen = Robolectric.buildActivity(WaitOrderActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        int[] at = {-1};
        waitFor(() -> {
            List<?> rows = ((MvvmCommonAdapter<?>) list.getAdapter()).getmDatas();
            for (int i = 0; rows != null && i < rows.size(); i++) {
                if (orderId.equals(((OrderListBean.NewOrderListBean) rows.get(i)).getOrderId())) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        });
        return row(list, at[0]);
    }

    /** J46: a certified doctor sees the patient's question and its time, grabs the order and is taken to its detail. */
    @Test
    public void aCertifiedDoctorGrabsAnOrder() throws Exception {
        int me = freshDoctor(true);
        String orderId = server.store().placeOrder("101", "44-01", "最近总是失眠，需要吃药吗？");
        View item = rowOf(orderId);
        assertTrue(text(item), text(item).contains("最近总是失眠，需要吃药吗？"));
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(order(orderId).get("lastUdtTm").getAsLong()));
        assertTrue(text(item), text(item).contains(time));
        while (nextStarted() != null) {
            // nothing else
        }
        click(item.findViewById(R.id.btn));
        waitFor(() -> toast().contains("抢单成功"));
        Intent next = nextStarted();
        assertTrue(started(next, OrderDetailActivity.class));
        assertEquals(orderId, next.getStringExtra("orderId"));
        assertEquals(me, order(orderId).get("doctorId").getAsInt());
        assertEquals("43-03", order(orderId).get("orderStCd").getAsString());
    }

    /** J46, the authFlag gate: a doctor who is not certified is told to certify first and the order stays open. */
    @Test
    public void anUncertifiedDoctorCannotGrab() throws Exception {
        freshDoctor(false);
        String orderId = server.store().placeOrder("101", "44-02", "胸闷气短。");
        click(rowOf(orderId).findViewById(R.id.btn));
        waitFor(() -> text(dialog()).contains("只有认证医生才能提供咨询服务"));
        assertEquals("43-02", order(orderId).get("orderStCd").getAsString());
        assertEquals(0, order(orderId).get("doctorId").getAsInt());
    }

    /** J46: when another doctor took the order first, the server's message is shown and nothing opens. */
    @Test
    public void anOrderTakenMeanwhileShowsTheServersMessage() throws Exception {
        freshDoctor(true);
        String orderId = server.store().placeOrder("103", "44-01", "皮疹反复。");
        View item = rowOf(orderId);
        int other = freshDoctor(true);
        com.belnovex.docupg.ConsultFixture.grab(orderId);
        freshDoctor(true);
        while (nextStarted() != null) {
            // nothing else
        }
        click(item.findViewById(R.id.btn));
        waitFor(() -> text(dialog()).contains("手慢了，该订单已被其他医生接走"));
        assertEquals(null, nextStarted());
        assertEquals(other, order(orderId).get("doctorId").getAsInt());
    }
}
