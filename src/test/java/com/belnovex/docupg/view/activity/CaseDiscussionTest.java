package com.belnovex.docupg.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.fragment.CaseListFragment;
import com.belnovex.docupg.view.fragment.ExpertListFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J36 (browse case discussions and experts), J37 (post, edit, delete a case; required fields; the
 * certification gate), J38 (read a case and discuss it).
 */
public class CaseDiscussionTest extends JobScreens {

    private static CaseDiscussionActivity discussion() {
        return Robolectric.buildActivity(CaseDiscussionActivity.class).setup().get();
    }

    /** The next screen the app started of this kind, skipping the others. */
    private static Intent next(Class<? extends Activity> screen) {
        Intent next;
        do {
            next = nextStarted();
        } while (next != null && !started(next, screen));
        return next;
    }

    private static List<JsonObject> postsOf(String mobile) {
        int id = memberId(mobile);
        List<JsonObject> rows = server.store().rows("posts");
        rows.removeIf(p -> p.get("memberId").getAsInt() != id);
        return rows;
    }

    private static File picture() throws Exception {
        File file = File.createTempFile("case", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The list of the tab that shows this fragment. */
    private static RecyclerView list(CaseDiscussionActivity screen, Class<? extends Fragment> tab) throws Exception {
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(f) && f.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    /** J36: the header from the server's notes, the case list (each case with its time), the experts tab and an expert's introduction. */
    @Test
    public void casesAndExpertsAreListed() throws Exception {
        logInChecked(newDoctor(true, 0));
        CaseDiscussionActivity screen = discussion();
        waitFor(() -> "病例交流须知".equals(((TextView) screen.findViewById(R.id.title)).getText().toString()));
        RecyclerView cases = list(screen, CaseListFragment.class);
        waitForRows(cases, 2);
        View first = row(cases, 0);
        long made = server.store().rows("posts").stream().filter(p -> text(first).contains(p.get("postAppeal").getAsString()))
                .mapToLong(p -> p.get("createtime").getAsLong()).max().getAsLong();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(made));
        assertTrue(text(first), text(first).contains(time));
        click(first.findViewById(R.id.viewRoot2));
        Intent detail = next(CaseDetailActivity.class);
        assertTrue(detail.getIntExtra("baseId", 0) > 0);

        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView experts = list(screen, ExpertListFragment.class);
        waitForRows(experts, 1);
        click(row(experts, 0));
        Intent intro = next(WebActivity.class);
        assertEquals("从事普外科临床工作三十年，擅长复杂病例诊治。", intro.getStringExtra("htmlData"));
    }

    /**
     * J37: 发帖 opens the editor; appeal and description typed, an expert chosen, a picture added:
     * 发布 uploads the picture and the server holds the post.
     */
    @Test
    public void aCertifiedDoctorPostsACase() throws Exception {
        String doctor = newDoctor(true, 0);
        logInChecked(doctor);
        click(discussion().getBinding().btn);
        EditCaseActivity editor = Robolectric.buildActivity(EditCaseActivity.class, next(EditCaseActivity.class)).setup().get();
        ((EditText) editor.findViewById(R.id.title)).setText("持续低热一月余");
        ((EditText) editor.findViewById(R.id.content)).setText("患者女，30岁，低热伴乏力一月。");

        click(editor.findViewById(R.id.expertBtn));
        Intent pick = next(SelectExpertListActivity.class);
        SelectExpertListActivity experts = Robolectric.buildActivity(SelectExpertListActivity.class, pick).setup().get();
        RecyclerView list = experts.findViewById(R.id.recyclerView);
        waitForRows(list, 1);
        click(row(list, 0).findViewById(R.id.select));
        Shadows.shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(experts).getResultIntent());
        assertEquals("陈刚", ((TextView) editor.findViewById(R.id.expertName)).getText().toString());

        RecyclerView pictures = editor.findViewById(R.id.imgRecyclerView);
        waitForRows(pictures, 1);
        click(row(pictures, 0).findViewById(R.id.fiv));
        Intent gallery = Shadows.shadowOf(editor).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));

        userPause();
        click(editor.findViewById(R.id.okBtn));
        waitFor(editor::isFinishing);
        JsonObject post = postsOf(doctor).get(0);
        assertEquals("持续低热一月余", post.get("postAppeal").getAsString());
        assertEquals("1", post.get("expertId").getAsString());
        assertEquals(1, post.getAsJsonArray("postImgs").size());
    }

    /** J37 rules: the appeal and the description are required; nothing is sent without them. */
    @Test
    public void appealAndDescriptionAreRequired() throws Exception {
        String doctor = newDoctor(true, 0);
        logInChecked(doctor);
        EditCaseActivity editor = Robolectric.buildActivity(EditCaseActivity.class).setup().get();
        click(editor.findViewById(R.id.okBtn));
        assertEquals("交流诉求不能为空", toast());
        ((EditText) editor.findViewById(R.id.title)).setText("持续低热一月余");
        userPause();
        click(editor.findViewById(R.id.okBtn));
        assertEquals("病例描述不能为空", toast());
        assertEquals(0, postsOf(doctor).size());
    }

    /** J37 gate: a doctor not yet certified gets the certification dialog instead of the editor. */
    @Test
    public void anUncertifiedDoctorIsSentToCertification() throws Exception {
        logInChecked(newDoctor(false, 0));
        click(discussion().getBinding().btn);
        tapInDialog("去认证");
        assertTrue(next(EditInfoActivity.class) != null);
    }

    /** Posts a case through the editor, returns its id. */
    private static int postACase(String doctor) throws Exception {
        EditCaseActivity editor = Robolectric.buildActivity(EditCaseActivity.class).setup().get();
        ((EditText) editor.findViewById(R.id.title)).setText("术后发热原因分析");
        ((EditText) editor.findViewById(R.id.content)).setText("患者男，45岁，术后第三天发热。");
        userPause();
        click(editor.findViewById(R.id.okBtn));
        waitFor(editor::isFinishing);
        return postsOf(doctor).get(0).get("id").getAsInt();
    }

    private static CaseDetailActivity caseDetail(int id) throws Exception {
        CaseDetailActivity detail = Robolectric.buildActivity(CaseDetailActivity.class,
                new Intent().putExtra("baseId", id)).setup().get();
        waitFor(() -> ((TextView) detail.findViewById(R.id.tvUname)).getText().length() > 0);
        // the first comment list too: a late one would hide a comment posted after it was read
        waitForAnswers(detail);
        return detail;
    }

    private static View menu(CaseDetailActivity detail) throws Exception {
        waitFor(() -> detail.getBinding().titleBarView.topBarView.getImgBtnRight().hasOnClickListeners());
        click(detail.getBinding().titleBarView.topBarView.getImgBtnRight());
        return ((PopupWindow) ReflectionHelpers.getField(detail, "popupWindow")).getContentView();
    }

    /** J37: the author edits the case from its menu; the server holds the new appeal. */
    @Test
    public void theAuthorEditsTheCase() throws Exception {
        String doctor = newDoctor(true, 0);
        logInChecked(doctor);
        int id = postACase(doctor);
        click(menu(caseDetail(id)).findViewById(R.id.edit));
        EditCaseActivity editor = Robolectric.buildActivity(EditCaseActivity.class, next(EditCaseActivity.class)).setup().get();
        EditText title = editor.findViewById(R.id.title);
        assertEquals("术后发热原因分析", title.getText().toString());
        title.setText("术后发热：感染还是吸收热？");
        userPause();
        click(editor.findViewById(R.id.okBtn));
        waitForToast("更新成功");
        assertEquals("术后发热：感染还是吸收热？", postsOf(doctor).get(0).get("postAppeal").getAsString());
    }

    /** J37: deleting the case from its menu (after the warning) removes it from the list. */
    @Test
    public void theAuthorDeletesTheCase() throws Exception {
        String doctor = newDoctor(true, 0);
        logInChecked(doctor);
        int id = postACase(doctor);
        CaseDetailActivity detail = caseDetail(id);
        click(menu(detail).findViewById(R.id.del));
        tapInDialog("删除");
        waitForToast("帖子已删除");
        assertTrue(detail.isFinishing());
        assertEquals(1, postsOf(doctor).get(0).get("deleted").getAsInt());
    }

    /** J38: a case is read and commented on; the comment shows under it, takes a reply and is deleted. Short comments are refused. */
    @Test
    public void aCaseIsReadAndDiscussed() throws Exception {
        logInChecked(newDoctor(true, 0));
        CaseDetailActivity detail = caseDetail(1);
        click(detail.findViewById(R.id.btnWriteComment));
        send("太短了");
        assertEquals("评论内容不能少于15个字", toast());

        click(detail.findViewById(R.id.btnWriteComment));
        String text = "建议完善冠脉造影检查，同时排查心衰和肺部疾病。";
        send(text);
        RecyclerView comments = detail.findViewById(R.id.recyclerView3);
        waitFor(() -> comments.getAdapter().getItemCount() > 0 && withText(row(comments, 0), text) != null);

        // the comment's words take a reply; its author deletes it after the warning
        userPause();
        click(row(comments, 0).findViewById(R.id.tvContent));
        String reply = "同意，另外建议复查心脏彩超和脑钠肽水平。";
        send(reply);
        waitFor(() -> text(row(comments, 0)).contains(reply));
        click(row(comments, 0).findViewById(R.id.delBtn));
        tapInDialog("删除");
        waitFor(() -> comments.getAdapter().getItemCount() == 0 || withText(row(comments, 0), text) == null);
    }

    /** J38 gate: a doctor not yet certified can read the case but not comment. */
    @Test
    public void anUncertifiedDoctorCannotComment() throws Exception {
        logInChecked(newDoctor(false, 0));
        click(caseDetail(1).findViewById(R.id.btnWriteComment));
        tapInDialog("取消");
    }
}
