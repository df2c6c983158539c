package com.belnovex.docupg.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J12: a new doctor fills in the basic professional info (FillInfoActivity, SearchHospitalActivity, HospitalEditActivity). */
public class FillInfoActivityTest extends AppTestCase {

    private FillInfoActivity screen;

    private void open() {
        screen = Robolectric.buildActivity(FillInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FillInfoActivity.class)).setup().get();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void wheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Taps the field, waits for its picker (its options may come from the server), turns the first wheel and confirms.
     * The tap is repeated only when the screen refused it with a toast (the departments still loading): a tap that sent
     * a request is not, as each extra request's answer opens the picker again later, in the middle of the next pick.
     */
    private void pick(int field, int option) throws Exception {
        final Dialog before = ShadowDialog.getLatestDialog();
        final int[] toasts = {-1};
        waitFor(() -> {
            if (ShadowDialog.getLatestDialog() == before && ShadowToast.shownToastCount() != toasts[0]) {
                toasts[0] = ShadowToast.shownToastCount();
                click(screen.findViewById(field));
            }
            return ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing();
        });
        List<WheelView> found = new ArrayList<>();
        wheels(dialog(), found);
        found.get(0).setCurrentItem(option);
        tapInDialog("确定");
    }

    /** The hospital search as the hospital field opens it, showing the hospitals of the chosen city. */
    private SearchHospitalActivity searchHospital() throws Exception {
        click(screen.findViewById(R.id.tvHospital));
        Intent intent = waitForStart(SearchHospitalActivity.class);
        assertEquals("1101", intent.getStringExtra("ctCd"));
        assertEquals("11", intent.getStringExtra("pvCd"));
        return Robolectric.buildActivity(SearchHospitalActivity.class, intent).setup().get();
    }

    // J12: name, area, a hospital from the search, its department, save: the server keeps them and the screen closes.
    @Test
    public void j12_basicInfoWithAListedHospitalIsSaved() throws Exception {
        JsonObject member = Accounts.newDoctor();
        open();
        ((TextView) screen.findViewById(R.id.realName)).setText("李明");
        pick(R.id.tvArea, 0);
        assertEquals("北京,北京市", text(R.id.tvArea));

        SearchHospitalActivity search = searchHospital();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        assertTrue(withText(row(list, 1), "北京协和医院") != null);
        click(row(list, 1));
        assertTrue(search.isFinishing());
        assertEquals("北京协和医院", text(R.id.tvHospital));

        pick(R.id.tvDepart, 1);
        assertEquals("呼吸内科", text(R.id.tvDepart));
        click(screen.findViewById(R.id.save));
        waitFor(() -> screen.isFinishing());

        assertEquals("李明", member.get("realname").getAsString());
        assertEquals("11", member.get("provinceCd").getAsString());
        assertEquals("1101", member.get("cityCd").getAsString());
        assertEquals("1", member.get("hospitalId").getAsString());
        assertEquals("S0102", member.get("sectionSmlTpCd").getAsString());
        assertEquals("59-02", member.get("authStCd").getAsString());
    }

    // J12: a hospital not in the list is typed in (HospitalEditActivity) and any department can be chosen.
    @Test
    public void j12_aTypedInHospitalIsSaved() throws Exception {
        JsonObject member = Accounts.newDoctor();
        open();
        ((TextView) screen.findViewById(R.id.realName)).setText("赵敏");
        pick(R.id.tvArea, 0);
        SearchHospitalActivity search = searchHospital();
        click(row((RecyclerView) search.findViewById(R.id.recyclerView), 0));
        HospitalEditActivity edit = Robolectric.buildActivity(HospitalEditActivity.class,
                waitForStart(HospitalEditActivity.class)).setup().get();
        ((TextView) edit.findViewById(R.id.edit)).setText(" 社区卫生服务中心 ");
        click(edit.findViewById(R.id.txt_right));
        assertTrue(edit.isFinishing());
        assertEquals("社区卫生服务中心", text(R.id.tvHospital));

        pick(R.id.tvDepart, 4);
        assertEquals("骨科", text(R.id.tvDepart));
        click(screen.findViewById(R.id.save));
        waitFor(() -> screen.isFinishing());
        assertEquals("-1", member.get("hospitalId").getAsString());
        assertEquals("社区卫生服务中心", member.get("otherHospital").getAsString());
        assertEquals("S0202", member.get("sectionSmlTpCd").getAsString());
    }

    // J12 rules: the name's rules, then area, hospital and department are required before anything is sent.
    @Test
    public void saveRefusesAnIncompleteForm() throws Exception {
        JsonObject member = Accounts.newDoctor();
        open();
        String[][] names = {{"", "请输入真实姓名"}, {"李 明", "姓名不能带有空格符号"}, {"良医聚李明", "姓名不能带有“良医聚”字眼"},
                {"医声李明", "姓名不能带有“医声”字眼"}, {"李明", "请选择城市"}};
        for (String[] name : names) {
            ((TextView) screen.findViewById(R.id.realName)).setText(name[0]);
            click(screen.findViewById(R.id.save));
            assertEquals(name[1], ShadowToast.getTextOfLatestToast());
        }
        click(screen.findViewById(R.id.tvHospital));
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
        pick(R.id.tvArea, 0);
        click(screen.findViewById(R.id.save));
        assertEquals("请选择医院", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.tvDepart));
        assertEquals("请先选择医院", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("59-01", member.get("authStCd").getAsString());
    }

    // J12 rule: a medical student (57-04) gives school, major, education and year instead of a hospital.
    @Test
    public void aStudentIsAskedForTheSchoolInstead() throws Exception {
        Accounts.newDoctor();
        open();
        pick(R.id.layoutJobTitle, 3);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.speInfoLy).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.norInfoLy).getVisibility());
        ((TextView) screen.findViewById(R.id.realName)).setText("王小明");
        pick(R.id.tvArea, 0);
        click(screen.findViewById(R.id.save));
        assertEquals("请填写您的学校", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.schoolName)).setText("北京医学院");
        ((TextView) screen.findViewById(R.id.major)).setText("临床医学");
        pick(R.id.education, 1);
        assertEquals("本科", text(R.id.education));
        click(screen.findViewById(R.id.save));
        assertEquals("请选择入学年份", ShadowToast.getTextOfLatestToast());
    }
}
