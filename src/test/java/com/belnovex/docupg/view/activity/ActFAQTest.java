/*
 * Covers the FAQ screen's two tabs: the questions list filled from the server's faq rows, and the
 * feedback form that stores a row in feedback. feedbackOf counts one member's rows so each test
 * can compare the totals before and after. The first test sends a typed, described report and
 * waits for the thank-you dialog. The second checks that a blank description and one longer than
 * 140 characters are both kept from the server.
 */
package com.belnovex.docupg.view.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * U17: the FAQ and the old feedback (ActFAQ, opened by a push that names it, with its pages
 * FMFAQ and FM_FAQSubmit).
 */
public class ActFAQTest extends AppTestCase {

    /**
     * Counts the feedback rows whose memberId matches; a successful send raises it by exactly one,
     * for example from 2 to 3.
     */
    private static int feedbackOf(int memberId) {
        int n = 0;
        for (JsonObject f : server.store().rows("feedback")) {
            n += f.get("memberId").getAsInt() == memberId ? 1 : 0;
        }
        return n;
    }

    /** Opens the FAQ screen from a push and goes to its 提交反馈 tab; returns the feedback page's root. */
    private static View feedbackPage(ActFAQ faq) {
        // The tab label's parent is the clickable tab; the pager must then be on page 1.
        click(((View) withText(faq.findViewById(R.id.tablayout), "提交反馈").getParent()));
        ViewPager pager = faq.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        // The feedback page is the second fragment, after the FAQ list.
        return faq.getSupportFragmentManager().getFragments().get(1).getView();
    }

    /** U17: 常见问题 lists the server's questions and answers; 提交反馈 with a type and a text is stored (感谢您的反馈). */
    @Test
    public void theFaqShowsAndFeedbackIsSent() throws Exception {
        logIn("13800000001");
        int me = server.store().memberByMobile("13800000001").get("id").getAsInt();
        ActFAQ faq = Robolectric.buildActivity(ActFAQ.class, fromPush(ActFAQ.class)).setup().get();
        List<JsonObject> qa = server.store().rows("faq");
        RecyclerView rows = faq.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // The rows load asynchronously; waiting for at least as many as the store holds means all
        // of them are in.
        waitFor(() -> rows.getAdapter().getItemCount() >= qa.size());
        assertEquals("问：" + qa.get(0).get("question").getAsString(), text(row(rows, 0).findViewById(R.id.tvAsk)));
        assertEquals("答：" + qa.get(0).get("answer").getAsString(), text(row(rows, 0).findViewById(R.id.tvAnswer)));

        View page = feedbackPage(faq);
        int before = feedbackOf(me);
        // Choosing 软件错误 is what later appears as feedbacktype 2.
        click(((View) withText(page, "软件错误").getParent()));
        ((EditText) page.findViewById(R.id.edt)).setText("文章页面偶尔打不开");
        tapText(page, "提交");
        // Waits for both the stored row and the dialog, since either could come first.
        waitFor(() -> feedbackOf(me) == before + 1 && withText(dialog(), "感谢您的反馈") != null);
        JsonObject sent = null;
        // Keeps the last row of this member in the store's order, which the assertions take as the
        // one just sent.
        for (JsonObject f : server.store().rows("feedback")) {
            sent = f.get("memberId").getAsInt() == me ? f : sent;
        }
        assertEquals("文章页面偶尔打不开", sent.get("feedback").getAsString());
        assertEquals(2, sent.get("feedbacktype").getAsInt());
    }

    /** U17 rules: an empty description is refused; one over 140 characters is marked and not sent. */
    @Test
    public void emptyOrTooLongFeedbackIsNotSent() throws Exception {
        logIn("13800000001");
        int me = server.store().memberByMobile("13800000001").get("id").getAsInt();
        int before = feedbackOf(me);
        ActFAQ faq = Robolectric.buildActivity(ActFAQ.class, fromPush(ActFAQ.class)).setup().get();
        View page = feedbackPage(faq);
        ((EditText) page.findViewById(R.id.edt)).setText("   ");
        click(page.findViewById(R.id.btnSubmit));
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        StringBuilder tooLong = new StringBuilder();
        // 141 characters, one past the 140 limit.
        for (int i = 0; i < 141; i++) {
            tooLong.append('字');
        }
        ((EditText) page.findViewById(R.id.edt)).setText(tooLong);
        // The warning appears as the text changes, before any submit.
        assertNotNull(withText(page, "字数超过上限！"));
        click(page.findViewById(R.id.btnSubmit));
        // The button stays usable and the count is unchanged, so nothing was sent.
        assertTrue(page.findViewById(R.id.btnSubmit).isClickable());
        assertEquals(before, feedbackOf(me));
    }
}
