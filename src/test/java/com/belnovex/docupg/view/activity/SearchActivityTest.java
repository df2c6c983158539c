/*
 * Robolectric tests reach the article search from the main screen's search box. search() logs in
 * and builds MainActivity. It waits until the home fragment's ticker shows text or holds hot
 * terms, taps the search button and builds SearchActivity from the intent that starts. The tests
 * then read the hot lists, type or tap a term, and check results, an article opening and the empty
 * view.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.belnovex.docupg.ContentTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.fragment.Main3Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J26: searching articles (SearchActivity), from the main screen's search box. */
public class SearchActivityTest extends ContentTestCase {

    /** Opens the search screen from the search box, as the user does; returns it. */
    private static SearchActivity search() throws Exception {
        logIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> fragment(main, Main3Fragment.class) != null);
        View home = fragment(main, Main3Fragment.class).getView();
        // The ticker counts as ready once it shows text or its textList is filled; the search
        // intent's content depends on it.
        waitFor(() -> text(home.findViewById(R.id.latest_search)).length() > 0 || hotTermsShown(home));
        // Clears earlier intents so nextStarted() returns the search screen's.
        clearStarted();
        click(home.findViewById(R.id.searchBtn));
        Intent open = nextStarted();
        assertEquals(SearchActivity.class.getName(), screenOf(open));
        // The intent must carry a non-empty content extra; the failure message shows what it held.
        assertTrue(open.getStringExtra("content"), open.getStringExtra("content").length() > 0);
        return Robolectric.buildActivity(SearchActivity.class, open).setup().get();
    }

    /**
     * Reads the widget's textList field directly; a null or empty list means no hot terms yet.
     */
    private static boolean hotTermsShown(View home) {
        com.belnovex.docupg.view.widget.VerticalTextview ticker = home.findViewById(R.id.latest_search);
        return ticker.textList != null && ticker.textList.size() > 0;
    }

    /** J26: the hot terms and the week's hot list (nothing older) show; a typed word finds its articles, which open. */
    @Test
    public void aTypedWordFindsItsArticles() throws Exception {
        SearchActivity screen = search();
        RecyclerView hot = screen.findViewById(R.id.hotSearchRv);
        RecyclerView week = screen.findViewById(R.id.hotSearchRv2);
        waitFor(() -> rows(hot) >= 3 && rows(week) > 0);
        for (int i = 0; i < rows(week); i++) {
            // Every row of the week's hot list is checked, so one old meeting anywhere in it fails
            // the test.
            assertFalse(text(row(week, i)), text(row(week, i)).contains("年会"));  // the meetings are 19 and 20 days old
        }
        assertTrue(text(hot), text(row(hot, 0)).length() > 0);

        ((EditText) screen.findViewById(R.id.search)).setText("心衰");
        click(screen.findViewById(R.id.searchBtn));
        // Searching hides the default hot-term view.
        assertEquals(View.GONE, screen.findViewById(R.id.defaultView).getVisibility());
        // The results list sits inside the binding's commonList, so it is reached through the
        // binding.
        RecyclerView results = ((com.belnovex.docupg.databinding.ActivitySearchBinding) screen.getBinding()).commonList.recyclerView;
        // 心衰 matches exactly two articles; the second, tapped below, opens with baseId 5.
        waitFor(() -> rows(results) == 2);
        assertTrue(text(row(results, 0)), text(row(results, 0)).contains("心衰诊疗进展直播"));
        assertTrue(text(row(results, 1)), text(row(results, 1)).contains("大查房：疑难心衰病例"));
        clearStarted();
        click(row(results, 1));
        Intent open = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), screenOf(open));
        assertEquals(5, open.getIntExtra("baseId", 0));
    }

    /** J26: tapping a hot term searches it; a word nothing matches shows the empty view. */
    @Test
    public void aHotTermIsSearchedAndANoMatchShowsEmpty() throws Exception {
        SearchActivity screen = search();
        RecyclerView hot = screen.findViewById(R.id.hotSearchRv);
        waitFor(() -> rows(hot) >= 3);
        String term = "高血压";
        int at = 0;
        // Scans hot rows until one contains 高血压; the test relies on that term being among them.
        while (!text(row(hot, at)).contains(term)) {
            at++;
        }
        click(row(hot, at));
        // Tapping a hot term copies it into the search box before it is searched.
        assertEquals(term, ((EditText) screen.findViewById(R.id.search)).getText().toString());
        RecyclerView results = ((com.belnovex.docupg.databinding.ActivitySearchBinding) screen.getBinding()).commonList.recyclerView;
        waitFor(() -> rows(results) > 0);
        assertTrue(text(row(results, 0)), text(row(results, 0)).contains(term));

        ((EditText) screen.findViewById(R.id.search)).setText("无此内容" + System.nanoTime());
        click(screen.findViewById(R.id.searchBtn));
        View list = ((com.belnovex.docupg.databinding.ActivitySearchBinding) screen.getBinding()).commonList.emptyLayout;
        // The empty layout's image and its 没有找到相关内容 text stand for no results.
        waitFor(() -> list.findViewById(R.id.img) != null && list.findViewById(R.id.img).isShown());
        assertEquals("没有找到相关内容", text(list.findViewById(R.id.tv)));
    }
}
