package com.belnovex.docupg.view.activity;

import android.view.View;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * U15: the best-answer request a push brings (ActConfirmAnswer, the push naming it with the
 * message id): it shows the question, who asked and the answer; the doctor accepts or declines.
 */
public class ActConfirmAnswerTest extends AppTestCase {

    /** U15: the push's question and answer show; 同意 → 操作成功, the order records the doctor's agreement. */
    @Test
    public void acceptingTheBestAnswerIsRecorded() throws Exception {
        logIn("13800000001");
        JsonObject order = order("1003");
        JsonObject patient = null;
        for (JsonObject p : server.store().rows("patients")) {
            if (p.get("visitorId").getAsString().equals(order.get("visitorId").getAsString())) {
                patient = p;
            }
        }
        int id = server.store().askBestAnswer("1003", "多喝水，注意休息，体温超过38.5度再服退烧药。");
        ActConfirmAnswer screen = Robolectric.buildActivity(ActConfirmAnswer.class,
                fromPush(ActConfirmAnswer.class, "id", String.valueOf(id))).setup().get();
        waitFor(() -> !text(screen.findViewById(R.id.tvAnswer)).isEmpty());
        assertEquals("问题:" + order.get("issu").getAsString(), text(screen.findViewById(R.id.tvQa)));
        assertEquals("提问者:" + patient.get("visitorName").getAsString(), text(screen.findViewById(R.id.tvQaFrom)));
        assertEquals("多喝水，注意休息，体温超过38.5度再服退烧药。", text(screen.findViewById(R.id.tvAnswer)));
        tapText(screen.findViewById(R.id.view_main), "同意");
        waitFor(screen::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", order("1003").get("doctorAgreeBestF").getAsString());
    }

    /** U15 error path: a push id that is not this doctor's message shows the error page, not a question nor its buttons. */
    @Test
    public void anotherDoctorsRequestIsNotShown() throws Exception {
        logIn("13800000002");
        int id = server.store().askBestAnswer("1003", "别人的问诊");
        ActConfirmAnswer screen = Robolectric.buildActivity(ActConfirmAnswer.class,
                fromPush(ActConfirmAnswer.class, "id", String.valueOf(id))).setup().get();
        waitFor(() -> screen.findViewById(R.id.view_main).getVisibility() == View.GONE
                && withText(screen.getWindow().getDecorView(), "消息不存在\n点击重试") != null);
        assertEquals("", text(screen.findViewById(R.id.tvQa)));
        assertFalse(screen.findViewById(R.id.btnConfirm).isShown() || screen.findViewById(R.id.btnCancel).isShown());
    }
}
