package com.belnovex.docupg.view.activity;

import android.widget.EditText;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * U19: the doctor's summary of an order (DocSummaryActivity, opened by a push that names it with
 * the order and its team session): saved on the server, and the session told to refresh.
 */
public class DocSummaryActivityTest extends AppTestCase {

    /** U19: a summary is saved for the order, the team session gets {action: refreshMessage}, the screen closes. */
    @Test
    public void savingASummaryStoresItAndTellsTheSession() throws Exception {
        logIn("13800000001");
        String tid = order("1003").get("tid").getAsString();
        List<CustomNotification> told = new ArrayList<>();
        Observer<CustomNotification> observer = told::add;
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(observer, true);
        try {
            DocSummaryActivity screen = Robolectric.buildActivity(DocSummaryActivity.class,
                    fromPush(DocSummaryActivity.class, "orderId", "1003", "account", tid)).setup().get();
            assertEquals("0/500", text(screen.findViewById(R.id.editTextNum)));
            String summary = "发热已退，继续观察，多饮水。";
            ((EditText) screen.findViewById(R.id.editText)).setText(summary);
            assertEquals(summary.length() + "/500", text(screen.findViewById(R.id.editTextNum)));
            tapText(screen.getWindow().getDecorView(), "保存");
            waitFor(screen::isFinishing);
            assertEquals(summary, order("1003").get("doctorSummarize").getAsString());
            assertEquals(1, told.size());
            assertEquals(tid, told.get(0).getSessionId());
            assertEquals("refreshMessage", new org.json.JSONObject(told.get(0).getContent()).getString("action"));
        } finally {
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(observer, false);
        }
    }

    /** U19 rule: an empty summary is refused on the screen. */
    @Test
    public void anEmptySummaryIsRefused() throws Exception {
        logIn("13800000001");
        String saved = order("1003").get("doctorSummarize").getAsString();
        DocSummaryActivity screen = Robolectric.buildActivity(DocSummaryActivity.class,
                fromPush(DocSummaryActivity.class, "orderId", "1003", "account", "team-1003")).setup().get();
        tapText(screen.getWindow().getDecorView(), "保存");
        assertEquals("请填写总结", ShadowToast.getTextOfLatestToast());
        assertEquals("请填写总结", ((EditText) screen.findViewById(R.id.editText)).getHint().toString());
        assertFalse(screen.isFinishing());
        assertEquals(saved, order("1003").get("doctorSummarize").getAsString());
    }
}
