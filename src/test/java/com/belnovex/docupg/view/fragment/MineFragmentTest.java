package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.MineTestCase;
import com.belnovex.docupg.view.activity.EditInfoActivity;
import com.belnovex.docupg.view.activity.MainActivity;
import com.belnovex.docupg.view.activity.PersonalInfoActivity;
import com.google.gson.JsonObject;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/**
 * J57 (my profile summary) and J67 (call the business-cooperation line), on the 我的 tab of the
 * main screen.
 */
public class MineFragmentTest extends MineTestCase {

    /** Opens the main screen as login leaves it and taps the 我的 tab. */
    private static View mineTab(String mobile) throws Exception {
        logIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** J57: the tab shows the doctor's name, certification state and balance from memberDetail. */
    @Test
    public void theMineTabShowsTheProfileSummary() throws Exception {
        View root = mineTab("13800000001");
        TextView name = root.findViewById(R.id.name);
        waitShown(() -> "王医生".equals(name.getText().toString()));  // data binding writes on the next frame
        ViewGroup mine = (ViewGroup) name.getParent();
        // certified: the 已认证 icon shows instead of the state text; then the balance
        assertEquals(View.GONE, mine.getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, mine.getChildAt(2).getVisibility());
        assertEquals(server.store().memberByMobile("13800000001").get("bal").getAsString(),
                ((TextView) mine.getChildAt(3)).getText().toString());
    }

    /** J57: before the profile is filled the tab shows the state in words; 认证 opens the form, the avatar my profile. */
    @Test
    public void anUnfilledProfileLeadsToTheCertificationForm() throws Exception {
        JsonObject me = freshDoctor("59-01", "0.00");
        View root = mineTab(me.get("mobile").getAsString());
        TextView name = root.findViewById(R.id.name);
        ViewGroup mine = (ViewGroup) name.getParent();
        waitShown(() -> "未完善资料".equals(((TextView) mine.getChildAt(1)).getText().toString()));
        assertEquals(View.VISIBLE, mine.getChildAt(1).getVisibility());
        assertEquals(View.GONE, mine.getChildAt(2).getVisibility());
        nextStartedClear();
        click(root.findViewById(R.id.ly_rz));
        assertEquals(EditInfoActivity.class.getName(), screenOf(nextStarted()));
        click(root.findViewById(R.id.headImg));
        assertEquals(PersonalInfoActivity.class.getName(), screenOf(nextStarted()));
    }

    /** J67: 商务合作 dials the number the server gives for BUSINESS_COOPERATION. */
    @Test
    public void businessCooperationDialsTheServersNumber() throws Exception {
        View root = mineTab("13800000001");
        TextView phone = root.findViewById(R.id.phoneNum);
        waitFor(() -> "010-00000000".equals(phone.getText().toString()));
        nextStartedClear();
        click(root.findViewById(R.id.ly_yj));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:010-00000000", dial.getDataString());
    }

    private static void nextStartedClear() {
        while (nextStarted() != null) {
            // drop what the main screen opened on its own
        }
    }
}
