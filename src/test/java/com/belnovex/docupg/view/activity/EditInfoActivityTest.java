/*
 * Walks step 1 of doctor certification against the test server, where me is the member row the
 * server updates. open sets the real name and waits for the form to show it. pickFirst and
 * nextItem work the form's wheel pickers, and follow builds each screen the form starts from the
 * intent that started it. The tests check what reaches the server and which message each
 * incomplete field produces.
 */
package com.belnovex.docupg.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belnovex.docupg.MineTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.model.requestBody.FillMemberInfoRequest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J59: doctor certification step 1 of 2, the professional info (EditInfoActivity with
 * SearchHospitalActivity, HospitalEditActivity, InputTextActivity and ResumeActivity).
 */
public class EditInfoActivityTest extends MineTestCase {

    /** A doctor who filled in only the real name (59-01), on step 1. */
    private static EditInfoActivity open(JsonObject me) throws Exception {
        // The name is written while holding the store's monitor, because me is the object the
        // server later updates, as the asserts on me after submit show.
        synchronized (server.store()) {
            me.addProperty("realname", "周明");
        }
        EditInfoActivity screen = Robolectric.buildActivity(EditInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditInfoActivity.class)).setup().get();
        // The name set above appearing on screen shows the profile has loaded, so later steps
        // start from a filled form.
        waitFor(() -> "周明".equals(text(screen.findViewById(R.id.realName))));
        return screen;
    }

    /** Taps the row, waits for its picker and confirms the first choice(s). */
    private static void pickFirst(Activity screen, int row) throws Exception {
        // Clearing Robolectric's record of dialogs lets the wait below succeed only on a picker
        // this tap opens.
        ShadowDialog.reset();
        click(screen.findViewById(row));
        waitFor(() -> withText(dialog(), "确定") != null);
        click(withText(dialog(), "确定"));
    }

    /** Turns the open picker's wheel on by one item, as a finger taps just below its middle. */
    static void nextItem() {
        View window = dialog();
        // The wheel is found by position, not by id: the second child of the 确定 button's
        // grandparent, then that child's first child. A change to the picker's layout breaks this
        // lookup.
        View wheel = ((ViewGroup) ((ViewGroup) withText(window, "确定").getParent().getParent()).getChildAt(1)).getChildAt(0);
        settle(window);
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        float x = at[0] + wheel.getWidth() / 2f;
        // The tap lands at 0.7 of the wheel's height. For a wheel at y 100 with height 200, that
        // is y 240, 40 px below the centre line at 200.
        float y = at[1] + wheel.getHeight() * 0.7f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap rather than a drag.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens the screen the app started last, as started. */
    private static <A extends Activity> A follow(Class<A> screen) throws Exception {
        // Building from the intent waitForStart returns keeps the extras the form put on it.
        return Robolectric.buildActivity(screen, waitForStart(screen)).setup().get();
    }

    /** J59: area, title, hospital, department (again after another hospital), 擅长, biography and photo reach the server; step 2 opens. */
    @Test
    public void fillsTheProfessionalInfoAndGoesToStep2() throws Exception {
        JsonObject me = freshDoctor("59-01", "0.00");
        EditInfoActivity screen = open(me);

        // Confirming the first option of each picker gives the first area and the first title,
        // which the asserts below spell out.
        pickFirst(screen, R.id.layoutArea);
        assertEquals("北京,北京市", text(screen.findViewById(R.id.tvArea)));
        pickFirst(screen, R.id.layoutJobTitle);
        assertEquals("主任医师", text(screen.findViewById(R.id.tvJobTitle)));

        click(screen.findViewById(R.id.layoutHospital));
        SearchHospitalActivity search = follow(SearchHospitalActivity.class);
        RecyclerView hospitals = search.findViewById(R.id.recyclerView);
        waitFor(() -> hospitals.getAdapter().getItemCount() == 3);  // 其他 + the two in 北京
        // Row 0 is 其他, so row 1 is the first listed Beijing hospital.
        click(row(hospitals, 1));
        assertTrue(search.isFinishing());
        assertEquals("北京协和医院", text(screen.findViewById(R.id.tvHospital)));
        ShadowDialog.reset();
        // The click is repeated on each poll until a dialog with 确定 shows.
        waitFor(() -> {  // the departments come once the hospital's list is in
            click(screen.findViewById(R.id.layoutDepart));
            return withText(dialog(), "确定") != null;
        });
        click(withText(dialog(), "确定"));
        assertEquals("心血管内科", text(screen.findViewById(R.id.tvDepart)));
        // another hospital: its own departments are offered and the one chosen is kept
        click(screen.findViewById(R.id.layoutHospital));
        RecyclerView others = follow(SearchHospitalActivity.class).findViewById(R.id.recyclerView);
        waitFor(() -> others.getAdapter().getItemCount() == 3);
        click(row(others, 2));
        assertEquals("北京大学第一医院", text(screen.findViewById(R.id.tvHospital)));
        waitForAnswers(screen);
        ShadowDialog.reset();
        click(screen.findViewById(R.id.layoutDepart));
        // Picking the item after the first gives 骨科. This shows the picker now holds the second
        // hospital's departments and that the choice made there is kept.
        nextItem();
        click(withText(dialog(), "确定"));
        assertEquals("骨科", text(screen.findViewById(R.id.tvDepart)));

        click(screen.findViewById(R.id.goodAtLy));
        InputTextActivity goodAt = follow(InputTextActivity.class);
        ((EditText) goodAt.findViewById(R.id.edittext)).setText("冠心病介入");
        click(goodAt.findViewById(R.id.txt_right));
        assertEquals("冠心病介入", text(screen.findViewById(R.id.goodAt)));

        click(screen.findViewById(R.id.doctorBriefLy));
        ResumeActivity resume = follow(ResumeActivity.class);
        ((EditText) resume.findViewById(R.id.practisingExperience)).setText("十年临床");
        click(resume.findViewById(R.id.txt_right));

        click(screen.findViewById(R.id.imgLy));
        // Answers the image chooser the imgLy tap started, returning a local file as the chosen
        // photo.
        Shadows.shadowOf(screen).receiveResult(nextStarted(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture("photo"))));
        click(screen.findViewById(R.id.btnSubmit));

        // Submitting starts step 2. The request built on this screen travels as a serializable
        // extra.
        Intent step2 = waitForStart(CertificationActivity.class);
        FillMemberInfoRequest sent = (FillMemberInfoRequest) step2.getSerializableExtra("fillMemberInfoRequest");
        assertEquals("57-01", sent.getMbrTpCd());
        // The server row now holds the picked codes and texts. The uploaded photo's path starts
        // with /files/, and authStCd has moved from 59-01 to 59-02.
        assertEquals("周明", me.get("realname").getAsString());
        assertEquals("1101", me.get("cityCd").getAsString());
        assertEquals("58-01", me.get("doctorLvlCd").getAsString());
        assertEquals("2", me.get("hospitalId").getAsString());
        assertEquals("S0202", me.get("sectionSmlTpCd").getAsString());
        assertEquals("冠心病介入", me.get("resume").getAsString());
        assertEquals("十年临床", me.get("practisingExperience").getAsString());
        assertTrue(me.get("realHeadimg").getAsString().startsWith("/files/"));
        assertEquals("59-02", me.get("authStCd").getAsString());
    }

    /** J59: a hospital not in the list is typed in (其他 → HospitalEditActivity), and an empty one is refused. */
    @Test
    public void aHospitalNotListedIsTypedIn() throws Exception {
        EditInfoActivity screen = open(freshDoctor("59-01", "0.00"));
        pickFirst(screen, R.id.layoutArea);
        click(screen.findViewById(R.id.layoutHospital));
        SearchHospitalActivity search = follow(SearchHospitalActivity.class);
        RecyclerView hospitals = search.findViewById(R.id.recyclerView);
        waitFor(() -> hospitals.getAdapter().getItemCount() == 3);
        // Row 0 is 其他, which opens the editor for a hospital that is not listed.
        click(row(hospitals, 0));
        HospitalEditActivity typed = follow(HospitalEditActivity.class);
        // Confirming with an empty field gives a toast and leaves the editor open.
        click(typed.findViewById(R.id.txt_right));
        assertEquals("请填写内容", toast());
        ((EditText) typed.findViewById(R.id.edit)).setText("朝阳社区医院");
        click(typed.findViewById(R.id.txt_right));
        assertTrue(typed.isFinishing());
        assertEquals("朝阳社区医院", text(screen.findViewById(R.id.tvHospital)));
    }

    /** J59 rules: each missing item is named before anything is sent, in the form's order. */
    @Test
    public void refusesAnIncompleteForm() throws Exception {
        JsonObject me = freshDoctor("59-01", "0.00");
        EditInfoActivity screen = open(me);
        // Each submit stops at the first failing check: a space in the name, then the city, then
        // the photo. A hospital tap without a city is refused as well.
        EditText name = screen.findViewById(R.id.realName);
        name.setText("周 明");
        click(screen.findViewById(R.id.btnSubmit));
        assertEquals("姓名不能带有空格符号", toast());
        name.setText("周明");
        click(screen.findViewById(R.id.btnSubmit));
        assertEquals("请选择城市", toast());
        click(screen.findViewById(R.id.layoutHospital));
        assertEquals("请先选择城市", toast());
        pickFirst(screen, R.id.layoutArea);
        click(screen.findViewById(R.id.btnSubmit));
        assertEquals("请选择职业头像", toast());
        // No screen was started and authStCd is still 59-01, so the failed submits sent nothing.
        assertNull(nextStarted());
        assertEquals("59-01", me.get("authStCd").getAsString());
    }
}
