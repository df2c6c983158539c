/*
 * Tests viewing and resubmitting a doctor's certification through the screens, against the fake
 * server of MineTestCase. certifiedDoctor writes the accepted profile fields and document paths
 * straight into the store's member object, so the screens load them from there. open builds
 * MyCertificationActivity and waits for its 修改 action. The first test changes department, hospital
 * and selfie, then checks what the store holds under audit against the live fields. The second
 * checks that a msgId extra marks that message read.
 */
package com.belnovex.docupg.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.belnovex.docupg.MineTestCase;
import com.belnovex.docupg.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;

/** J61: view or change my certification (MyCertificationActivity, ChangeCertificationActivity). */
public class MyCertificationActivityTest extends MineTestCase {

    /** A certified doctor with the data and documents the review accepted. */
    private static JsonObject certifiedDoctor() throws Exception {
        // me is the store's own member object: the test later reads authStCd and audit from it
        // after the server has written them.
        JsonObject me = freshDoctor("59-04", "0.00");
        // The edits are made while holding the store's monitor, as one step with respect to other
        // code that locks the store.
        synchronized (server.store()) {
            // hospitalId 1 is shown as 北京协和医院 and S0101 as 心血管内科 below; the selfie path returns
            // later as the second entry of the resubmitted list.
            String[][] data = {{"realname", "周明"}, {"mbrTpCd", "57-01"}, {"doctorLvlCd", "58-01"}, {"provinceCd", "11"},
                    {"cityCd", "1101"}, {"hospitalId", "1"}, {"sectionTpCd", "S01"}, {"sectionSmlTpCd", "S0101"},
                    {"resume", "冠心病介入"}, {"realHeadimg", "/files/seed-real-9.png"}, {"certificate", "/files/seed-cert-9.png"},
                    {"industrialCtf", "/files/seed-ctf-9.png"}, {"selfie", "/files/seed-selfie-9.png"}};
            for (String[] kv : data) {
                me.addProperty(kv[0], kv[1]);
            }
        }
        return me;
    }

    private static MyCertificationActivity open() throws Exception {
        MyCertificationActivity screen = Robolectric.buildActivity(MyCertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCertificationActivity.class)).setup().get();
        // 修改 appears in the toolbar's right text once the certification has loaded, so callers can
        // read the fields safely after this.
        waitShown(() -> "修改".equals(text(screen.findViewById(R.id.txt_right))));
        return screen;
    }

    /**
     * J61: my certification shows the data and each document group; 修改 offers every department
     * (no hospital asked yet), then another hospital's own, and resubmits with them and a new picture for review.
     */
    @Test
    public void showsMyCertificationAndResubmitsAChange() throws Exception {
        JsonObject me = certifiedDoctor();
        MyCertificationActivity mine = open();
        waitShown(() -> "周明".equals(text(mine.findViewById(R.id.realName))));
        assertEquals("北京协和医院", text(mine.findViewById(R.id.tvHospital)));
        assertEquals("医师资格证书", text(mine.findViewById(R.id.imgTitle1)));
        // One item per stored document path in each group.
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.recyclerView2)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.recyclerView3)).getAdapter().getItemCount());

        // 修改 starts ChangeCertificationActivity; waitForStart returns that recorded intent, which
        // is then built by hand.
        tapText(mine.getWindow().getDecorView(), "修改");
        ChangeCertificationActivity change = Robolectric.buildActivity(ChangeCertificationActivity.class,
                waitForStart(ChangeCertificationActivity.class)).setup().get();
        waitShown(() -> "心血管内科".equals(text(change.findViewById(R.id.tvDepart))));
        waitForAnswers(change);
        click(change.findViewById(R.id.layoutDepart));
        // Moves the department picker on by one item, so 确定 picks the entry after 心血管内科, 呼吸内科.
        EditInfoActivityTest.nextItem();
        click(withText(dialog(), "确定"));
        assertEquals("呼吸内科", text(change.findViewById(R.id.tvDepart)));
        // another hospital: the department is chosen from its own list
        click(change.findViewById(R.id.layoutHospital));
        // The hospital search is built from the intent the tap started; its row 2 is the third
        // hospital, 北京大学第一医院, stored as hospitalId 2.
        RecyclerView hospitals = Robolectric.buildActivity(SearchHospitalActivity.class,
                waitForStart(SearchHospitalActivity.class)).setup().get().findViewById(R.id.recyclerView);
        waitFor(() -> hospitals.getAdapter().getItemCount() == 3);
        click(row(hospitals, 2));
        assertEquals("北京大学第一医院", text(change.findViewById(R.id.tvHospital)));
        waitForAnswers(change);
        // The department list now comes from the new hospital; confirming without moving takes its
        // first entry, 骨科, which is sent as S0202.
        click(change.findViewById(R.id.layoutDepart));
        click(withText(dialog(), "确定"));
        assertEquals("骨科", text(change.findViewById(R.id.tvDepart)));
        RecyclerView selfies = change.findViewById(R.id.recyclerView3);
        assertEquals(2, selfies.getAdapter().getItemCount());  // the saved one and the add button
        // Tapping the add slot starts a picker; receiveResult hands back a file URI as if a
        // picture had been chosen.
        click(row(selfies, 1).findViewById(R.id.fiv));
        Shadows.shadowOf(change).receiveResult(nextStarted(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture("newbadge"))));
        pastTheDoubleTapGuard();
        tapText(change.getWindow().getDecorView(), "提交");

        // A successful submit finishes the change screen and opens ReviewCompletedActivity, and
        // the server moves authStCd to 59-03.
        waitFor(change::isFinishing);
        assertEquals(ReviewCompletedActivity.class.getName(), screenOf(nextStarted()));
        assertEquals("59-03", me.get("authStCd").getAsString());
        // The selfie list is sent comma-separated with the new upload first and the saved path
        // second, so its length is 2.
        String[] sent = me.getAsJsonObject("audit").get("selfie").getAsString().split(",");
        assertEquals(2, sent.length);
        assertEquals("/files/seed-selfie-9.png", sent[1]);
        assertEquals("S0202", me.getAsJsonObject("audit").get("sectionSmlTpCd").getAsString());
        assertEquals("2", me.getAsJsonObject("audit").get("hospitalId").getAsString());
        // Documents that were not touched are resent unchanged in the audit copy.
        assertEquals("/files/seed-cert-9.png", me.getAsJsonObject("audit").get("certificate").getAsString());
        assertEquals("/files/seed-cert-9.png", me.get("certificate").getAsString());  // live data stays until the review
    }

    /** J61 (from a push): opening it with the message's id marks that message read. */
    @Test
    public void openedFromTheResultMessageMarksItRead() throws Exception {
        JsonObject me = certifiedDoctor();
        server.store().setAuthState(me.get("id").getAsInt(), "59-04");
        // The loop keeps the last message row for this member, the one the test then opens the
        // screen with.
        JsonObject msg = null;
        for (JsonObject m : server.store().rows("messages")) {
            if (m.get("memberId").getAsInt() == me.get("id").getAsInt()) {
                msg = m;
            }
        }
        String msgId = msg.get("msgId").getAsString();
        // No wait for the screen to show; the check is only on the store.
        Robolectric.buildActivity(MyCertificationActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyCertificationActivity.class).putExtra("msgId", msgId)).setup();
        // Polls the messages rows until the one with this msgId has read 1; while that row is
        // missing the poll keeps returning false.
        waitFor(() -> {
            for (JsonObject m : server.store().rows("messages")) {
                if (msgId.equals(m.get("msgId").getAsString())) {
                    return m.get("read").getAsInt() == 1;
                }
            }
            return false;
        });
    }
}
