/*
 * Walks a new doctor through the certification screen, from identity through details to the
 * real-name step, against the test server. The details step checks its inputs in order: area
 * first, hospital only after an area, then the hospital picked in ActSearchHospital, a department
 * loaded for that hospital, and a title. Saving it moves the member to 59-02 with the chosen
 * hospital, department, title and texts, and switches the title to 实名认证. The real-name step
 * refuses to submit until three pictures, each taken from the system picker, have been uploaded.
 * After that, the member reaches 59-03 with an audit record holding the name, the ID number and
 * three /files/ paths.
 */
package com.belnovex.docupg.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.fragment.FMLegalizeImg;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * U05: the old certification flow (ActLegalize opened by a push that names it): the identity step
 * goes on as 医生, the details step takes area, hospital (ActSearchHospital), department and title
 * from the server's lists and saves them (memberinfo/additional), then the real-name step takes the
 * name, the ID number and three uploaded pictures and submits them.
 */
public class ActLegalizeTest extends OldScreens {

    /** U05: identity → details (saved) → real name and pictures (submitted). */
    @Test
    public void theDetailsAreSavedAndTheRealNameStepShows() throws Exception {
        String mobile = newDoctor();
        logIn(mobile);
        ActLegalize screen = Robolectric.buildActivity(ActLegalize.class, fromPush(ActLegalize.class)).setup().get();
        TextView title = screen.findViewById(R.id.toolbarTitle);
        // The title 完善资料 marks the details step, reached after the identity step goes on by
        // itself.
        waitFor(() -> "完善资料".equals(title.getText().toString()));

        View form = screen.getWindow().getDecorView();
        // With nothing filled in, the area check fails first.
        tapText(form, "下一步");
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        // The hospital row is refused until an area is chosen, since the search depends on it.
        click((View) withText(form, "医院").getParent());
        assertEquals("请先选择地区", ShadowToast.getTextOfLatestToast());

        click((View) withText(form, "地区").getParent());
        pick();
        String area = ((TextView) screen.findViewById(R.id.tvArea)).getText().toString();
        // The chosen area is shown as levels joined by commas.
        assertTrue(area, area.contains(","));

        click((View) withText(form, "医院").getParent());
        Intent search = nextStarted();
        assertTrue(started(search, ActSearchHospital.class));
        ActSearchHospital hospitals = Robolectric.buildActivity(ActSearchHospital.class, search).setup().get();
        RecyclerView list = hospitals.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, 0) != null);
        String hospital = ((TextView) row(list, 0).findViewById(R.id.tv)).getText().toString();
        click(row(list, 0));
        // Picking a row in the search returns its name to the details screen.
        waitFor(() -> hospital.equals(((TextView) screen.findViewById(R.id.tvHospital)).getText().toString()));

        // the departments of that hospital, then the titles
        waitFor(() -> {
            click((View) withText(form, "科室").getParent());
            return withText(dialog(), "确定") != null;
        });
        pick();
        click((View) withText(form, "职称").getParent());
        pick();
        // The title picker's default choice gives 主任医师, stored below as 58-01.
        assertEquals("主任医师", ((TextView) screen.findViewById(R.id.tvJobTitle)).getText().toString());
        ((TextView) screen.findViewById(R.id.edtGoodAt)).setText("冠心病");
        ((TextView) screen.findViewById(R.id.edtDoctorBrief)).setText("从医十年");
        tapText(form, "下一步");
        // The new title means the details were saved and the real-name step is showing.
        waitFor(() -> "实名认证".equals(title.getText().toString()));

        JsonObject m = server.store().memberByMobile(mobile);
        assertEquals("57-01", m.get("mbrTpCd").getAsString());
        assertEquals("59-02", m.get("authStCd").getAsString());
        assertEquals("冠心病", m.get("resume").getAsString());
        assertEquals("从医十年", m.get("doctorBrief").getAsString());
        String saved = null;
        // Finds the hospital name by the saved hospitalId; the last match wins.
        for (JsonObject h : server.store().rows("hospitals")) {
            saved = h.get("id").getAsInt() == m.get("hospitalId").getAsInt() ? h.get("name").getAsString() : saved;
        }
        assertEquals(hospital, saved);
        assertTrue(m.get("sectionSmlTpCd").getAsString().length() > 0);
        assertEquals("58-01", m.get("doctorLvlCd").getAsString());

        // 实名认证: name, ID number and the three pictures, each chosen in the system's picker and uploaded
        View step = null;
        // The real-name step is the FMLegalizeImg fragment; its view holds the form.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            step = f instanceof FMLegalizeImg ? f.getView() : step;
        }
        ((TextView) step.findViewById(R.id.edtRealName)).setText("李明");
        ((TextView) step.findViewById(R.id.edtIdCard)).setText("110101199001011234");
        // The submit button is kept so it can be tapped again while the uploads finish.
        View submit = withText(step, "提交");
        click(submit);
        // Without pictures the submit is refused at once.
        assertEquals("请上传证件照片", ShadowToast.getTextOfLatestToast());
        ShadowActivity shadow = Shadows.shadowOf(screen);
        // One 64 by 48 PNG in the cache directory serves all three pickers.
        File picture = new File(screen.getCacheDir(), "card.png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
        for (String button : new String[]{"上传身份证", "上传医师资格证书", "上传工作证"}) {
            tapText(step, button);
            // Each button opens an ACTION_GET_CONTENT picker, answered here with the file's URI.
            ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        }
        // the form goes once the three uploads have answered
        waitFor(() -> {
            // The toast is reset before each tap so an earlier refusal is not read as the current
            // one.
            ShadowToast.reset();
            click(submit);
            return !"请上传证件照片".equals(ShadowToast.getTextOfLatestToast());
        });
        waitFor(screen::isFinishing);
        // it goes to review, as CertificationActivity sends it
        assertEquals("59-03", m.get("authStCd").getAsString());
        JsonObject audit = m.getAsJsonObject("audit");
        assertEquals("李明", audit.get("realname").getAsString());
        assertEquals("110101199001011234", audit.get("identitycard").getAsString());
        // Each picture field holds the path the server gave its upload.
        for (String k : new String[]{"identityCardImg", "certificate", "selfie"}) {
            assertTrue(k, audit.get(k).getAsString().startsWith("/files/"));
        }
    }
}
