/*
 * Drives the consultation-settings screen end to end under Robolectric and checks what the fake
 * server stored. openFromWorkspace starts the main activity and switches to the second bottom tab.
 * It waits until the workspace shows its service as on, then taps the settings entry and builds
 * ModeSetActivity from the intent that tap started. The tests edit fields, save and read the
 * member's consultSets back through set and checkedParm. The static workspace field is shared:
 * openFromWorkspace writes it and the first test reads it again after saving, so openFromWorkspace
 * must run first.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.fragment.WorkSpace2Fragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.belnovex.docupg.ConsultFixture.freshDoctor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J51: set the consultation prices and durations (ModeSetActivity, from the workspace's 服务设置);
 * a price that is not a multiple of 10 is refused.
 */
public class ModeSetActivityTest extends AppTestCase {

    /**
     * Root view of the last WorkSpace2Fragment found by openFromWorkspace; it stays null until
     * that method runs and is overwritten on each call.
     */
    private static View workspace;

    /** Opens the main screen, the 工作室 tab, waits for its switches and taps 服务设置. */
    private static ModeSetActivity openFromWorkspace() throws Exception {
        // setup() takes the activity through create, start and resume, so its fragments and views
        // exist before the tab switch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(1);
        // If no fragment matches, workspace keeps its earlier value, so the lookups below depend
        // on the tab switch having attached the workspace fragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkSpace2Fragment) {
                workspace = f.getView();
            }
        }
        TextView baseTv = workspace.findViewById(R.id.baseTv);
        // baseTv is the label that later turns to 已关闭 when the base switch is turned off; waiting
        // for 已开启 means the workspace has loaded its service state.
        waitFor(() -> "已开启".equals(baseTv.getText().toString()));
        // Drains the intents the main screen recorded while starting, so the nextStarted() after
        // the tap returns the one that tap caused.
        while (nextStarted() != null) {
            // what the main screen opened on its own
        }
        click(workspace.findViewById(R.id.mode_set));
        Intent intent = nextStarted();
        assertTrue(started(intent, ModeSetActivity.class));
        // Robolectric records started activities instead of launching them, so the captured intent
        // is built into a real screen here.
        ModeSetActivity screen = Robolectric.buildActivity(ModeSetActivity.class, intent).setup().get();
        EditText callPrice = screen.findViewById(R.id.call_price);
        // The settings arrive asynchronously; without this wait the tests' first assertions would
        // race the load.
        waitFor(() -> callPrice.getText().length() > 0);
        return screen;
    }

    /**
     * Looks the member up by id in the store's members rows and returns the consultSets entry with
     * the given code. get() throws NoSuchElementException if no member has that id, and an
     * AssertionError is thrown if the code is absent. Example: set(me, "44-02") returns the entry
     * that receives the call price.
     */
    private static JsonObject set(int memberId, String consultTpCd) {
        JsonObject m = server.store().rows("members").stream().filter(x -> x.get("id").getAsInt() == memberId).findFirst().get();
        for (JsonElement e : m.getAsJsonArray("consultSets")) {
            if (consultTpCd.equals(e.getAsJsonObject().get("consultTpCd").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no service " + consultTpCd);
    }

    /**
     * Returns the consultParmId of the first option whose checked is 1, or null if none is
     * checked; it reveals which duration was saved.
     */
    private static String checkedParm(JsonObject set) {
        for (JsonElement e : set.getAsJsonArray("consultInfoParamList")) {
            if (e.getAsJsonObject().get("checked").getAsInt() == 1) {
                return e.getAsJsonObject().get("consultParmId").getAsString();
            }
        }
        return null;
    }

    /** J51: the doctor sets the call price and duration and turns the text service off; the workspace shows it at once. */
    @Test
    public void theDoctorSetsPriceDurationAndSwitches() throws Exception {
        // The returned member id is what set looks up after saving.
        int me = freshDoctor(true);
        ModeSetActivity screen = openFromWorkspace();
        View content = screen.findViewById(android.R.id.content);
        assertEquals("20元/次（15分钟）", ((TextView) screen.findViewById(R.id.quick_call_price)).getText().toString());
        assertEquals("50元/次", ((TextView) screen.findViewById(R.id.quick_price)).getText().toString());
        assertEquals("50", ((EditText) screen.findViewById(R.id.call_price)).getText().toString());
        assertEquals("30", ((EditText) screen.findViewById(R.id.base_price)).getText().toString());
        assertTrue(text(content).contains("10分钟\n20分钟\n30分钟"));

        ((EditText) screen.findViewById(R.id.call_price)).setText("80");
        // Child index 2 is the third duration chip, 30分钟 in the order checked above, which is
        // stored as C3-3.
        click(((ViewGroup) screen.findViewById(R.id.id_flowlayout)).getChildAt(2));
        click(screen.findViewById(R.id.base_switch));
        click(screen.findViewById(R.id.save_btn));
        // Success toasts and finishes the screen; waiting on isFinishing makes the store reads
        // below happen after the save.
        waitFor(() -> screen.isFinishing());
        assertEquals("设置完成", ShadowToast.getTextOfLatestToast());

        // The call set takes the typed 80 and stays online (flag 1), while the text set keeps its
        // loaded 30 but goes offline (flag 0) because its switch was tapped.
        JsonObject call = set(me, "44-02");
        assertEquals("80", call.get("consultFee").getAsString());
        assertEquals("C3-3", checkedParm(call));
        assertEquals(1, call.get("onlineOfflineFlag").getAsInt());
        JsonObject text = set(me, "44-01");
        assertEquals("30", text.get("consultFee").getAsString());
        assertEquals(0, text.get("onlineOfflineFlag").getAsInt());

        // The same workspace view from before the save; the label changing proves the workspace
        // refreshed without being reopened.
        TextView baseTv = workspace.findViewById(R.id.baseTv);
        waitFor(() -> "已关闭".equals(baseTv.getText().toString()));
    }

    /** J51: a price that is not a multiple of 10, or none, is refused and nothing is saved. */
    @Test
    public void aPriceNotAMultipleOfTenIsRefused() throws Exception {
        int me = freshDoctor(true);
        ModeSetActivity screen = openFromWorkspace();
        ((EditText) screen.findViewById(R.id.call_price)).setText("55");
        click(screen.findViewById(R.id.save_btn));
        // 55 fails the multiple-of-ten rule, so the save is refused with this toast.
        assertEquals("请设置10的整数倍价格", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.call_price)).setText("60");
        ((EditText) screen.findViewById(R.id.base_price)).setText("");
        click(screen.findViewById(R.id.save_btn));
        // With a valid call price of 60, the empty base price is now what gets refused, with a
        // different message.
        assertEquals("请设置费用", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The stored call fee is still the seeded 50, so neither refused save reached the server.
        assertEquals("50", set(me, "44-02").get("consultFee").getAsString());
    }
}
