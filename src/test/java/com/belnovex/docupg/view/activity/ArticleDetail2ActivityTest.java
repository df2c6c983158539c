package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnovex.docupg.ContentTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.databinding.ActivityArticleDetail2Binding;
import com.belnovex.docupg.view.fragment.ArticleDetailFragment3;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J29: watching a video course (ArticleDetail2Activity: its tabs, play, and the share and pay gates). */
public class ArticleDetail2ActivityTest extends ContentTestCase {

    /** Opens the course as the lists do for type 2 (an int baseId) and waits for its tabs. */
    private static ArticleDetail2Activity course(int article) throws Exception {
        logIn(freshDoctor());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetail2Activity.class).putExtra("baseId", article);
        ArticleDetail2Activity screen = Robolectric.buildActivity(ArticleDetail2Activity.class, intent).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        return screen;
    }

    private static ActivityArticleDetail2Binding binding(ArticleDetail2Activity screen) {
        return (ActivityArticleDetail2Binding) screen.getBinding();
    }

    /** J29: a free course shows 简介 and 讨论, and play starts the video. */
    @Test
    public void aFreeCourseStartsPlaying() throws Exception {
        ArticleDetail2Activity screen = course(10);
        SlidingTabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("简介", tabs.getTitleView(0).getText().toString());
        assertEquals("讨论", tabs.getTitleView(1).getText().toString());
        assertEquals(View.GONE, binding(screen).tipsRoot4.getVisibility());
        assertEquals(View.VISIBLE, binding(screen).startPlay.getVisibility());

        click(binding(screen).startPlay);
        assertEquals(View.GONE, binding(screen).startPlay.getVisibility());
    }

    /** J29: a course to share first and to buy: play asks for a share and does not start; the price shows. */
    @Test
    public void aCourseToShareAndBuyIsGated() throws Exception {
        ArticleDetail2Activity screen = course(2);
        assertEquals(View.VISIBLE, binding(screen).tipsRoot4.getVisibility());
        assertEquals("去购买", binding(screen).btn4.getText().toString());
        assertEquals("100积分/¥9.90继续观看视频", binding(screen).playBack2Title.getText().toString());

        click(binding(screen).startPlay);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("分享后即可观看"));
        assertEquals(View.VISIBLE, binding(screen).startPlay.getVisibility());
    }

    /** J28: a comment written in the course's 讨论 tab is listed there. */
    @Test
    public void aCommentInTheDiscussionTabIsListed() throws Exception {
        ArticleDetail2Activity screen = course(10);
        tapText(screen.findViewById(R.id.tabLayout), "讨论");
        waitFor(() -> fragment(screen, ArticleDetailFragment3.class) != null);
        View tab = fragment(screen, ArticleDetailFragment3.class).getView();
        RecyclerView comments = tab.findViewById(R.id.recyclerView);
        waitFor(() -> comments.getAdapter() != null);
        int before = rows(comments);
        String words = "讲得清楚 " + System.nanoTime();
        click(tab.findViewById(R.id.btnWriteComment));
        send(words);
        waitFor(() -> rows(comments) == before + 1 && text(row(comments, 0)).contains(words));
    }
}
