package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J15: tapping a push notification (UmengPushActivity) opens the app, or the screen the push names, with its extras. */
public class UmengPushActivityTest extends AppTestCase {

    private UmengPushActivity tap(JSONObject body, JSONObject extra) throws Exception {
        JSONObject push = new JSONObject().put("body", body);
        if (extra != null) {
            push.put("extra", extra);
        }
        return Robolectric.buildActivity(UmengPushActivity.class, new Intent().putExtra("body", push.toString())).setup().get();
    }

    // J15: "go_app" opens the main screen with the push's extras; action goWork shows the workspace tab.
    @Test
    public void j15_aGoAppPushOpensTheMainScreenOnTheWorkspace() throws Exception {
        logIn("13800000001");
        UmengPushActivity push = tap(new JSONObject().put("after_open", "go_app"), new JSONObject().put("action", "goWork"));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), screenOf(main));
        assertEquals("goWork", main.getStringExtra("action"));
        assertTrue(push.isFinishing());

        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        waitFor(() -> ((ViewPager) screen.findViewById(R.id.mViewPager)).getCurrentItem() == 1);
    }

    // J15: a push naming a screen opens the main screen, then that screen with the extras.
    @Test
    public void j15_aPushNamingAScreenOpensItOverTheMainScreen() throws Exception {
        UmengPushActivity push = tap(new JSONObject().put("after_open", "go_activity").put("activity", MsgListActivity.class.getName()),
                new JSONObject().put("title", "系统消息").put("bType", "XT"));
        Intent named = nextStarted();
        assertEquals(MsgListActivity.class.getName(), screenOf(named));
        assertEquals("XT", named.getStringExtra("bType"));
        assertEquals("系统消息", named.getStringExtra("title"));
        assertEquals(MainActivity.class.getName(), screenOf(nextStarted()));
        assertTrue(push.isFinishing());
    }

    // J15 error path: a push naming no such screen still opens the main screen, and nothing else.
    @Test
    public void aPushNamingNoSuchScreenOpensOnlyTheMainScreen() throws Exception {
        tap(new JSONObject().put("after_open", "go_activity").put("activity", "com.belnovex.docupg.view.activity.NoSuchActivity"), null);
        assertEquals(MainActivity.class.getName(), screenOf(nextStarted()));
        assertNull(nextStarted());
    }
}
