package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belnovex.docupg.ContentTestCase;
import com.belnovex.docupg.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J28: the thread of a comment, opened from the message "someone replied to you" (CommentListActivity
 * for an article comment; CommentList2Activity for a column message): reply, like, open the article.
 */
public class CommentListActivityTest extends ContentTestCase {

    /** J28: the author of a comment opens its thread, sees the reply, answers it, likes the comment and opens the article. */
    @Test
    public void theThreadOfAnArticleCommentIsAnswered() throws Exception {
        String author = freshDoctor();
        int comment = call(logIn(author), "cms/commentOrReply", "{\"articleid\":1,\"parentid\":0,\"bereplyid\":0,\"conent\":\"请教剂量\"}")
                .getAsJsonObject("comment").get("id").getAsInt();
        call(logIn(freshDoctor()), "cms/commentOrReply",
                "{\"articleid\":1,\"parentid\":" + comment + ",\"bereplyid\":" + comment + ",\"conent\":\"按体重计算\"}");

        logIn(author);
        // as the message list opens it (the message's business id)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentListActivity.class).putExtra("baseId", String.valueOf(comment));
        CommentListActivity screen = Robolectric.buildActivity(CommentListActivity.class, intent).setup().get();
        RecyclerView replies = screen.findViewById(R.id.recyclerView);
        waitFor(() -> rows(replies) == 1);
        assertEquals("请教剂量", ((TextView) screen.findViewById(R.id.tvContent)).getText().toString());
        assertTrue(text(row(replies, 0)), text(row(replies, 0)).contains("按体重计算"));

        click(row(replies, 0).findViewById(R.id.tvContent));
        send("谢谢");
        waitFor(() -> rows(replies) == 2);
        assertTrue(text(row(replies, 1)), text(row(replies, 1)).contains("谢谢"));

        click(screen.findViewById(R.id.ivLike));
        waitFor(() -> server.store().flag("clike:" + memberId(author) + ":" + comment));

        clearStarted();
        click(screen.findViewById(R.id.txt_right));
        Intent article = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), screenOf(article));
        assertEquals(1, article.getIntExtra("baseId", 0));
    }

    /** J25: the thread of a column message, opened from its notification, takes a reply. */
    @Test
    public void theThreadOfAColumnMessageIsAnswered() throws Exception {
        String author = freshDoctor();
        int message = call(logIn(author), "cms/topiccommentOrReply", "{\"topicId\":4,\"parentid\":0,\"bereplyid\":0,\"conent\":\"何时更新\"}")
                .getAsJsonObject("comment").get("id").getAsInt();
        call(logIn(freshDoctor()), "cms/topiccommentOrReply",
                "{\"topicId\":4,\"parentid\":" + message + ",\"bereplyid\":" + message + ",\"conent\":\"下周一\"}");

        logIn(author);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentList2Activity.class).putExtra("baseId", String.valueOf(message));
        CommentList2Activity screen = Robolectric.buildActivity(CommentList2Activity.class, intent).setup().get();
        RecyclerView replies = screen.findViewById(R.id.recyclerView);
        waitFor(() -> rows(replies) == 1);
        assertTrue(text(row(replies, 0)), text(row(replies, 0)).contains("下周一"));

        click(screen.findViewById(R.id.btnWriteComment));
        send("好的");
        waitFor(() -> rows(replies) == 2);
    }
}
