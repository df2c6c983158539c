/*
 * Tests the followed-authors list reached as a user reaches it: MainActivity's bottom bar selects
 * the 我的 tab, its attention row is tapped, and AttentionActivity is built from the intent that tap
 * started. The follows are created with direct server calls before the screen opens. The list is
 * then read from AttentionFragment2's RecyclerView, either with its rows and the doctor page one
 * row opens, or with its empty view.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnovex.docupg.ContentTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.fragment.AttentionFragment2;
import com.belnovex.docupg.view.fragment.MineFragment;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J21: the authors I follow (我的 › 关注, AttentionActivity type 1), on to an author's page. */
public class AttentionActivityTest extends ContentTestCase {

    private static AttentionActivity followedAuthors(String phone) throws Exception {
        logIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        waitFor(() -> fragment(main, MineFragment.class) != null);
        // Clearing the started intents means nextStarted returns the one fired by the attention
        // tap, not one left over from MainActivity's setup.
        clearStarted();
        click(fragment(main, MineFragment.class).getView().findViewById(R.id.ly_attention));
        Intent open = nextStarted();
        assertEquals(AttentionActivity.class.getName(), screenOf(open));
        return Robolectric.buildActivity(AttentionActivity.class, open).setup().get();
    }

    /** J21: the followed doctors are listed and one opens the doctor's page. */
    @Test
    public void theFollowedAuthorsAreListedAndOpenTheirPage() throws Exception {
        String phone = freshDoctor();
        String token = logIn(phone);
        // Authors 2 and 4 are followed in that order, and the test expects author 2 in row 0, so
        // tapping it opens DocPageActivity with doctorId 2.
        call(token, "cms/addMyConcernAuthor", "{\"baseId\":2}");
        call(token, "cms/addMyConcernAuthor", "{\"baseId\":4}");
        AttentionActivity screen = followedAuthors(phone);
        RecyclerView list = fragment(screen, AttentionFragment2.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> rows(list) == 2);
        assertTrue(text(row(list, 1)), text(row(list, 1)).contains("陈"));
        click(row(list, 0));
        Intent page = nextStarted();
        assertEquals(DocPageActivity.class.getName(), screenOf(page));
        assertEquals(2, page.getIntExtra("doctorId", 0));
    }

    /** J21: with nobody followed, the empty view says so. */
    @Test
    public void nobodyFollowedShowsTheEmptyView() throws Exception {
        AttentionActivity screen = followedAuthors(freshDoctor());
        View view = fragment(screen, AttentionFragment2.class).getView();
        // With no follows, the test waits for the empty message and checks that the adapter holds
        // zero items.
        waitFor(() -> text(view).contains("还没关注作者"));
        assertEquals(0, ((RecyclerView) view.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
