/*
 * Robolectric tests open a red packet that the store has just sent to a fresh doctor. openList()
 * builds the list screen and waits for its single row. The tests read the member's balance
 * straight from the store, click rows and dialog buttons, and use nextStarted() to follow the
 * screens that open.
 */
package com.belnovex.docupg.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import static com.belnovex.docupg.ConsultFixture.freshDoctor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J56: open a red packet (RedPacketListActivity from the 消息 tab's 红包助手, RedPacketDetailActivity)
 * and go on to the wallet (BalanceInfoActivity).
 */
public class RedPacketListActivityTest extends AppTestCase {

    /**
     * Returns the first members row with this id; Optional.get throws if the store has none.
     */
    private static JsonObject member(int id) {
        return server.store().rows("members").stream().filter(m -> m.get("id").getAsInt() == id).findFirst().get();
    }

    /**
     * After the adapter reports one item, the main looper runs its pending tasks for up to 100 ms
     * before the list is handed back.
     */
    private static RecyclerView openList() throws Exception {
        RedPacketListActivity screen = Robolectric.buildActivity(RedPacketListActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list;
    }

    /** J56: the doctor opens a new red packet, sees its amount, and the money is in the balance; the detail leads to the wallet. */
    @Test
    public void theDoctorOpensARedPacket() throws Exception {
        int me = freshDoctor(true);
        // The returned packet id is checked as the detail intent's baseId.
        int id = server.store().sendRedPacket(me, "新人红包", "8.88");
        RecyclerView list = openList();
        assertTrue(text(row(list, 0)), text(row(list, 0)).contains("新人红包") && text(row(list, 0)).contains("未领取"));

        click(row(list, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("新人红包", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // Drains any intents already started, so the next nextStarted() returns the one caused by
        // tapping open.
        while (nextStarted() != null) {
            // nothing else
        }
        click(dialog.findViewById(R.id.open));
        waitFor(() -> !dialog.isShowing());
        Intent detailIntent = nextStarted();
        assertTrue(started(detailIntent, RedPacketDetailActivity.class));
        assertEquals(id, detailIntent.getIntExtra("baseId", 0));
        // BigDecimal.equals also compares scale, so the stored balance must read exactly 8.88 with
        // two decimals.
        assertEquals(new BigDecimal("8.88"), member(me).get("bal").getAsBigDecimal());
        waitFor(() -> text(row(list, 0)).contains("已领取"));

        RedPacketDetailActivity detail = Robolectric.buildActivity(RedPacketDetailActivity.class, detailIntent).setup().get();
        TextView money = detail.findViewById(R.id.money);
        // The amount is shown with a ¥ prefix, and the detail fills it after loading, hence the
        // wait.
        waitFor(() -> "¥8.88".equals(money.getText().toString()));
        assertTrue(((TextView) detail.findViewById(R.id.time2)).getText().toString().matches("领取时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        click(detail.findViewById(R.id.wallet));
        assertTrue(started(nextStarted(), BalanceInfoActivity.class));
    }

    /** J56: an opened red packet goes straight to its detail; closing the dialog of a new one leaves it unopened. */
    @Test
    public void openedPacketsShowTheirDetailAndAClosedDialogOpensNothing() throws Exception {
        int me = freshDoctor(true);
        server.store().sendRedPacket(me, "活动红包", "5.00");
        RecyclerView list = openList();
        click(row(list, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.close));
        assertTrue(!dialog.isShowing());
        while (nextStarted() != null) {
            // nothing else
        }
        // Closing the dialog leaves the balance at 0.00; equals would fail on 0 or 0.0 because the
        // scale differs.
        assertEquals(new BigDecimal("0.00"), member(me).get("bal").getAsBigDecimal());

        // Opens the packet this time; the waitFor then holds until the detail screen has been
        // started.
        click(row(list, 0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.open));
        waitFor(() -> nextStarted() != null);
        // A freshly built list shows the packet as opened, so its row goes straight to the detail
        // with no dialog.
        RecyclerView again = openList();
        click(row(again, 0));
        assertTrue(started(nextStarted(), RedPacketDetailActivity.class));
    }
}
