package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnovex.docupg.ContentTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.databinding.ActivityArticleDetailBinding;
import com.belnovex.docupg.model.ArticleRecord;
import com.belnovex.docupg.model.ArticleRecord_Table;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.orhanobut.hawk.Hawk;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J27: reading an article (ArticleDetailActivity: the page, related articles, following the
 * author, like, collect, the reading position, the certification gate); J28: commenting on it.
 */
public class ArticleDetailActivityTest extends ContentTestCase {

    private ActivityController<ArticleDetailActivity> controller;

    /** Opens the article as every list does (an int baseId) and waits for its details. */
    private ArticleDetailActivity open(int article) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("baseId", article);
        controller = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup();
        ArticleDetailActivity screen = controller.get();
        waitFor(() -> ((TextView) screen.findViewById(R.id.contentTitle)).getText().length() > 0);
        pageCompleted(screen); // the loading state covers the article until its page has drawn
        clearStarted();
        return screen;
    }

    /** The doctor starts reading: the 立即认证 tip that the first scroll shows over the page's foot is gone after five seconds. */
    private static void startReading(ArticleDetailActivity screen) {
        binding(screen).scrollView.scrollBy(0, 1);
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
    }

    private static ActivityArticleDetailBinding binding(ArticleDetailActivity screen) {
        return (ActivityArticleDetailBinding) screen.getBinding();
    }

    /** The article page draws a long article, then calls the "completed" handler. */
    static void pageCompleted(ArticleDetailActivity screen) {
        BridgeWebView page = screen.findViewById(R.id.webView);
        page.setMinimumHeight(3000);
        page.requestLayout();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Object bridge = shadowOf(page).getJavascriptInterface(BridgeWebView.JS_INTERFACE);
        ((BridgeWebView.NativeSide) bridge).send("{\"handlerName\":\"completed\",\"data\":\"\"}");
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    /** J27: the article shows with its related articles; like, collect and follow reach the server. */
    @Test
    public void anArticleIsReadLikedCollectedAndItsAuthorFollowed() throws Exception {
        String phone = freshDoctor();
        logIn(phone);
        int me = memberId(phone);
        ArticleDetailActivity screen = open(1);
        ActivityArticleDetailBinding b = binding(screen);
        startReading(screen);
        assertEquals("高血压患者的长期管理", b.contentTitle.getText().toString());
        assertEquals("#心血管专题", b.newTopicName.getText().toString());
        RecyclerView related = screen.findViewById(R.id.articleRecyclerView);
        waitFor(() -> rows(related) == 2);
        assertTrue(text(row(related, 0)), text(row(related, 0)).contains("心衰诊疗进展直播"));
        assertEquals(View.GONE, b.moreBtn.getVisibility());
        waitFor(() -> "王明".equals(b.docName.getText().toString()));
        assertTrue(server.store().flag("read:" + me + ":1"));

        String likes = b.likeNum.getText().toString();
        click(b.likeLy);
        waitFor(() -> server.store().flag("like:" + me + ":1")
                && b.likeNum.getText().toString().equals(String.valueOf(Integer.parseInt(likes) + 1)));
        // the first like asks for a rating in the app market
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()), ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        click(b.collectLy);
        waitFor(() -> server.store().flag("fav:" + me + ":1"));
        click(b.collectLy);
        waitFor(() -> !server.store().flag("fav:" + me + ":1"));

        click(b.subscribeFlag);
        waitFor(() -> server.store().flag("follow:" + me + ":1"));
        waitFor(() -> "已关注".equals(b.subscribeFlag.getText().toString()));
        click(b.subscribeFlag);
        waitFor(() -> !server.store().flag("follow:" + me + ":1"));

        click(b.ivShare); // the share icon in the bottom bar opens the share board
        assertTrue(text(dialog()), text(dialog()).contains("微信"));
        ShadowDialog.getLatestDialog().dismiss();

        click(b.newTopicNameLy);
        Intent topic = nextStarted();
        assertEquals(Meeting2Activity.class.getName(), screenOf(topic));
        assertEquals(1, topic.getIntExtra("baseId", 0));
        click(row(related, 1));
        assertEquals(5, nextStarted().getIntExtra("baseId", 0));
    }

    /** J27: where the doctor left off is kept when the article closes, and restored when it opens again. */
    @Test
    public void theReadingPositionIsKeptAndRestored() throws Exception {
        String phone = freshDoctor();
        logIn(phone);
        ArticleDetailActivity first = open(9);
        pageCompleted(first);
        binding(first).scrollView.scrollTo(0, 1200);
        int left = binding(first).scrollView.getScrollY();
        assertEquals(1200, left);
        controller.pause().stop().destroy();
        ArticleRecord record = SQLite.select().from(ArticleRecord.class)
                .where(ArticleRecord_Table.userId.is(String.valueOf(memberId(phone))), ArticleRecord_Table.articleId.is("9"))
                .querySingle();
        assertEquals(left, record.browsePos);

        ArticleDetailActivity again = open(9);
        binding(again).scrollView.scrollTo(0, 0);
        pageCompleted(again);
        assertEquals(left, binding(again).scrollView.getScrollY());
    }

    /**
     * J27: an article for certified doctors is cut short for a doctor not yet certified, whose "expand" leads to the
     * profile form; the first scroll shows that doctor the 立即认证 tip for five seconds. A certified doctor sees neither.
     */
    @Test
    public void theCertificationGateClipsTheArticle() throws Exception {
        String token = logIn(freshDoctor());
        Hawk.put("statusCode", call(token, "member/selectIfOk", "{}").get("flag").getAsInt());
        ArticleDetailActivity screen = open(5);
        waitFor(() -> binding(screen).expand.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding(screen).tipsRoot2.getVisibility());
        binding(screen).scrollView.scrollTo(0, 600);
        click(binding(screen).btn2);
        assertEquals(EditInfoActivity.class.getName(), screenOf(nextStarted()));
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, binding(screen).tipsRoot2.getVisibility());
        click(binding(screen).expand);
        assertEquals(EditInfoActivity.class.getName(), screenOf(nextStarted()));

        token = logIn("13800000002");
        Hawk.put("statusCode", call(token, "member/selectIfOk", "{}").get("flag").getAsInt());
        ArticleDetailActivity certified = open(5);
        assertEquals(View.GONE, binding(certified).expand.getVisibility());
        binding(certified).scrollView.scrollTo(0, 600);
        assertEquals(View.GONE, binding(certified).tipsRoot2.getVisibility());
    }

    /** J28: a comment is written, replied to, liked and deleted under the article. */
    @Test
    public void aCommentIsWrittenRepliedToLikedAndDeleted() throws Exception {
        String phone = freshDoctor();
        logIn(phone);
        ArticleDetailActivity screen = open(10);
        RecyclerView comments = screen.findViewById(R.id.recyclerView);
        int before = commentsOn("article", 10);
        String words = "很有帮助 " + System.nanoTime();

        click(binding(screen).btnWriteComment);
        send(words);
        waitFor(() -> rows(comments) == before + 1 && text(row(comments, 0)).contains(words));

        click(row(comments, 0).findViewById(R.id.tvContent)); // the comment's words: a reply to it
        send("回复 " + words);
        waitFor(() -> text(row(comments, 0)).contains("回复 " + words));

        // the like reloads the list: wait for that list too, or it may land after the delete's
        java.util.List<?> shown = ((com.belnovex.docupg.view.adapter.MyCommentAdapter) comments.getAdapter()).getmDatas();
        click(row(comments, 0).findViewById(R.id.ivLike));
        waitFor(() -> server.store().flag("clike:" + memberId(phone) + ":" + commentId(comments))
                && ((com.belnovex.docupg.view.adapter.MyCommentAdapter) comments.getAdapter()).getmDatas() != shown);

        click(row(comments, 0).findViewById(R.id.delBtn));
        tapInDialog("删除");
        waitFor(() -> rows(comments) == before);
    }

    /** J28: a reply sent in a comment's thread, then the article left before its answer: nothing runs on the closed screen. */
    @Test
    public void leavingRightAfterAReplyIsSafe() throws Exception {
        logIn(freshDoctor());
        ArticleDetailActivity screen = open(1);
        pageCompleted(screen);
        startReading(screen);
        RecyclerView comments = screen.findViewById(R.id.recyclerView);
        java.util.List<?> shown = ((com.belnovex.docupg.view.adapter.MyCommentAdapter) comments.getAdapter()).getmDatas();
        int answered = 0;
        while (android.text.TextUtils.isEmpty(((CommentListBean) shown.get(answered)).getComment().getCountReply())) {
            answered++;
        }
        click(row(comments, answered).findViewById(R.id.tvContent)); // the words of a comment with replies: its thread
        View thread = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView reply = thread.findViewById(R.id.btnWriteComment);
        waitFor(() -> reply.getText().toString().startsWith("回复@"));
        // a slow server: the doctor sends the reply and leaves before its answer comes
        synchronized (server.store()) {
            click(reply);
            send("同意 " + System.nanoTime());
            controller.pause().stop().destroy();
        }
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** J28: a blank comment is refused and nothing is sent. */
    @Test
    public void aBlankCommentIsRefused() throws Exception {
        logIn(freshDoctor());
        ArticleDetailActivity screen = open(10);
        RecyclerView comments = screen.findViewById(R.id.recyclerView);
        int before = commentsOn("article", 10);
        waitFor(() -> rows(comments) == before);
        click(binding(screen).btnWriteComment);
        send(" \n ");
        assertEquals("评论不能为空", toast());
        assertEquals(before, rows(comments));
    }

    private static int commentId(RecyclerView comments) {
        return ((com.belnovex.docupg.model.responseBean.CommentListBean)
                ((com.belnovex.docupg.view.adapter.MyCommentAdapter) comments.getAdapter()).getmDatas().get(0)).getComment().getId();
    }
}
