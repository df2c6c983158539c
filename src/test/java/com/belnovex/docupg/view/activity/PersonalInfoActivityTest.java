/*
 * Robolectric tests drive the 我的资料 screen against the test server through the JsonObject that
 * freshDoctor returns; the tests read that object again after acting to see what the server now
 * holds. The helper open starts the screen and returns only once the nickname field shows the
 * stored nickname, so each test edits a loaded form. Each test then changes fields or taps rows
 * and checks the toasts, whether the screen closes, the member's saved fields or the next screen
 * started.
 */
package com.belnovex.docupg.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.belnovex.docupg.MineTestCase;
import com.belnovex.docupg.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** J58: edit nickname, sex and avatar on 我的资料 (PersonalInfoActivity), and the nickname rules. */
public class PersonalInfoActivityTest extends MineTestCase {

    /**
     * The member object is passed in only to know which nickname marks the end of loading.
     */
    private static PersonalInfoActivity open(JsonObject me) throws Exception {
        PersonalInfoActivity screen = Robolectric.buildActivity(PersonalInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class)).setup().get();
        EditText nick = screen.findViewById(R.id.nickName);
        // Without this wait, the test could type into the field before the loaded values arrive
        // and overwrite it.
        waitFor(() -> me.get("nickname").getAsString().equals(nick.getText().toString()));
        return screen;
    }

    /** J58: a new nickname, female and a picked avatar are saved on the server. */
    @Test
    public void savesNicknameSexAndAvatar() throws Exception {
        JsonObject me = freshDoctor("59-04", "0.00");
        String oldHead = me.get("headimg").getAsString();
        PersonalInfoActivity screen = open(me);
        assertEquals(me.get("mobile").getAsString(), text(screen.findViewById(R.id.tvMobile)));
        assertEquals("已认证", text(screen.findViewById(R.id.status)));

        click(screen.findViewById(R.id.imgLy));
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Answers the picker as a gallery would, with a local picture file, so no real chooser is
        // needed.
        Shadows.shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture("avatar"))));
        ((EditText) screen.findViewById(R.id.nickName)).setText("周医生");
        click(screen.findViewById(R.id.rbFemale));
        click(screen.findViewById(R.id.btnSubmit));

        waitFor(screen::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals("周医生", me.get("nickname").getAsString());
        // Tapping rbFemale is expected to save the sex code 12-02.
        assertEquals("12-02", me.get("sexCd").getAsString());
        String head = me.get("headimg").getAsString();
        assertNotEquals(oldHead, head);
        // A new path under /files/ shows the picked picture reached the server rather than the old
        // avatar staying.
        assertTrue(head.startsWith("/files/"));
    }

    /** J58 rules: empty, spaces, the app's own names and line breaks are refused before any request. */
    @Test
    public void refusesNicknamesAgainstTheRules() throws Exception {
        JsonObject me = freshDoctor("59-04", "0.00");
        String was = me.get("nickname").getAsString();
        PersonalInfoActivity screen = open(me);
        EditText nick = screen.findViewById(R.id.nickName);
        // Each pair holds a refused nickname and the toast it must raise.
        String[][] cases = {{"", "请输入昵称"}, {"周 医生", "昵称不能带有空格符号"}, {"良医聚周", "昵称不能带有“良医聚”字眼"},
                {"医声周", "昵称不能带有“医声”字眼"}, {"周\n医生", "昵称不能带有换行符号"}};
        for (String[] c : cases) {
            nick.setText(c[0]);
            click(screen.findViewById(R.id.btnSubmit));
            // The input is the assertion message, so a failure names the case that slipped
            // through.
            assertEquals(c[0], c[1], toast());
        }
        waitFor(() -> true);
        assertFalse(screen.isFinishing());
        // The unchanged stored nickname and the open screen show none of the five attempts was
        // saved.
        assertEquals(was, me.get("nickname").getAsString());
    }

    /** J58 → J59 / J61: the certification row opens the form before the profile is filled, else my certification. */
    @Test
    public void certificationRowFollowsTheState() throws Exception {
        // State 59-01 has no profile filled yet, so the row must open EditInfoActivity.
        PersonalInfoActivity screen = open(freshDoctor("59-01", "0.00"));
        click(screen.findViewById(R.id.layoutCertification));
        assertEquals(EditInfoActivity.class.getName(), screenOf(nextStarted()));

        // State 59-03 is under review and leads to MyCertificationActivity instead.
        screen = open(freshDoctor("59-03", "0.00"));
        assertEquals("认证审核中", text(screen.findViewById(R.id.status)));
        click(screen.findViewById(R.id.layoutCertification));
        assertEquals(MyCertificationActivity.class.getName(), screenOf(nextStarted()));
    }
}
