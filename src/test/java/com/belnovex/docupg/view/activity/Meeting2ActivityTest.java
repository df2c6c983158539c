package com.belnovex.docupg.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnovex.docupg.ContentTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.fragment.MeetingFragment1;
import com.belnovex.docupg.view.fragment.MeetingFragment2;
import com.belnovex.docupg.view.fragment.MeetingFragment3;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J24: a topic column (Meeting2Activity: header, 栏目 and 文章 tabs, subscribing); J25: the
 * column's messages (留言: leave, reply to, like and delete one).
 */
public class Meeting2ActivityTest extends ContentTestCase {

    /** Opens the column as the home feed's topic strip does (an int baseId). */
    private static Meeting2Activity column(String phone, int topic) throws Exception {
        logIn(phone);
        clearStarted();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Meeting2Activity.class).putExtra("baseId", topic);
        Meeting2Activity screen = Robolectric.buildActivity(Meeting2Activity.class, intent).setup().get();
        waitFor(() -> fragment(screen, MeetingFragment3.class) != null);
        return screen;
    }

    /** J24: the header, the sub-columns and articles, the introduction, and subscribing and unsubscribing. */
    @Test
    public void theColumnShowsItsPartsAndIsSubscribed() throws Exception {
        String phone = freshDoctor();
        Meeting2Activity screen = column(phone, 1);
        SlidingTabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals("栏目", tabs.getTitleView(0).getText().toString());
        assertEquals("文章", tabs.getTitleView(1).getText().toString());
        assertEquals("心血管专题", ((TextView) screen.findViewById(R.id.txt_title)).getText().toString());

        RecyclerView children = fragment(screen, MeetingFragment1.class).getView().findViewById(R.id.recyclerView);
        RecyclerView articles = fragment(screen, MeetingFragment2.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> rows(children) == 1 && rows(articles) == 3);
        assertTrue(text(row(children, 0)), text(row(children, 0)).contains("心衰病例讨论"));
        click(row(children, 0));
        Intent child = nextStarted();
        assertEquals(Meeting2Activity.class.getName(), screenOf(child));
        assertEquals(3, child.getIntExtra("baseId", 0));

        click(screen.findViewById(R.id.btn));
        Intent intro = nextStarted();
        assertEquals(WebActivity.class.getName(), screenOf(intro));
        assertEquals("心血管疾病诊治专题。", intro.getStringExtra("htmlData"));

        TextView subscribe = screen.findViewById(R.id.dy);
        assertEquals("+订阅", subscribe.getText().toString());
        click(subscribe);
        waitFor(() -> "已订阅".equals(subscribe.getText().toString()));
        assertTrue(server.store().flag("subTopic:" + memberId(phone) + ":1"));
        ShadowDialog.getLatestDialog().dismiss();
        click(subscribe);
        waitFor(() -> "+订阅".equals(subscribe.getText().toString()));
        assertFalse(server.store().flag("subTopic:" + memberId(phone) + ":1"));
    }

    /** J25: leave a message, reply to it, like it, then delete it. */
    @Test
    public void aMessageIsLeftRepliedToLikedAndDeleted() throws Exception {
        String phone = freshDoctor();
        Meeting2Activity screen = column(phone, 5);
        // a column with messages only: the write button shows at once
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutOper).getVisibility());
        RecyclerView messages = fragment(screen, MeetingFragment3.class).getView().findViewById(R.id.recyclerView);
        int before = commentsOn("topic", 5);
        String words = "年会留言 " + System.nanoTime();

        click(screen.findViewById(R.id.btnWriteComment));
        send(words);
        waitFor(() -> rows(messages) == before + 1);
        assertTrue(text(row(messages, 0)), text(row(messages, 0)).contains(words));

        // reply: tapping a message without replies writes a reply to it; then it opens its thread
        click(row(messages, 0).findViewById(R.id.tvContent));
        send("回复 " + words);
        waitFor(() -> text(row(messages, 0)).contains("回复 " + words));
        click(row(messages, 0).findViewById(R.id.tvContent));
        Dialog thread = ShadowDialog.getLatestDialog();
        RecyclerView replies = thread.findViewById(R.id.recyclerView);
        waitFor(() -> replies.getAdapter() != null && rows(replies) == 1);
        assertTrue(text(row(replies, 0)), text(row(replies, 0)).contains("回复 " + words));
        thread.dismiss();

        // like; the like reloads the list: wait for that list, or it may land after the delete's
        waitFor(() -> text(row(messages, 0)).contains(words));
        java.util.List<?> shown = ((com.belnovex.docupg.view.adapter.MyCommentAdapter) messages.getAdapter()).getmDatas();
        click(row(messages, 0).findViewById(R.id.ivLike));
        waitFor(() -> toast().contains("点赞成功")
                && ((com.belnovex.docupg.view.adapter.MyCommentAdapter) messages.getAdapter()).getmDatas() != shown);
        int id = fragmentComments(screen);
        assertTrue(server.store().flag("clike:" + memberId(phone) + ":" + id));

        // delete: confirm in the dialog
        click(row(messages, 0).findViewById(R.id.delBtn));
        tapInDialog("删除");
        waitFor(() -> rows(messages) == before);
        assertEquals("评论已删除", ShadowToast.getTextOfLatestToast());
    }

    /** J25: a blank message is refused before anything is sent. */
    @Test
    public void aBlankMessageIsRefused() throws Exception {
        Meeting2Activity screen = column(freshDoctor(), 5);
        RecyclerView messages = fragment(screen, MeetingFragment3.class).getView().findViewById(R.id.recyclerView);
        int before = commentsOn("topic", 5);
        waitFor(() -> rows(messages) == before);
        click(screen.findViewById(R.id.btnWriteComment));
        send("   ");
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, rows(messages));
    }

    /** The id of the newest message the column shows. */
    private static int fragmentComments(Meeting2Activity screen) {
        RecyclerView messages = fragment(screen, MeetingFragment3.class).getView().findViewById(R.id.recyclerView);
        return ((com.belnovex.docupg.model.responseBean.CommentListBean)
                ((com.belnovex.docupg.view.adapter.MyCommentAdapter) messages.getAdapter()).getmDatas().get(0)).getComment().getId();
    }
}
