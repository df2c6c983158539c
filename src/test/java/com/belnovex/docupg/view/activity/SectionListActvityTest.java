/*
 * Robolectric test opens the premium columns from the home feed's button and checks that the tabs
 * follow the server's column types. page() finds the tab fragment for a given type once its view
 * exists. The test reads the first type's grid, opens one column, then moves to another tab and
 * expects its empty message.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnovex.docupg.ContentTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.fragment.RecommendFragment;
import com.belnovex.docupg.view.fragment.SectionListFragment;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J23: the premium columns (精品专栏), one tab per column type, from the home feed's button. */
public class SectionListActvityTest extends ContentTestCase {

    /**
     * Scans the fragment manager for a SectionListFragment whose type argument matches and whose
     * view exists. The one-element array lets the lambda hand the match out, and when several
     * match, the last one found is kept.
     */
    private static Fragment page(SectionListActvity screen, String type) throws Exception {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof SectionListFragment && type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** J23: the tabs follow the server's column types; a column opens; an empty type says so. */
    @Test
    public void theColumnsAreListedByType() throws Exception {
        logIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> fragment(main, RecommendFragment.class) != null);
        clearStarted();
        click(fragment(main, RecommendFragment.class).getView().findViewById(R.id.sectionBtn));
        Intent open = nextStarted();
        assertEquals(SectionListActvity.class.getName(), screenOf(open));

        SectionListActvity screen = Robolectric.buildActivity(SectionListActvity.class, open).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // The pager has no adapter until the column types arrive; five types give five tabs.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        assertEquals("专题", ((SlidingTabLayout) screen.findViewById(R.id.tabLayout)).getTitleView(0).getText().toString());
        RecyclerView grid = page(screen, "17").getView().findViewById(R.id.recyclerView);
        waitFor(() -> rows(grid) == 2);
        assertTrue(text(row(grid, 0)), text(row(grid, 0)).contains("心血管专题"));
        // The second column in the 专题 grid opens Meeting2Activity with baseId 3.
        click(row(grid, 1));
        Intent column = nextStarted();
        assertEquals(Meeting2Activity.class.getName(), screenOf(column));
        assertEquals(3, column.getIntExtra("baseId", 0));

        // Jumps to the fourth tab without animation so its type 15 fragment is created and gets a
        // view.
        pager.setCurrentItem(3, false);
        View bigRounds = page(screen, "15").getView();
        waitFor(() -> text(bigRounds).contains("暂无相关专栏"));
    }
}
