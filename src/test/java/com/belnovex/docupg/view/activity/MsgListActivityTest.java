package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static com.belnovex.docupg.ConsultFixture.freshDoctor;
import static com.belnovex.docupg.ConsultFixture.grab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J54: read the system and interaction messages (MsgListActivity, with the extras the 消息 tab
 * gives it) and open what each one is about.
 */
public class MsgListActivityTest extends AppTestCase {

    private static ActivityController<MsgListActivity> open(String title, String bType) {
        return Robolectric.buildActivity(MsgListActivity.class,
                new Intent().putExtra("title", title).putExtra("bType", bType)).setup();
    }

    private static List<JsonObject> myMessages(int memberId) {
        return server.store().rows("messages").stream().filter(m -> m.get("memberId").getAsInt() == memberId).collect(Collectors.toList());
    }

    /**
     * J54: the system list shows the best-answer request, the order and the certification notices;
     * each tap marks it read and opens its target (the request none: its push opens it).
     */
    @Test
    public void systemMessagesOpenTheirTargets() throws Exception {
        int me = freshDoctor(true);
        String orderId = server.store().placeOrder("101", "44-01", "失眠多梦。");
        grab(orderId);
        long grabbed = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() > grabbed);
        server.store().askBestAnswer(orderId, "睡前少看手机。");
        ActivityController<MsgListActivity> c = open("系统消息", "XT");
        RecyclerView list = c.get().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(text(row(list, 0)), text(row(list, 0)).contains("最佳答案确认"));
        assertTrue(text(row(list, 1)), text(row(list, 1)).contains("接单成功"));
        assertTrue(text(row(list, 2)).contains("认证结果"));
        while (nextStarted() != null) {
            // nothing else
        }

        click(row(list, 0));
        assertNull(nextStarted());
        click(row(list, 1));
        Intent order = nextStarted();
        assertTrue(started(order, OrderDetailActivity.class));
        assertEquals(orderId, order.getStringExtra("orderId"));
        click(row(list, 2));
        assertTrue(started(nextStarted(), MyCertificationActivity.class));
        waitFor(() -> myMessages(me).stream().allMatch(m -> m.get("read").getAsInt() == 1));
    }

    /** J54: a list with no messages says so. */
    @Test
    public void anEmptyListSaysSo() throws Exception {
        freshDoctor(true);
        ActivityController<MsgListActivity> hd = open("我的互动", "HD");
        waitFor(() -> text(hd.get().findViewById(android.R.id.content)).contains("暂无消息"));
    }
}
