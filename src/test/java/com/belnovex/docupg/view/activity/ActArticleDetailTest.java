package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * U07: the old article reader, opened from an old list (the hot-comments list, which a push names):
 * like, collect, subscribe to the category and comment, each kept by the server.
 */
public class ActArticleDetailTest extends OldScreens {

    /** The hot-comment list (ActHotCommentArticleList, named by a push), its rows loaded. */
    private static RecyclerView hotList() throws Exception {
        ActHotCommentArticleList list = Robolectric.buildActivity(ActHotCommentArticleList.class,
                fromPush(ActHotCommentArticleList.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        row(rows, 0);
        return rows;
    }

    /** The position of the list's first article that the plain reader opens (type 2 opens the video reader). */
    private static int plainArticle(BaseQuickAdapter adapter) {
        int at = 0;
        while (((ArticleBean) adapter.getItem(at)).getType() == 2) {
            at++;
        }
        return at;
    }

    /** U07: like, collect, subscribe and a comment in the old reader are kept by the server. */
    @Test
    public void likeCollectSubscribeAndCommentAreKept() throws Exception {
        String mobile = newDoctor();
        String token = logIn(mobile);
        RecyclerView rows = hotList();
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        int at = plainArticle(adapter);
        ArticleBean article = (ArticleBean) adapter.getItem(at);
        click(row(rows, at));
        Intent next = nextStarted();
        assertTrue(screenOf(next), started(next, ActArticleDetail.class));
        assertEquals(article.getId(), next.getIntExtra("baseId", 0));
        ActArticleDetail detail = Robolectric.buildActivity(ActArticleDetail.class, next).setup().get();
        TextView title = detail.findViewById(R.id.toolbarTitle);
        waitFor(() -> article.getTitle().equals(title.getText().toString()));

        click(detail.findViewById(R.id.ivLike));
        click(detail.findViewById(R.id.ivCollect));
        waitFor(() -> {
            JsonObject a = loaded(token, article.getId());
            return a.get("isLike").getAsInt() == 1 && a.get("isCollect").getAsInt() == 1;
        });

        RecyclerView page = detail.findViewById(R.id.recyclerView);
        // the header shows the article's category
        waitFor(() -> ((TextView) row(page, 0).findViewById(R.id.tvChildTitle)).length() > 0);
        TextView subscribe = row(page, 0).findViewById(R.id.tvSubscribe);
        click(subscribe);
        waitFor(() -> "已订阅".equals(subscribe.getText().toString()));

        click(detail.findViewById(R.id.btnWriteComment));
        send("很有启发");
        JsonObject comments = new JsonObject();
        comments.addProperty("articleId", article.getId());
        comments.addProperty("baseId", article.getId());
        comments.addProperty("page", 0);
        comments.addProperty("pageSize", 100);
        waitFor(() -> post("cms/getArticleComments", token, comments).toString().contains("很有启发"));
    }

    /** U07: a comment's reply thread (ActArticleReply from the reader's comment row) lists and keeps a reply. */
    @Test
    public void aReplyInTheThreadIsKept() throws Exception {
        String token = logIn(newDoctor());
        RecyclerView rows = hotList();
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        int at = plainArticle(adapter);
        int articleId = ((ArticleBean) adapter.getItem(at)).getId();
        JsonObject comment = new JsonObject();
        comment.addProperty("articleid", articleId);
        comment.addProperty("conent", "请问剂量如何调整");
        comment.addProperty("parentid", 0);
        comment.addProperty("bereplyid", 0);
        int commentId = post("cms/commentOrReply", token, comment).getAsJsonObject("content")
                .getAsJsonObject("comment").get("id").getAsInt();
        click(row(rows, at));
        ActArticleDetail detail = Robolectric.buildActivity(ActArticleDetail.class, nextStarted()).setup().get();
        RecyclerView page = detail.findViewById(R.id.recyclerView);
        // the newest comment comes first, under the header (a tap on it needs the article loaded)
        waitFor(() -> ((TextView) detail.findViewById(R.id.toolbarTitle)).length() > 0 && row(page, 1) != null && "请问剂量如何调整".equals(
                ((TextView) row(page, 1).findViewById(R.id.tvContent)).getText().toString()));
        click(row(page, 1));
        Intent next = nextStarted();
        assertTrue(started(next, ActArticleReply.class));
        ActArticleReply thread = Robolectric.buildActivity(ActArticleReply.class, next).setup().get();
        assertEquals("请问剂量如何调整", ((TextView) thread.findViewById(R.id.tvContent)).getText().toString());
        BaseQuickAdapter shown = (BaseQuickAdapter) ((RecyclerView) thread.findViewById(R.id.recyclerView)).getAdapter();
        waitFor(() -> shown.getEmptyView() != null);  // the thread's replies are loaded (none yet)
        click(thread.findViewById(R.id.btnWriteComment));
        send("按体重调整");
        waitFor(() -> shown.getData().size() == 1);
        assertEquals("按体重调整", ((TextView) row(thread.findViewById(R.id.recyclerView), 0).findViewById(R.id.tvContent)).getText().toString());
        JsonObject replies = new JsonObject();
        replies.addProperty("commentId", commentId);
        replies.addProperty("baseId", commentId);
        replies.addProperty("articleId", articleId);
        replies.addProperty("page", 0);
        replies.addProperty("pageSize", 100);
        waitFor(() -> post("cms/getArticleReplys", token, replies).toString().contains("按体重调整"));
    }

    /** U07: a reply written inline under a comment of the reader shows under that comment; the comment above stays. */
    @Test
    public void anInlineReplyShowsUnderItsComment() throws Exception {
        String token = logIn(newDoctor());
        RecyclerView rows = hotList();
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        int at = plainArticle(adapter);
        for (String text : new String[]{"请问剂量如何调整", "副作用大吗"}) {
            JsonObject comment = new JsonObject();
            comment.addProperty("articleid", ((ArticleBean) adapter.getItem(at)).getId());
            comment.addProperty("conent", text);
            post("cms/commentOrReply", token, comment);
            Thread.sleep(5);  // the newest comment comes first
        }
        click(row(rows, at));
        ActArticleDetail detail = Robolectric.buildActivity(ActArticleDetail.class, nextStarted()).setup().get();
        RecyclerView page = detail.findViewById(R.id.recyclerView);
        waitFor(() -> ((TextView) detail.findViewById(R.id.toolbarTitle)).length() > 0 && row(page, 2) != null
                && "请问剂量如何调整".equals(text(row(page, 2).findViewById(R.id.tvContent))));
        click(row(page, 2).findViewById(R.id.ivComment));
        send("按体重调整");
        waitFor(() -> text(row(page, 2).findViewById(R.id.tvReplyContent)).endsWith(":按体重调整"));
        assertEquals("请问剂量如何调整", text(row(page, 2).findViewById(R.id.tvContent)));
        assertEquals("副作用大吗", text(row(page, 1).findViewById(R.id.tvContent)));
        // a reply is shown as typed, brackets and all
        click(row(page, 1).findViewById(R.id.ivComment));
        send("体重<50kg减半");
        waitFor(() -> text(row(page, 1).findViewById(R.id.tvReplyContent)).endsWith(":体重<50kg减半"));
    }

    /** U07: a video course (type 2) opens the video reader, which shows it and keeps a like. */
    @Test
    public void aVideoCourseOpensTheVideoReader() throws Exception {
        String token = logIn(newDoctor());
        RecyclerView rows = hotList();
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        int at = 0;
        while (((ArticleBean) adapter.getItem(at)).getType() != 2) {
            at++;
        }
        ArticleBean course = (ArticleBean) adapter.getItem(at);
        click(row(rows, at));
        Intent next = nextStarted();
        assertTrue(started(next, ActArticleDetailVideo.class));
        ActArticleDetailVideo video = Robolectric.buildActivity(ActArticleDetailVideo.class, next).setup().get();
        RecyclerView page = video.findViewById(R.id.recyclerView);
        waitFor(() -> row(page, 0) != null && course.getTitle().equals(((TextView) row(page, 0).findViewById(R.id.tvTitle)).getText().toString()));
        click(video.findViewById(R.id.ivLike));
        waitFor(() -> loaded(token, course.getId()).get("isLike").getAsInt() == 1);
    }

    private static JsonObject loaded(String token, int id) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("baseId", id);
        return post("cms/loadArticle", token, body).getAsJsonObject("content");
    }
}
