/*
 * Writes an e-prescription from the consultation chat and reads it back from the patient-info
 * screen, with both screens opened from pushes that carry the same order id. The writer first
 * refuses an empty diagnosis, then submits, shows 提交成功 and finishes. The patient-info list shows
 * the patient's age in its first row and the prescription in its second, and that row reopens
 * ActEditPrescribe read-only under the title 处方详情.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belnovex.docupg.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * U10: write an e-prescription from the old consultation chat's 开处方 (the chat opened by a push
 * that names it and the consultation), then view it from the old patient-info screen.
 */
public class ActEditPrescribeTest extends OldScreens {

    /** U10: 开处方 in the chat → diagnosis + prescription → 提交成功; the patient-info screen (the patient's age) then shows it read-only. */
    @Test
    public void aPrescriptionWrittenInTheChatIsKeptAndShown() throws Exception {
        // The returned order id is passed to both screens as cstConsultInfoId.
        String orderId = takenConsultation("咳嗽一周");
        serveChatService();
        ActWebSocket chat = Robolectric.buildActivity(ActWebSocket.class,
                fromPush(ActWebSocket.class, "cstConsultInfoId", orderId)).setup().get();
        click(chat.findViewById(R.id.tvPrescribe));
        Intent next = nextStarted();
        assertTrue(started(next, ActEditPrescribe.class));
        ActEditPrescribe write = Robolectric.buildActivity(ActEditPrescribe.class, next).setup().get();
        // The patient's name loads asynchronously; the form is only used once it is shown.
        waitFor(() -> "张三".equals(((TextView) write.findViewById(R.id.tvName)).getText().toString()));
        waitForAnswers(write);
        click(write.findViewById(R.id.btnSubmit));
        // Submitting before any field is filled must stop at the diagnosis check.
        assertEquals("请输入初步诊断结果!", ShadowToast.getTextOfLatestToast());
        type(write, R.id.edtDiagnosis, "急性支气管炎");
        type(write, R.id.edtPrescripbe, "氨溴索口服液 10ml tid");
        tapText(write.getWindow().getDecorView(), "提交");
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(write.isFinishing());

        // A fresh screen, so its content comes from the server rather than from the writer's
        // state.
        ActPatientInfo info = Robolectric.buildActivity(ActPatientInfo.class,
                fromPush(ActPatientInfo.class, "cstConsultInfoId", orderId)).setup().get();
        RecyclerView list = info.findViewById(R.id.recyclerView);
        // Row 1 existing means both the patient row and the prescription row have loaded.
        waitFor(() -> row(list, 1) != null);
        assertEquals("45岁", ((TextView) row(list, 0).findViewById(R.id.tvAge)).getText().toString());
        click(row(list, 1));
        Intent view = nextStarted();
        assertTrue(started(view, ActEditPrescribe.class));
        ActEditPrescribe shown = Robolectric.buildActivity(ActEditPrescribe.class, view).setup().get();
        // The reopened screen reloads the saved diagnosis, so the wait covers that request.
        waitFor(() -> "急性支气管炎".equals(((TextView) shown.findViewById(R.id.edtDiagnosis)).getText().toString()));
        assertEquals("氨溴索口服液 10ml tid", ((TextView) shown.findViewById(R.id.edtPrescripbe)).getText().toString());
        assertEquals("处方详情", ((TextView) shown.findViewById(R.id.toolbarTitle)).getText().toString());
    }
}
