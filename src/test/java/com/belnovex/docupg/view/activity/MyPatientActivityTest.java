/*
 * Walks from the doctor's patient list to a patient's health record and on to the page of one
 * consultation, with its picture. The first test places two orders for visitor 102, finishes the
 * older one and leaves the newer one grabbed, so both belong to one patient. Each following screen
 * is built from the intent the previous tap started, and the test checks the extras it carries.
 * The second test checks the empty state of the patient list.
 */
package com.belnovex.docupg.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static com.belnovex.docupg.ConsultFixture.finish;
import static com.belnovex.docupg.ConsultFixture.freshDoctor;
import static com.belnovex.docupg.ConsultFixture.grab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J50: my patients (MyPatientActivity, the workspace's 我的患者), a patient's health record
 * (HealthRecordActivity) and the pages of their consultations (HealthRecordDetailList).
 */
public class MyPatientActivityTest extends AppTestCase {

    /** J50: from the patient list to the record of their consultations (each with its day), to one consultation with its summary and picture. */
    @Test
    public void theDoctorReadsAPatientsHealthRecord() throws Exception {
        freshDoctor(true);
        String older = server.store().placeOrder("102", "44-01", "反复发热三天。");
        grab(older);
        finish(older);
        String newer = server.store().placeOrder("102", "44-01", "退热后仍咳嗽。");
        grab(newer);

        // Both orders are from visitor 102, so the list should show a single patient row.
        MyPatientActivity patients = Robolectric.buildActivity(MyPatientActivity.class, new Intent()).setup().get();
        RecyclerView list = patients.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Lets queued main-looper work run so the rows are bound before their text is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View patient = row(list, 0);
        assertTrue(text(patient), text(patient).contains("张小宝 男 6岁") && text(patient).contains("子女"));
        // Drains intents started so far, so the one read after the tap is the tap's.
        while (nextStarted() != null) {
            // nothing else
        }
        click(patient);
        Intent recordIntent = nextStarted();
        assertTrue(started(recordIntent, HealthRecordActivity.class));
        assertEquals("102", recordIntent.getStringExtra("visitorId"));

        HealthRecordActivity record = Robolectric.buildActivity(HealthRecordActivity.class, recordIntent).setup().get();
        RecyclerView issues = record.findViewById(R.id.recyclerView);
        // The record lists consultations newest first: row 0 holds the newer order.
        waitFor(() -> issues.getAdapter().getItemCount() >= 2);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(text(row(issues, 0)).contains("退热后仍咳嗽。"));
        // The day is formatted from the order's creation time in milliseconds, in local time.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(order(newer).get("crtTm").getAsLong()));
        assertTrue(text(row(issues, 0)), text(row(issues, 0)).contains(day));
        // Compares the on-screen y positions of the 健康档案 title and the list, so the title must be
        // above the rows.
        int[] title = new int[2];
        int[] rows = new int[2];
        withText(record.getWindow().getDecorView(), "健康档案").getLocationOnScreen(title);
        issues.getLocationOnScreen(rows);
        assertTrue("J50: the title bar is at the top", title[1] < rows[1]);
        // The older consultation is looked up by its text; at must be above 0 because the newer
        // one is row 0.
        int at = -1;
        for (int i = 0; i < issues.getAdapter().getItemCount(); i++) {
            if (text(row(issues, i)).contains("反复发热三天。")) {
                at = i;
            }
        }
        assertTrue(at > 0);
        click(row(issues, at));
        Intent pagesIntent = nextStarted();
        assertTrue(started(pagesIntent, HealthRecordDetailList.class));
        // The row index is passed as position, and the pager must open on that page.
        assertEquals(at, pagesIntent.getIntExtra("position", -1));

        HealthRecordDetailList pages = Robolectric.buildActivity(HealthRecordDetailList.class, pagesIntent).setup().get();
        ViewPager pager = pages.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(at, pager.getCurrentItem());
        // The pager can hold several page fragments, so the page is picked by its text, not by
        // index.
        Fragment page = pages.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && text(f.getView()).contains("反复发热三天。")).findFirst().get();
        RecyclerView pictures = page.getView().findViewById(R.id.recyclerView);
        assertEquals(1, pictures.getAdapter().getItemCount());
        click(row(pictures, 0));
        // Tapping the one picture shows a dialog containing the enlarged image view.
        Dialog big = ShadowDialog.getLatestDialog();
        assertTrue(big.isShowing() && big.findViewById(R.id.bigImg) != null);
    }

    /** J50: a doctor without consultations has no patients and is told so. */
    @Test
    public void withoutConsultationsThereAreNoPatients() throws Exception {
        freshDoctor(true);
        MyPatientActivity patients = Robolectric.buildActivity(MyPatientActivity.class, new Intent()).setup().get();
        // With no consultations the list is empty and shows this notice.
        waitFor(() -> text(patients.findViewById(android.R.id.content)).contains("暂无患者关注或咨询"));
    }
}
