package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J39: the daily question: the hub, answering today's question (on the question's web page, which
 * tells the screen "topic:ok" when answered), sharing it for points, past questions and the
 * leaderboard. Today's question is seed question 1 (answer option 12, 10 points; 5 for sharing).
 */
public class DailyQuestionTest extends JobScreens {

    private static MyQuestionActivity hub() throws Exception {
        MyQuestionActivity hub = Robolectric.buildActivity(MyQuestionActivity.class).setup().get();
        waitFor(() -> ((TextView) hub.findViewById(R.id.title1)).getText().length() > 0);
        return hub;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Opens today's question from the hub and answers on its page: the page sends the answer with
     * the token it was given, then tells the screen "topic:ok".
     */
    private static QuestionDetailActivity answerToday(int optionId) throws Exception {
        click(hub().findViewById(R.id.btn1));
        Intent open = nextStarted();
        assertTrue(started(open, QuestionDetailActivity.class));
        QuestionDetailActivity question = Robolectric.buildActivity(QuestionDetailActivity.class, open).setup().get();
        WebView page = question.findViewById(R.id.webView);
        Uri url = Uri.parse(Shadows.shadowOf(page).getLastLoadedUrl());
        assertTrue(url.getPath().endsWith("/ywebsite/dailyTopicS.html"));
        JsonObject answer = new JsonObject();
        answer.addProperty("id", optionId);
        answer.addProperty("questionId", 1);
        assertEquals(200, post("dailyquestion/commitAnswer", url.getQueryParameter("token"), answer).get("code").getAsInt());
        Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "topic:ok");
        return question;
    }

    /** J39: today's question answered right earns 10 points; shared to WeChat earns 5 more; the hub shows it answered. */
    @Test
    public void todaysQuestionIsAnsweredAndShared() throws Exception {
        String doctor = newDoctor(true, 0);
        logIn(doctor);
        MyQuestionActivity hub = hub();
        assertEquals("未答", text(hub, R.id.state));
        assertEquals("奖励10积分", text(hub, R.id.score));

        QuestionDetailActivity question = answerToday(12);
        waitFor(() -> "可获得5积分".equals(text(question, R.id.shareScore)));
        assertEquals(View.VISIBLE, question.findViewById(R.id.shareLy).getVisibility());
        assertEquals(10, score(doctor));

        install("com.tencent.mm");
        click(question.findViewById(R.id.share));
        tapInDialog("微信");
        waitForToast("分享成功 +5积分");
        assertEquals(15, score(doctor));

        MyQuestionActivity after = hub();
        assertEquals("已答", text(after, R.id.state));
        assertEquals("已得积分：10", text(after, R.id.title1));
        assertEquals("准确率：100%", text(after, R.id.title3));
    }

    /** J39: past questions list the answered ones; a row opens that question. */
    @Test
    public void pastQuestionsListTheAnswers() throws Exception {
        logIn(newDoctor(true, 0));
        answerToday(11);
        click(hub().findViewById(R.id.btn2));
        QuestionListActivity list = Robolectric.buildActivity(QuestionListActivity.class, nextStarted()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitForRows(rows, 1);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertNotNull(withText(row(rows, 0), "高血压患者首选的降压药物类别是？"));
        click(row(rows, 0));
        Intent open = nextStarted();
        assertTrue(started(open, QuestionDetailActivity.class));
        assertEquals(1, open.getIntExtra("baseId", 0));
    }

    /** J39: the leaderboard ranks this month's right answers; last month's board does not hold them. */
    @Test
    public void theLeaderboardRanksByPeriod() throws Exception {
        String doctor = newDoctor(true, 0);
        logIn(doctor);
        answerToday(12);
        String name = member(doctor).get("nickname").getAsString();
        click(hub().findViewById(R.id.btn3));
        LeaderBoardActivity board = Robolectric.buildActivity(LeaderBoardActivity.class, nextStarted()).setup().get();
        RecyclerView rows = board.findViewById(R.id.recyclerView);
        waitForRows(rows, 1);
        assertNotNull(withText(rows, name));
        ViewGroup tabs = board.findViewById(R.id.tl_1);
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1)); // 上月: no one, or others only
        waitFor(() -> {
            settle(rows.getRootView());
            return !text(rows).contains(name);
        });
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(2)); // 今年
        waitFor(() -> {
            row(rows, 0);
            return withText(rows, name) != null;
        });
    }
}
