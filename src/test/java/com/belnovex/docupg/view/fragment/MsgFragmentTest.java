package com.belnovex.docupg.view.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.activity.MainActivity;
import com.belnovex.docupg.view.activity.MsgListActivity;
import com.belnovex.docupg.view.activity.RedPacketListActivity;
import com.belnovex.docupg.view.activity.WebChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import android.content.Intent;

import static com.belnovex.docupg.ConsultFixture.freshDoctor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J53: the unread counts of the 消息 tab (MsgFragment) and the red dot on the tab (MainActivity),
 * and the tab's four entries.
 */
public class MsgFragmentTest extends AppTestCase {

    private static ActivityController<MainActivity> main;

    /** Opens the main screen as login leaves it and taps the 消息 tab. */
    private static View messages() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationBar) main.get().findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MsgFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no message tab");
    }

    private static boolean dotShown() {
        return !((ShapeBadgeItem) ReflectionHelpers.getField(main.get(), "shapeBadgeItem")).isHidden();
    }

    /** J53: an unread system message shows its title and count, and the tab its red dot; once the list was read, both go. */
    @Test
    public void unreadMessagesShowTheirCountAndTheRedDot() throws Exception {
        freshDoctor(true);
        View root = messages();
        TextView num1 = root.findViewById(R.id.num1);
        waitFor(() -> "1".equals(num1.getText().toString()) && num1.getVisibility() == View.VISIBLE);
        assertEquals("认证结果", ((TextView) root.findViewById(R.id.content1)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.num2).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.num4).getVisibility());
        assertTrue(dotShown());

        while (nextStarted() != null) {
            // what the main screen opened on its own
        }
        click(root.findViewById(R.id.btn1));
        Robolectric.buildActivity(MsgListActivity.class, nextStarted()).setup().pause().stop().destroy();
        main.pause().resume();
        waitFor(() -> num1.getVisibility() == View.GONE && !dotShown());
    }

    /** The tab's entries open the system and interaction lists, the assistant and the red packets. */
    @Test
    public void theEntriesOpenTheirScreens() throws Exception {
        freshDoctor(true);
        View root = messages();
        while (nextStarted() != null) {
            // what the main screen opened on its own
        }
        click(root.findViewById(R.id.btn1));
        Intent xt = nextStarted();
        assertTrue(started(xt, MsgListActivity.class));
        assertEquals("XT", xt.getStringExtra("bType"));
        assertEquals("系统消息", xt.getStringExtra("title"));
        click(root.findViewById(R.id.btn2));
        assertEquals("HD", nextStarted().getStringExtra("bType"));
        click(root.findViewById(R.id.btn3));
        assertTrue(started(nextStarted(), WebChatActivity.class));
        click(root.findViewById(R.id.btn4));
        assertTrue(started(nextStarted(), RedPacketListActivity.class));
    }
}
