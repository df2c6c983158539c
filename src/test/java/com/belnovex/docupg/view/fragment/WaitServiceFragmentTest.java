package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.activity.OrderDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * U21: the pending-order list fragment (WaitServiceFragment; nothing in the app places it, so the
 * test hosts it as a screen would).
 */
public class WaitServiceFragmentTest extends AppTestCase {

    /** U21: the doctor's orders in service are listed; a tap opens the order's detail. */
    @Test
    public void pendingOrdersListAndOpenTheirDetail() throws Exception {
        logIn("13800000001");
        int me = server.store().memberByMobile("13800000001").get("id").getAsInt();
        int inService = 0;
        for (JsonObject o : server.store().rows("orders")) {
            String st = o.get("orderStCd").getAsString();
            inService += o.get("doctorId").getAsInt() == me && ("43-03".equals(st) || "43-04".equals(st)) ? 1 : 0;
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WaitServiceFragment fragment = WaitServiceFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rows = fragment.getView().findViewById(R.id.recyclerView);
        final int expected = inService;
        waitFor(() -> rows.getAdapter().getItemCount() == expected && rows.getChildCount() > 0);
        String issu = ((TextView) rows.getChildAt(0).findViewById(R.id.issu)).getText().toString();
        String orderId = null;
        for (JsonObject o : server.store().rows("orders")) {
            orderId = o.get("doctorId").getAsInt() == me && issu.equals(o.get("issu").getAsString()) ? o.get("orderId").getAsString() : orderId;
        }
        rows.getChildAt(0).performClick();
        Intent next = nextStarted();
        assertTrue(started(next, OrderDetailActivity.class));
        assertEquals(orderId, next.getStringExtra("orderId"));
    }
}
