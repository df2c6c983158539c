package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.belnovex.docupg.ContentTestCase;
import com.belnovex.docupg.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J22: the lists of articles by type that the home shortcuts and banners open. */
public class ArticleListActivityTest extends ContentTestCase {

    private static ArticleListActivity list(String type, String title) throws Exception {
        logIn("13800000001");
        clearStarted();
        // as the home feed's shortcut (直播) and the meeting banner (会议) build it
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("type", type).putExtra("title", title);
        return Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
    }

    /** J22: 直播 lists the lives; one opens the live page. */
    @Test
    public void theLiveListOpensALive() throws Exception {
        ArticleListActivity screen = list("16", "直播");
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        waitFor(() -> rows(rows) == 3);
        assertTrue(text(row(rows, 0)), text(row(rows, 0)).contains("心衰诊疗进展直播"));
        assertTrue(text(row(rows, 0)), text(row(rows, 0)).contains("直播时间"));
        assertTrue(text(row(rows, 1)), text(row(rows, 1)).contains("呼吸道感染用药直播回顾"));
        click(row(rows, 1));
        Intent open = nextStarted();
        assertEquals(ArticleDetailLiveActivity.class.getName(), screenOf(open));
        assertEquals(4, open.getIntExtra("baseId", 0));
    }

    /** J22: 病例 and 热点 list their articles; a hot one opens the article screen. */
    @Test
    public void theCaseAndHotListsOpenArticles() throws Exception {
        RecyclerView cases = list("5", "病例").findViewById(R.id.recyclerView);
        waitFor(() -> rows(cases) > 0);
        assertTrue(text(row(cases, 0)), text(row(cases, 0)).contains("MDT：肺结节多学科会诊"));
        assertFalse(text(row(cases, 0)), text(row(cases, 0)).contains("直播时间"));  // only a live shows its time
        RecyclerView hot = list("1", "热点").findViewById(R.id.recyclerView);
        waitFor(() -> rows(hot) > 0);
        assertTrue(text(row(hot, 0)), text(row(hot, 0)).contains("高血压患者的长期管理"));
        click(row(hot, 0));
        Intent open = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), screenOf(open));
        assertEquals(1, open.getIntExtra("baseId", 0));
    }

    /** J22: 会议 lists meeting columns, which open as columns. */
    @Test
    public void theMeetingListOpensAColumn() throws Exception {
        ArticleListActivity screen = list("2", "会议");
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        waitFor(() -> rows(rows) == 1);
        assertTrue(text(row(rows, 0)), text(row(rows, 0)).contains("全国心血管年会"));
        click(row(rows, 0));
        Intent open = nextStarted();
        assertEquals(Meeting2Activity.class.getName(), screenOf(open));
        assertEquals(5, open.getIntExtra("baseId", 0));
    }
}
