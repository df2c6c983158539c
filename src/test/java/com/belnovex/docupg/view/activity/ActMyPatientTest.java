package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * U11: the old patient screens: my patients (opened by a push that names the list) and a
 * patient's record, the followers and a follower's family, and tagging a patient (ActEditTag,
 * opened by a push that names it and the patient).
 */
public class ActMyPatientTest extends OldScreens {

    /** A certified doctor of the test's own who has taken a consultation of 张三; returns the token. */
    private static String doctorWithPatient() throws Exception {
        takenConsultation("头痛三天");
        return Hawk.get("token");
    }

    /** U11: my patients → the patient's record with name, sex and age. */
    @Test
    public void myPatientsOpenThePatientsRecord() throws Exception {
        doctorWithPatient();
        ActMyPatient_AttentionMe_List screen = Robolectric.buildActivity(ActMyPatient_AttentionMe_List.class,
                fromPush(ActMyPatient_AttentionMe_List.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, 0) != null);
        assertEquals(1, list.getAdapter().getItemCount() - 1); // the load-more footer follows the row
        assertEquals("张三", ((TextView) row(list, 0).findViewById(R.id.tvName)).getText().toString());
        click(row(list, 0));
        Intent next = nextStarted();
        assertTrue(started(next, ActMyPatientDetail.class));
        ActMyPatientDetail detail = Robolectric.buildActivity(ActMyPatientDetail.class, next).setup().get();
        RecyclerView page = detail.findViewById(R.id.recyclerView);
        waitFor(() -> row(page, 0) != null && ((TextView) row(page, 0).findViewById(R.id.tvName)).length() > 3);
        assertEquals("姓名：张三", ((TextView) row(page, 0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("性别：男", ((TextView) row(page, 0).findViewById(R.id.tvSex)).getText().toString());
        assertEquals("年龄：45", ((TextView) row(page, 0).findViewById(R.id.tvAge)).getText().toString());
    }

    /** U11: the followers list (the screen in its followers mode) → the follower's account and family. */
    @Test
    public void followersOpenTheFollowersFamily() throws Exception {
        doctorWithPatient();
        ActMyPatient_AttentionMe_List screen = Robolectric.buildActivity(ActMyPatient_AttentionMe_List.class,
                new Intent().putExtra("isAttentionList", true)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, 0) != null);
        assertEquals("张先生", ((TextView) row(list, 0).findViewById(R.id.tvName)).getText().toString());
        click(row(list, 0));
        Intent next = nextStarted();
        assertTrue(started(next, ActAttentionMeDetail.class));
        ActAttentionMeDetail detail = Robolectric.buildActivity(ActAttentionMeDetail.class, next).setup().get();
        TextView name = detail.findViewById(R.id.tvName);
        waitFor(() -> "张先生".equals(name.getText().toString()));
        RecyclerView family = detail.findViewById(R.id.recyclerView);
        waitFor(() -> row(family, 0) != null);
        assertEquals("张三", ((TextView) row(family, 0).findViewById(R.id.tvName)).getText().toString());
    }

    /** U11: the tags chosen for the patient are saved and show in the patient's record (my patients → the record). */
    @Test
    public void chosenTagsAreSaved() throws Exception {
        String token = doctorWithPatient();
        JsonObject none = new JsonObject();
        none.addProperty("visitorId", "101");
        none.add("tagIds", new JsonArray());
        post("tagInfo/tagging", token, none);
        ActEditTag screen = Robolectric.buildActivity(ActEditTag.class, fromPush(ActEditTag.class, "visitorId", "101")).setup().get();
        ViewGroup tags = screen.findViewById(R.id.flowlayout);
        waitFor(() -> tags.getChildCount() > 1);
        String first = ((TextView) ((ViewGroup) tags.getChildAt(0)).getChildAt(0)).getText().toString();
        click(tags.getChildAt(0));
        tapText(screen.getWindow().getDecorView(), "保存");
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject record = new JsonObject();
        record.addProperty("cstConsultId", post("visitor/selectMyXCstVisitorRltnpList", token, new JsonObject())
                .getAsJsonObject("content").getAsJsonArray("xcstVisitorRltnpExpList").get(0).getAsJsonObject().get("cstConsultId").getAsString());
        JsonArray saved = post("visitor/selectXCstVisitorRltnp", token, record).getAsJsonObject("content").getAsJsonArray("tagNmList");
        assertEquals(1, saved.size());
        assertEquals(first, saved.get(0).getAsString());

        ActMyPatient_AttentionMe_List patients = Robolectric.buildActivity(ActMyPatient_AttentionMe_List.class,
                fromPush(ActMyPatient_AttentionMe_List.class)).setup().get();
        RecyclerView list = patients.findViewById(R.id.recyclerView);
        click(row(list, 0));
        ActMyPatientDetail detail = Robolectric.buildActivity(ActMyPatientDetail.class, nextStarted()).setup().get();
        RecyclerView page = detail.findViewById(R.id.recyclerView);
        waitFor(() -> first.equals(text(row(page, 0).findViewById(R.id.flowlayout))));
    }
}
