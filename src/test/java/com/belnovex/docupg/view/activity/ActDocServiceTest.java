/*
 * Checks that the consultation statistics screen, opened from a push for a logged-in doctor, shows
 * a balance and counts that agree with the order rows in the test server's store. It then follows
 * the 电话问诊 caption to the queue screen and opens the chat from a row of its processed list. The
 * expected figures are recomputed from the same store the screen reads, so changing the seed data
 * does not break the assertions.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * U12: the consultation statistics (ActDocService, opened by a push that names it) and the
 * consultation queue it leads to (ActWsList with its two FMWsDeal lists), on to the chat.
 */
public class ActDocServiceTest extends AppTestCase {

    /** U12: balance and counts of the call consultations (电话问诊), with their captions, then the processed list, whose row opens the chat of that consultation. */
    @Test
    public void statisticsAndQueueLeadToTheChat() throws Exception {
        logIn("13800000001");
        JsonObject me = server.store().memberByMobile("13800000001");
        ActDocService service = Robolectric.buildActivity(ActDocService.class, fromPush(ActDocService.class)).setup().get();
        // Both figures arrive from the server after setup, so the test waits until neither view is
        // empty.
        waitFor(() -> !text(service.findViewById(R.id.tvTotal)).isEmpty() && !text(service.findViewById(R.id.tvBalance)).isEmpty());
        // Counts this doctor's 44-02 orders: total takes every one, open takes those in 43-03 or
        // 43-04 (matched against tvDispose), and processed keeps the last other one. For example,
        // three such orders with one in 43-03 give total 3 and open 1.
        int total = 0;
        int open = 0;
        JsonObject processed = null;
        for (JsonObject o : server.store().rows("orders")) {
            if (o.get("doctorId").getAsInt() == me.get("id").getAsInt() && "44-02".equals(o.get("serviceTpCd").getAsString())) {
                total++;
                String st = o.get("orderStCd").getAsString();
                if ("43-03".equals(st) || "43-04".equals(st)) {
                    open++;
                } else {
                    processed = o;
                }
            }
        }
        assertEquals(me.get("bal").getAsString() + "元", text(service.findViewById(R.id.tvBalance)));
        assertEquals(String.valueOf(total), text(service.findViewById(R.id.tvTotal)));
        assertEquals(String.valueOf(open), text(service.findViewById(R.id.tvDispose)));
        String page = text(service.findViewById(R.id.view_main));
        // The page text joins its views with newlines, so this checks that the captions come in
        // this order.
        assertTrue(page, page.startsWith("余额\n") && page.contains("待处理\n已处理\n已完成\n全部"));

        tapText(service.findViewById(R.id.view_main), "电话问诊");
        Intent next = nextStarted();
        assertTrue(started(next, ActWsList.class));
        assertEquals("44-02", next.getStringExtra("consultTpCd"));
        ActWsList list = Robolectric.buildActivity(ActWsList.class, next).setup().get();
        // The processed tab is the second FMWsDeal page, which is why index 1 is read below.
        click(list.findViewById(R.id.tvProcessed));
        List<Fragment> pages = list.getSupportFragmentManager().getFragments();
        RecyclerView rows = pages.get(1).getView().findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        // A final copy for later use; if the store has no processed call order it is null and the
        // next assertion throws.
        final JsonObject shown = processed;
        assertEquals(shown.get("issu").getAsString(), text(rows.getChildAt(0).findViewById(R.id.tvQa)));
        click(rows.getChildAt(0));
        next = nextStarted();
        assertTrue(started(next, ActWebSocket.class));
        // The chat is keyed by the order id carried in the cstConsultInfoId extra.
        assertEquals(shown.get("orderId").getAsString(), next.getStringExtra("cstConsultInfoId"));
    }
}
