package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.activity.HistoryOrderActivity;
import com.belnovex.docupg.view.activity.MainActivity;
import com.belnovex.docupg.view.activity.ModeSetActivity;
import com.belnovex.docupg.view.activity.MyPatientActivity;
import com.belnovex.docupg.view.activity.OrderDetailActivity;
import com.belnovex.docupg.view.activity.WaitOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.belnovex.docupg.ConsultFixture.freshDoctor;
import static com.belnovex.docupg.ConsultFixture.grab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The 工作室 tab of the main screen: J44 (switch the text and call services on or off), J45 (the
 * orders waiting to be handled) and J52 (share the doctor's service), with the server's gate on
 * the switches and the links to the other consultation screens.
 */
public class WorkSpace2FragmentTest extends AppTestCase {

    /** The tab workspace() opened last. */
    private static Fragment tab;

    /** Opens the main screen as login leaves it, taps the 工作室 tab and returns its view. */
    private static View workspace() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(1);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkSpace2Fragment) {
                tab = f;
                return f.getView();
            }
        }
        throw new AssertionError("no workspace tab");
    }

    private static boolean server(int memberId, String consultTpCd) {
        JsonObject m = server.store().rows("members").stream().filter(x -> x.get("id").getAsInt() == memberId).findFirst().get();
        for (com.google.gson.JsonElement e : m.getAsJsonArray("consultSets")) {
            if (consultTpCd.equals(e.getAsJsonObject().get("consultTpCd").getAsString())) {
                return e.getAsJsonObject().get("onlineOfflineFlag").getAsInt() == 1;
            }
        }
        throw new AssertionError("no service " + consultTpCd);
    }

    /** J44: a certified doctor turns the text service off and the call service off and on again. */
    @Test
    public void aCertifiedDoctorSwitchesTheServicesOffAndOn() throws Exception {
        int id = freshDoctor(true);
        View root = workspace();
        TextView baseTv = root.findViewById(R.id.baseTv);
        TextView callTv = root.findViewById(R.id.callTv);
        waitFor(() -> "已开启".equals(baseTv.getText().toString()) && "已开启".equals(callTv.getText().toString()));
        // the tab asks for the switches twice (made, then selected): both answers must be in before a switch
        waitForAnswers(tab);

        click(root.findViewById(R.id.baseBtn));
        waitFor(() -> "已关闭".equals(baseTv.getText().toString()));
        assertFalse(((Switch) root.findViewById(R.id.online1Switch)).isChecked());
        assertFalse(server(id, "44-01"));

        click(root.findViewById(R.id.callBtn));
        waitFor(() -> "已关闭".equals(callTv.getText().toString()));
        assertFalse(server(id, "44-02"));
        click(root.findViewById(R.id.callBtn));
        waitFor(() -> "已开启".equals(callTv.getText().toString()));
        assertTrue(((Switch) root.findViewById(R.id.online2Switch)).isChecked());
        assertTrue(server(id, "44-02"));
        assertEquals("已关闭", baseTv.getText().toString());
    }

    /** J44, the server's gate: a doctor who is not certified cannot switch, is told why, and is offered the certification. */
    @Test
    public void anUncertifiedDoctorIsRefusedTheSwitch() throws Exception {
        int id = freshDoctor(false);
        View root = workspace();
        TextView baseTv = root.findViewById(R.id.baseTv);
        waitFor(() -> "已开启".equals(baseTv.getText().toString()));
        waitForAnswers(tab);
        click(root.findViewById(R.id.baseBtn));
        waitFor(() -> text(dialog()).contains("只有认证医生才能开通服务"));
        assertEquals("已开启", baseTv.getText().toString());
        assertTrue(server(id, "44-01"));
        assertTrue(withText(dialog(), "去认证") != null);
    }

    /** J45: an order in service shows with its patient, service, question and a running countdown; a tap opens its detail. */
    @Test
    public void theOrdersWaitingToBeHandledShowWithTheirCountdown() throws Exception {
        freshDoctor(true);
        String orderId = server.store().placeOrder("102", "44-01", "孩子咳嗽一周，夜里加重。");
        grab(orderId);
        View root = workspace();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View item = row(list, 0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        String shown = text(item);
        assertTrue(shown, shown.contains("张先生") && shown.contains("图文问诊") && shown.contains("孩子咳嗽一周，夜里加重。"));
        TextView clock = item.findViewById(R.id.clock);
        assertTrue(clock.getText().toString(), clock.getText().toString().matches("\\d+:\\d\\d") && !"00:00".equals(clock.getText().toString()));
        // a day's order: the minutes count on past the hour
        assertTrue(clock.getText().toString(), Integer.parseInt(clock.getText().toString().split(":")[0]) >= 1439);

        while (nextStarted() != null) {
            // what the main screen opened on its own
        }
        click(item);
        Intent next = nextStarted();
        assertTrue(started(next, OrderDetailActivity.class));
        assertEquals(orderId, next.getStringExtra("orderId"));
    }

    /** J45: with nothing to handle the list says so. */
    @Test
    public void withNoOrdersTheEmptyViewShows() throws Exception {
        freshDoctor(true);
        View root = workspace();
        waitFor(() -> text(root).contains("没有待处理的订单"));
    }

    /** The workspace's buttons open the grab list, the order history, the patients and the service settings. */
    @Test
    public void theWorkspaceButtonsOpenTheirScreens() throws Exception {
        freshDoctor(true);
        View root = workspace();
        while (nextStarted() != null) {
            // what the main screen opened on its own
        }
        click(root.findViewById(R.id.orderBtn));
        assertTrue(started(nextStarted(), WaitOrderActivity.class));
        click(root.findViewById(R.id.my_order));
        assertTrue(started(nextStarted(), HistoryOrderActivity.class));
        click(root.findViewById(R.id.my_patient));
        assertTrue(started(nextStarted(), MyPatientActivity.class));
        click(root.findViewById(R.id.mode_set));
        assertTrue(started(nextStarted(), ModeSetActivity.class));
    }

    /** J52: 说明 opens the share board; 微信 fetches the invitation and opens WeChat, or says WeChat is missing. */
    @Test
    public void theDoctorSharesTheServiceToWeChat() throws Exception {
        freshDoctor(true);
        View root = workspace();
        click(root.findViewById(R.id.readme));
        click(withText(dialog(), "微信"));
        waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        click(root.findViewById(R.id.readme));
        click(withText(dialog(), "朋友圈"));
        waitFor(() -> "正在打开微信...".equals(ShadowToast.getTextOfLatestToast()));
    }
}
