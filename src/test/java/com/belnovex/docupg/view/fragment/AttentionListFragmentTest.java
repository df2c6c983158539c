package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnovex.docupg.ContentTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.activity.ArticleDetailLiveActivity;
import com.belnovex.docupg.view.activity.AttentionActivity;
import com.belnovex.docupg.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J18: the 关注 feed of the main screen; J20: following categories from it (the empty feed's
 * button, AttentionActivity type 0) and from the main screen's drawer.
 */
public class AttentionListFragmentTest extends ContentTestCase {

    private MainActivity main;

    private View feed(String phone) throws Exception {
        logIn(phone);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> fragment(main, AttentionListFragment.class) != null);
        clearStarted();
        tapText(fragment(main, Main3Fragment.class).getView().findViewById(R.id.tabLayout), "关注");
        return fragment(main, AttentionListFragment.class).getView();
    }

    /** J18: a doctor who follows an author sees that author's articles; a live among them opens the live page. */
    @Test
    public void theFeedShowsTheFollowedAuthorsArticles() throws Exception {
        String phone = freshDoctor();
        call(logIn(phone), "cms/addMyConcernAuthor", "{\"baseId\":2}");
        RecyclerView list = feed(phone).findViewById(R.id.recyclerView);
        waitFor(() -> rows(list) == 3);
        assertTrue(text(row(list, 0)), text(row(list, 0)).contains("心衰诊疗进展直播"));
        assertTrue(text(row(list, 1)), text(row(list, 1)).contains("MDT：肺结节多学科会诊"));

        click(row(list, 0));
        Intent open = nextStarted();
        assertEquals(ArticleDetailLiveActivity.class.getName(), screenOf(open));
        assertEquals(3, open.getIntExtra("baseId", 0));
    }

    /** J18 + J20: the empty feed leads to the subject list; following a category there marks it and fills the feed. */
    @Test
    public void anEmptyFeedLeadsToFollowingACategory() throws Exception {
        String phone = freshDoctor();
        View view = feed(phone);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        View empty = view.findViewById(R.id.btn);
        waitFor(() -> empty.isShown());
        assertEquals(0, rows(list));
        assertEquals("还没有关注的内容，去关注感兴趣的学科吧\n去看看", text((View) empty.getParent()));

        click(empty);
        Intent attention = nextStarted();
        assertEquals(AttentionActivity.class.getName(), screenOf(attention));
        AttentionActivity tags = Robolectric.buildActivity(AttentionActivity.class, attention).setup().get();
        RecyclerView grid = fragment(tags, AttentionFragment1.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> rows(grid) == 3);
        assertNotNull(text(row(grid, 2)), withText(row(grid, 2), "+ 关注"));
        click(row(grid, 2));
        waitFor(() -> rows(list) == 1);
        assertTrue(server.store().flag("sub:" + memberId(phone) + ":3"));
        assertTrue(text(row(list, 0)), text(row(list, 0)).contains("MDT：肺结节多学科会诊"));
        waitFor(() -> withText(row(grid, 2), "已关注") != null);

        // a second tap unfollows it
        click(row(grid, 2));
        waitFor(() -> !server.store().flag("sub:" + memberId(phone) + ":3"));
        waitFor(() -> withText(row(grid, 2), "+ 关注") != null);
    }

    /** J20: the drawer lists the categories; tapping one follows it, marks it and the feed refreshes. */
    @Test
    public void theDrawerFollowsACategory() throws Exception {
        String phone = freshDoctor();
        View view = feed(phone);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        click(fragment(main, Main3Fragment.class).getView().findViewById(R.id.menu));
        RecyclerView menu = main.findViewById(R.id.menuRecyclerView);
        waitFor(() -> rows(menu) == 3);
        assertNotNull(text(row(menu, 1)), withText(row(menu, 1), "+ 关注"));
        click(row(menu, 1));
        waitFor(() -> rows(list) == 1);
        assertTrue(server.store().flag("sub:" + memberId(phone) + ":2"));
        waitFor(() -> withText(row(menu, 1), "已关注") != null);
        assertTrue(text(row(list, 0)), text(row(list, 0)).contains("呼吸道感染用药直播回顾"));
    }
}
