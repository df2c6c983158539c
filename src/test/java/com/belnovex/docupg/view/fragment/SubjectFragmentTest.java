package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnovex.docupg.ContentTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.activity.ArticleDetailActivity;
import com.belnovex.docupg.view.activity.ArticleSubjectListActivity;
import com.belnovex.docupg.view.activity.AttentionActivity;
import com.belnovex.docupg.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J19: the 学科 tab of the main screen, a subject's articles and following the subject. */
public class SubjectFragmentTest extends ContentTestCase {

    private MainActivity main;

    private View subjects(String phone) throws Exception {
        logIn(phone);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> fragment(main, SubjectList1Fragment.class) != null && fragment(main, SubjectList2Fragment.class) != null);
        clearStarted();
        tapText(fragment(main, Main3Fragment.class).getView().findViewById(R.id.tabLayout), "学科");
        return fragment(main, SubjectFragment.class).getView();
    }

    /** J19: tap a subject, see its articles, follow it from the title bar, then unfollow it. */
    @Test
    public void aSubjectShowsItsArticlesAndIsFollowed() throws Exception {
        String phone = freshDoctor();
        subjects(phone);
        RecyclerView grid = fragment(main, SubjectList2Fragment.class).getView().findViewById(R.id.recyclerView1);
        waitFor(() -> rows(grid) == 2);
        assertTrue(text(row(grid, 0)), text(row(grid, 0)).contains("内科学"));
        click(row(grid, 0));
        Intent open = nextStarted();
        assertEquals(ArticleSubjectListActivity.class.getName(), screenOf(open));
        assertEquals(101, open.getIntExtra("baseId", 0));

        ArticleSubjectListActivity subject = Robolectric.buildActivity(ArticleSubjectListActivity.class, open).setup().get();
        RecyclerView list = subject.findViewById(R.id.recyclerView);
        TextView follow = subject.findViewById(R.id.txt_right);
        waitFor(() -> rows(list) == 2);
        assertEquals("内科学", ((TextView) subject.findViewById(R.id.txt_title)).getText().toString());
        assertTrue(text(row(list, 0)), text(row(list, 0)).contains("年会分会场：介入论坛"));
        assertEquals("关注", follow.getText().toString());

        click(follow);
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        assertTrue(server.store().flag("sub:" + memberId(phone) + ":101"));
        click(follow);
        waitFor(() -> "关注".equals(follow.getText().toString()));
        assertFalse(server.store().flag("sub:" + memberId(phone) + ":101"));

        click(row(list, 1));
        Intent article = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), screenOf(article));
        assertEquals(6, article.getIntExtra("baseId", 0));
    }

    /** J19: the 儿科 page fills its three grids from one answer; the follow button leads to the categories. */
    @Test
    public void theSecondPageShowsThreeGroupsAndTheFollowButtonOpensCategories() throws Exception {
        View view = subjects(freshDoctor());
        tapText(view.findViewById(R.id.tl_4), "儿科");
        View page = fragment(main, SubjectList1Fragment.class).getView();
        RecyclerView nk = page.findViewById(R.id.recyclerView1);
        RecyclerView wk = page.findViewById(R.id.recyclerView2);
        RecyclerView lchl = page.findViewById(R.id.recyclerView3);
        waitFor(() -> rows(nk) == 2 && rows(wk) == 2 && rows(lchl) == 1);
        assertTrue(text(row(lchl, 0)), text(row(lchl, 0)).contains("临床药学"));
        click(row(wk, 1));
        Intent open = nextStarted();
        assertEquals("骨科", open.getStringExtra("title"));
        assertEquals(106, open.getIntExtra("baseId", 0));

        click(view.findViewById(R.id.attention));
        assertEquals(AttentionActivity.class.getName(), screenOf(nextStarted()));
    }
}
