/*
 * Checks the order history for a fresh doctor who has grabbed two orders: newest first, each row
 * showing patient, service and complaint. Tapping a row must start the order detail with that
 * order's id. With no orders, the screen shows its empty message.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.belnovex.docupg.ConsultFixture.freshDoctor;
import static com.belnovex.docupg.ConsultFixture.grab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J49: the order history (HistoryOrderActivity, the workspace's 我的订单). */
public class HistoryOrderActivityTest extends AppTestCase {

    /** J49: the doctor's orders show newest first with patient, service and state; a tap opens the detail. */
    @Test
    public void theHistoryListsMyOrders() throws Exception {
        freshDoctor(true);
        String first = server.store().placeOrder("101", "44-02", "高血压复诊。");
        grab(first);
        // The second order is placed last, so it must be the top row.
        String second = server.store().placeOrder("103", "44-01", "咽痛。");
        grab(second);
        HistoryOrderActivity screen = Robolectric.buildActivity(HistoryOrderActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View top = row(list, 0);
        String shown = text(top);
        assertTrue(shown, shown.contains("李女士") && shown.contains("图文问诊") && shown.contains("咽痛。"));
        assertTrue(text(row(list, 1)).contains("高血压复诊。"));

        // Drains the intents started so far, so the nextStarted call below returns only the detail
        // screen the tap starts.
        while (nextStarted() != null) {
            // nothing else
        }
        click(row(list, 1));
        Intent next = nextStarted();
        assertTrue(started(next, OrderDetailActivity.class));
        // Row 1 is the older order, placed first.
        assertEquals(first, next.getStringExtra("orderId"));
    }

    /** J49: a doctor without orders is told there are none. */
    @Test
    public void withoutOrdersTheHistorySaysSo() throws Exception {
        freshDoctor(true);
        HistoryOrderActivity screen = Robolectric.buildActivity(HistoryOrderActivity.class, new Intent()).setup().get();
        // With no orders, the content view must show the empty-list text.
        waitFor(() -> text(screen.findViewById(android.R.id.content)).contains("暂无咨询订单"));
    }
}
