/*
 * Checks the home feed fragment of the main screen against the test server's content. home() logs
 * in, deletes the cached first page, builds MainActivity, and waits until both the article list
 * and the topic strip have rows. It then drops the screens opened on their own, so each test's
 * nextStarted() returns only what its own click opened. The tests check row texts and the cache,
 * the banner and its click count, the double-tap refresh, and where the strip and a shortcut lead.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.belnovex.docupg.ContentTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.view.activity.ArticleDetailActivity;
import com.belnovex.docupg.view.activity.ArticleListActivity;
import com.belnovex.docupg.view.activity.MainActivity;
import com.belnovex.docupg.view.activity.Meeting2Activity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J17: the home feed (学术圈 › 首页) of the main screen. */
public class RecommendFragmentTest extends ContentTestCase {

    private static View home() throws Exception {
        logIn("13800000001");
        // Without this, a first page cached by an earlier run could be shown, and the cache check
        // in the first test would not prove the feed wrote it.
        Hawk.delete("articleIndex");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> fragment(main, RecommendFragment.class) != null);
        View view = fragment(main, RecommendFragment.class).getView();
        RecyclerView list = view.findViewById(R.id.recyclerView);
        // Both lists load separately; waiting on only one would let the strip test read an empty
        // strip.
        waitFor(() -> rows(list) > 0 && rows(view.findViewById(R.id.recyclerView2)) > 0);
        clearStarted();
        return view;
    }

    /** J17: the feed shows the published articles, caches the first page, and an article opens its page. */
    @Test
    public void theHomeFeedShowsArticlesAndOpensOne() throws Exception {
        View view = home();
        RecyclerView list = view.findViewById(R.id.recyclerView);
        // The fixture's feed yields 12 rows, and the cached page must hold the same 12 articles.
        assertEquals(12, rows(list));
        assertTrue(text(row(list, 0)), text(row(list, 0)).contains("心衰诊疗进展直播"));
        assertTrue(text(row(list, 0)), text(row(list, 0)).contains("直播时间"));  // a live shows its time, a plain article not
        assertFalse(text(row(list, 1)), text(row(list, 1)).contains("直播时间"));
        assertEquals("还没有新内容", ((TextView) view.findViewById(R.id.msg)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_tips).getVisibility());
        ArticleListBean cached = Hawk.get("articleIndex");
        assertEquals(12, cached.getArticlesList().size());
        assertEquals(View.VISIBLE, view.findViewById(R.id.customBanner).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.live_gif).getVisibility());

        click(row(list, 1));
        Intent open = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), screenOf(open));
        assertEquals(1, open.getIntExtra("baseId", 0));
    }

    /** J17: a banner opens what it advertises, and its click is counted. */
    @Test
    public void aBannerOpensItsArticle() throws Exception {
        View view = home();
        ViewGroup banner = view.findViewById(R.id.customBanner);
        // Gives the banner time to build its pages before the test looks for the first page's
        // image.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ViewGroup pages = (ViewGroup) banner.getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        // The count is read before the click, so the check is relative: a banner at 4 clicks must
        // reach 5.
        int clicks = clicksOfBanner1();
        click(pages.getChildAt(0).findViewById(R.id.img));
        Intent open = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), screenOf(open));
        assertEquals(1, open.getIntExtra("baseId", 0));
        waitFor(() -> clicksOfBanner1() == clicks + 1);
    }

    /**
     * Returns the stored clicks of banner id 1, treating a missing field as 0; -1 means no banner
     * with that id exists.
     */
    private static int clicksOfBanner1() {
        for (com.google.gson.JsonObject b : server.store().rows("banners")) {
            if (b.get("id").getAsInt() == 1) {
                return b.has("clicks") ? b.get("clicks").getAsInt() : 0;
            }
        }
        return -1;
    }

    /** J17: a double tap on the 学术圈 tab refreshes the home feed. */
    @Test
    public void aDoubleTapRefreshesTheFeed() throws Exception {
        View view = home();
        MainActivity main = (MainActivity) view.getContext();
        TextView msg = view.findViewById(R.id.msg);
        // Idling 3 s lets the "还没有新内容" tip hide, so its return after the double tap shows that a
        // reload happened.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.GONE, msg.getVisibility());
        BottomNavigationBar tabs = main.findViewById(R.id.bottom_navigation_bar);
        tapTwice(tabs);
        // the pull-to-refresh header opens, then the feed reloads
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The tip reappears only after the feed reloads, so waiting on it waits for the refresh to
        // finish.
        waitFor(() -> msg.getVisibility() == View.VISIBLE);
        assertEquals("还没有新内容", msg.getText().toString());
    }

    /** Taps the first tab of the bottom bar twice in a row, as a user's double tap. */
    private static void tapTwice(BottomNavigationBar bar) {
        // The bottom bar library lays its tabs out inside this container, so child 0 is the 学术圈
        // tab.
        View tab = bar.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        View first = ((android.view.ViewGroup) tab).getChildAt(0);
        // Two clicks with no idling between them count as the double tap that triggers the
        // refresh.
        click(first);
        click(first);
    }

    /** J17: the topic strip opens a column, the shortcut buttons open the lists by type. */
    @Test
    public void theTopicStripAndShortcutsOpenTheirScreens() throws Exception {
        View view = home();
        RecyclerView strip = view.findViewById(R.id.recyclerView2);
        assertEquals(2, rows(strip));
        assertTrue(text(row(strip, 0)), text(row(strip, 0)).contains("心血管专题"));
        click(row(strip, 0));
        Intent column = nextStarted();
        assertEquals(Meeting2Activity.class.getName(), screenOf(column));
        assertEquals(1, column.getIntExtra("baseId", 0));

        // The article1 shortcut opens the article list filtered by type "16", passed as a string
        // extra.
        click(view.findViewById(R.id.article1));
        Intent lives = nextStarted();
        assertEquals(ArticleListActivity.class.getName(), screenOf(lives));
        assertEquals("16", lives.getStringExtra("type"));
    }
}
