/*
 * Drives the doctor's chat screen under Robolectric: each test places an order in the server's
 * store, grabs it, and reaches MyTeamMessageActivity through chatFromDetail, which opens the order
 * detail and follows its button. Messages go out and come in through StandInIM under the team
 * session "team-" plus the order id. The tests then check three things: the order's state in the
 * store, the messages held for that team, and whether the send button is shown. chatFromDetail
 * needs the order to exist already and to be in the state whose button label it waits for.
 */
package com.belnovex.docupg.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.TopBarView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StandInIM;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.belnovex.docupg.ConsultFixture.finish;
import static com.belnovex.docupg.ConsultFixture.freshDoctor;
import static com.belnovex.docupg.ConsultFixture.grab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J48: chat with the patient in the order's IM team session (MyTeamMessageActivity, opened from
 * the order detail as its button builds the intent); the input is hidden once the order is closed.
 */
public class MyTeamMessageActivityTest extends AppTestCase {

    /** Opens the order detail, waits for its button to read label, taps it and opens the chat it starts. */
    private static MyTeamMessageActivity chatFromDetail(String orderId, String label) throws Exception {
        // The detail screen gets only the order id. The label the caller expects, such as 去处理 for
        // a grabbed order or 对话窗口 for a finished one, ties the tap to the state the caller set up.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        View btn = detail.findViewById(R.id.orderBtn);
        waitFor(() -> label.contentEquals(((android.widget.TextView) btn).getText()));
        // Discards every intent started so far, so the intent read after the tap is the one the
        // tap started.
        while (nextStarted() != null) {
            // nothing else
        }
        click(btn);
        Intent intent = nextStarted();
        assertTrue(started(intent, MyTeamMessageActivity.class));
        // The chat is built from the exact intent the detail screen produced, so it gets whatever
        // extras that screen put in.
        MyTeamMessageActivity chat = Robolectric.buildActivity(MyTeamMessageActivity.class, intent).setup().get();
        // the order state comes back from yOrderInfo/orderStatus
        long end = System.currentTimeMillis() + 500;
        // A half-second wall-clock wait, then 100 ms of main-looper time, give the order-state
        // reply time to arrive and its callbacks time to run before the caller looks at the input.
        waitFor(() -> System.currentTimeMillis() > end);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return chat;
    }

    private static View content(Activity a) {
        return a.findViewById(android.R.id.content);
    }

    /**
     * Depth-first search in child order that returns the first EditText found, or null when the
     * tree has none. The tests treat that first EditText as the message input.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText found = editText(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** J48: the doctor writes to the patient, the patient answers and a picture goes out; the first message starts the service. */
    @Test
    public void theDoctorChatsWithThePatient() throws Exception {
        freshDoctor(true);
        String orderId = server.store().placeOrder("101", "44-01", "血糖偏高怎么调整饮食？");
        grab(orderId);
        MyTeamMessageActivity chat = chatFromDetail(orderId, "去处理");
        // The team session id the chat uses for this order, and the key under which StandInIM
        // keeps its messages.
        String tid = "team-" + orderId;
        assertEquals("张先生的图文问诊", ((TopBarView) chat.findViewById(R.id.top_bar_view)).getTxtTitle().getText().toString());

        EditText input = editText(content(chat));
        input.setText("您好，请说说最近的空腹血糖。");
        click(withText(content(chat), "发送"));
        // The wait ends only once the store has the order in state 43-04, so the message count
        // below is read after the send has gone through.
        waitFor(() -> "43-04".equals(order(orderId).get("orderStCd").getAsString()));
        List<IMMessage> sent = StandInIM.messages(tid);
        assertEquals(1, sent.size());
        // The sender must be the accId the app keeps in Hawk.
        assertEquals(Hawk.get("accId"), sent.get(0).getFromAccount());
        assertEquals("您好，请说说最近的空腹血糖。", sent.get(0).getContent());

        // The answer is built for the same team session and fed in as if account cst201 had
        // written it. The screen shows it as "account: text".
        IMMessage answer = MessageBuilder.createTextMessage(tid, SessionTypeEnum.Team, "空腹7.5左右。");
        answer.setFromAccount("cst201");
        StandInIM.receiveMessage(answer);
        waitFor(() -> text(content(chat)).contains("cst201: 空腹7.5左右。"));

        click(withText(content(chat), "图片"));
        ShadowActivity shadow = Shadows.shadowOf(chat);
        // Picking an image goes out as ACTION_GET_CONTENT for a result. receiveResult hands back a
        // content URI in place of a gallery.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        // Three messages in order: the doctor's text, the patient's answer, then the picture. So
        // index 2 must be the image.
        waitFor(() -> StandInIM.messages(tid).size() == 3);
        assertEquals(MsgTypeEnum.image, StandInIM.messages(tid).get(2).getMsgType());
    }

    /** J48: the chat of a finished order has no input; an open chat loses it when the order closes and the server says so. */
    @Test
    public void theInputHidesWhenTheOrderIsClosed() throws Exception {
        freshDoctor(true);
        String done = server.store().placeOrder("102", "44-01", "腹泻一天。");
        grab(done);
        // Finishing the order before the detail screen opens makes its button read 对话窗口, and the
        // chat opens without a shown send button.
        finish(done);
        MyTeamMessageActivity closed = chatFromDetail(done, "对话窗口");
        assertTrue(!withText(content(closed), "发送").isShown());

        String open = server.store().placeOrder("103", "44-01", "口腔溃疡。");
        grab(open);
        MyTeamMessageActivity chat = chatFromDetail(open, "去处理");
        assertTrue(withText(content(chat), "发送").isShown());
        // The order is closed in the store first. That way, when the refreshMessage notification
        // for this team reaches the open chat, the state it finds is closed.
        finish(open);
        CustomNotification note = new CustomNotification();
        note.setSessionId("team-" + open);
        note.setSessionType(SessionTypeEnum.Team);
        note.setContent("{\"action\":\"refreshMessage\"}");
        NIMClient.getService(MsgService.class).sendCustomNotification(note);
        waitFor(() -> !withText(content(chat), "发送").isShown());
    }

    /** J48: 健康档案 in the title bar opens the patient's health record. */
    @Test
    public void theTitleBarOpensTheHealthRecord() throws Exception {
        freshDoctor(true);
        String orderId = server.store().placeOrder("102", "44-01", "湿疹。");
        grab(orderId);
        MyTeamMessageActivity chat = chatFromDetail(orderId, "去处理");
        click(((TopBarView) chat.findViewById(R.id.top_bar_view)).getTxtRight());
        Intent next = nextStarted();
        assertTrue(started(next, HealthRecordActivity.class));
        // The extra equals the first argument given to placeOrder, so the record opened belongs to
        // this order's visitor.
        assertEquals("102", next.getStringExtra("visitorId"));
    }
}
