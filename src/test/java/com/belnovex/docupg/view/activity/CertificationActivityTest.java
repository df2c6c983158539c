/*
 * Drives the document step of doctor certification against the test server: open builds the screen
 * with the request step 1 would hand over, addPictures feeds gallery results into one picture
 * grid, and the tests tap save and read back the member record the server holds. The first test
 * fills all three groups and follows the screens started afterwards. The second checks the toast
 * for each missing required group, first for type 57-01, then for student type 57-04. Every save
 * tap comes right after pastTheDoubleTapGuard.
 */
package com.belnovex.docupg.view.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.belnovex.docupg.MineTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.model.requestBody.FillMemberInfoRequest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J60: doctor certification step 2 of 2, the documents (CertificationActivity → ReviewCompletedActivity). */
public class CertificationActivityTest extends MineTestCase {

    /** Step 2 as step 1 opens it, with what step 1 sent. */
    private static CertificationActivity open(String mbrTpCd) throws Exception {
        // The screen reads this request from the "fillMemberInfoRequest" extra; only the member
        // type code, real name and updateType 0 are set.
        FillMemberInfoRequest sent = new FillMemberInfoRequest();
        sent.setMbrTpCd(mbrTpCd);
        sent.setRealname("周明");
        sent.setUpdateType(0);
        return Robolectric.buildActivity(CertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertificationActivity.class)
                        .putExtra("fillMemberInfoRequest", sent)).setup().get();
    }

    /** Taps the grid's add button and hands the pictures over from the gallery. */
    private static void addPictures(Activity screen, int grid, String... names) throws Exception {
        RecyclerView list = screen.findViewById(grid);
        // The grid's last row holds the add button, hence item count minus one; after pictures are
        // added the button stays last.
        click(row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.fiv));
        Intent pick = nextStarted();
        // The first name seeds the ClipData and the rest become extra items, so one gallery result
        // carries several pictures, e.g. two badge files give two items; names must not be empty.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(picture(names[0])));
        for (int i = 1; i < names.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(picture(names[i]))));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        // The result is delivered against the pick intent the screen itself started, so the screen
        // handles it as the answer to its own request.
        Shadows.shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, picked);
    }

    /** J60: the three document groups are uploaded and submitted for review; 身份审核 shows, then my certification. */
    @Test
    public void uploadsTheDocumentsAndSubmitsForReview() throws Exception {
        // The member starts at authStCd 59-02; a successful submission moves it to 59-03.
        JsonObject me = freshDoctor("59-02", "0.00");
        CertificationActivity screen = open("57-01");
        assertEquals("医师资格证书", text(screen.findViewById(R.id.imgTitle1)));
        assertEquals("执业医生证书", text(screen.findViewById(R.id.imgTitle2)));
        assertEquals("工作证", text(screen.findViewById(R.id.imgTitle3)));
        // Grid ids do not follow the title numbers: recyclerView3 takes the practice certificate,
        // recyclerView2 the third group.
        addPictures(screen, R.id.recyclerView, "qualification");
        addPictures(screen, R.id.recyclerView3, "practice");
        addPictures(screen, R.id.recyclerView2, "badge1", "badge2");
        pastTheDoubleTapGuard();
        click(screen.findViewById(R.id.save_btn));

        waitFor(screen::isFinishing);
        JsonObject audit = me.getAsJsonObject("audit");
        assertEquals("59-03", me.get("authStCd").getAsString());
        // Each audit field holds comma-joined paths, so splitting counts the uploads: 1
        // qualification, 1 practice, and 2 badges stored under "selfie".
        assertEquals(1, audit.get("certificate").getAsString().split(",").length);
        assertEquals(1, audit.get("industrialCtf").getAsString().split(",").length);
        assertEquals(2, audit.get("selfie").getAsString().split(",").length);
        // The review screen is started before the main screen, and the test reads them in that
        // order.
        Intent review = nextStarted();
        assertEquals(ReviewCompletedActivity.class.getName(), screenOf(review));
        assertEquals(MainActivity.class.getName(), screenOf(nextStarted()));

        // The completion screen is built from the same intent, and its button leads on to my
        // certification.
        ReviewCompletedActivity done = Robolectric.buildActivity(ReviewCompletedActivity.class, review).setup().get();
        click(done.findViewById(R.id.completed));
        assertEquals(MyCertificationActivity.class.getName(), screenOf(nextStarted()));
    }

    /** J60 rules: each document group the member type asks for is required; a student needs only the 学生证. */
    @Test
    public void asksForEachRequiredGroup() throws Exception {
        JsonObject me = freshDoctor("59-02", "0.00");
        CertificationActivity screen = open("57-01");
        pastTheDoubleTapGuard();
        click(screen.findViewById(R.id.save_btn));
        assertEquals("请上传医师资格证书", toast());
        addPictures(screen, R.id.recyclerView, "q");
        pastTheDoubleTapGuard();
        click(screen.findViewById(R.id.save_btn));
        assertEquals("请上传执业医生证书", toast());
        // With a required group still missing, no screen starts and the status stays 59-02.
        assertNull(nextStarted());
        assertEquals("59-02", me.get("authStCd").getAsString());

        // The same member is reused; type 57-04 relabels the third group, and only that group is
        // required.
        CertificationActivity student = open("57-04");
        assertEquals("学生证", text(student.findViewById(R.id.imgTitle3)));
        pastTheDoubleTapGuard();
        click(student.findViewById(R.id.save_btn));
        assertEquals("请上传学生证", toast());
        addPictures(student, R.id.recyclerView2, "student");
        pastTheDoubleTapGuard();
        click(student.findViewById(R.id.save_btn));
        waitFor(student::isFinishing);
        assertEquals("59-03", me.get("authStCd").getAsString());
        // Uploaded pictures are stored as server paths under /files/.
        assertTrue(me.getAsJsonObject("audit").get("selfie").getAsString().startsWith("/files/"));
    }
}
