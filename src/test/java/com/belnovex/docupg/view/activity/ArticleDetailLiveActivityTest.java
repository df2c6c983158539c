/*
 * Robolectric tests of ArticleDetailLiveActivity in its states: a live on air that plays and logs
 * watching, an ended live without replay, an upcoming live that counts down and takes a reminder
 * booking, and a comment in the 讨论 tab. Every test opens the screen through live(), which logs the
 * doctor in and returns only once the ViewPager has an adapter. The tests then read views through
 * the data binding or the tab fragments. Server answers arrive asynchronously, so results are
 * polled with waitFor against the test server's store (its liveLog rows and its flags).
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnovex.docupg.ContentTestCase;
import com.belnovex.docupg.R;
import com.belnovex.docupg.databinding.ActivityArticleDetailLiveBinding;
import com.belnovex.docupg.view.fragment.ArticleDetailFragment1;
import com.belnovex.docupg.view.fragment.ArticleDetailFragment4;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J30: a live (ArticleDetailLiveActivity): watching it, an ended one without replay, and the countdown with a reminder. */
public class ArticleDetailLiveActivityTest extends ContentTestCase {

    /**
     * The login comes before the build so the screen's first requests are made as this doctor. The
     * int baseId extra picks the live. An adapter on the ViewPager is the sign that the tabs and
     * their fragments can be looked up.
     */
    private static ArticleDetailLiveActivity live(String phone, int article) throws Exception {
        logIn(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailLiveActivity.class).putExtra("baseId", article);
        ArticleDetailLiveActivity screen = Robolectric.buildActivity(ArticleDetailLiveActivity.class, intent).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        return screen;
    }

    /**
     * getBinding returns a general type, so it is cast to the live layout's binding to reach
     * fields such as startPlay and backTitle2.
     */
    private static ActivityArticleDetailLiveBinding binding(ArticleDetailLiveActivity screen) {
        return (ActivityArticleDetailLiveBinding) screen.getBinding();
    }

    /** J30: a live on air plays its stream, and watching is logged. */
    @Test
    public void aLiveOnAirIsWatched() throws Exception {
        String phone = freshDoctor();
        ArticleDetailLiveActivity screen = live(phone, 3);
        ActivityArticleDetailLiveBinding b = binding(screen);
        assertEquals("正在直播", b.startPlayTitle.getText().toString());
        assertEquals(View.VISIBLE, b.startPlay.getVisibility());
        assertEquals("应版权方要求，本直播限时回放，且看且珍惜", b.playBackTips.getText().toString());

        // Hiding startPlay on tap is checked at once, but the watch log is written by a server
        // round trip, so it is polled afterwards.
        click(b.startPlay);
        assertEquals(View.GONE, b.startPlay.getVisibility());
        int me = memberId(phone);
        waitFor(() -> {
            // A row matches only on this doctor's memberId, article 3 and type 1. Returning false
            // keeps waitFor polling until a match appears.
            for (JsonObject log : server.store().rows("liveLog")) {
                if (log.get("memberId").getAsInt() == me && log.get("articleId").getAsInt() == 3 && log.get("type").getAsInt() == 1) {
                    return true;
                }
            }
            return false;
        });
    }

    /** J30: an ended live without a replay says so and offers nothing to play. */
    @Test
    public void anEndedLiveWithoutReplaySaysSo() throws Exception {
        // Article 4 is the ended live without replay: the loadingBack panel shows, startPlay stays
        // hidden and backTitle2 gives the ended text.
        ActivityArticleDetailLiveBinding b = binding(live(freshDoctor(), 4));
        assertEquals(View.VISIBLE, b.loadingBack.getVisibility());
        assertEquals(View.GONE, b.startPlay.getVisibility());
        assertEquals("直播已结束", b.backTitle2.getText().toString());
    }

    /** J30: an upcoming live counts down to its start, and the doctor books a reminder. */
    @Test
    public void anUpcomingLiveCountsDownAndIsBooked() throws Exception {
        String phone = freshDoctor();
        ArticleDetailLiveActivity screen = live(phone, 11);
        ActivityArticleDetailLiveBinding b = binding(screen);
        assertEquals(View.VISIBLE, b.liveStartTime.getVisibility());
        // Advancing the main looper by one second lets the countdown tick once. The assertion then
        // accepts either a day of 01 or 23 hours, so it passes on either side of the one-day mark.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(b.day.getText() + "天" + b.hours.getText() + "时",
                "01".equals(b.day.getText().toString()) || "23".equals(b.hours.getText().toString()));

        // The reminder button belongs to ArticleDetailFragment1's view, not to the activity's
        // binding.
        View about = fragment(screen, ArticleDetailFragment1.class).getView();
        View remind = about.findViewById(R.id.attendLive);
        // The tap waits until the label reads 直播提醒我, so that the booking state has loaded before
        // the button is used.
        waitFor(() -> "直播提醒我".equals(((android.widget.TextView) remind).getText().toString()));
        assertEquals(View.VISIBLE, remind.getVisibility());
        click(remind);
        // The booking must show twice: as the server flag attend:<memberId>:11 and then as the
        // label 已预约.
        waitFor(() -> server.store().flag("attend:" + memberId(phone) + ":11"));
        waitFor(() -> "已预约".equals(((android.widget.TextView) remind).getText().toString()));
    }

    /** J28: a comment written in the live's 讨论 tab is listed there. */
    @Test
    public void aCommentInTheDiscussionTabIsListed() throws Exception {
        ArticleDetailLiveActivity screen = live(freshDoctor(), 3);
        // The discussion fragment is created only after its tab is chosen, so the test waits for
        // it and then for its list adapter before counting rows.
        tapText(screen.findViewById(R.id.tabLayout), "讨论");
        waitFor(() -> fragment(screen, ArticleDetailFragment4.class) != null);
        View tab = fragment(screen, ArticleDetailFragment4.class).getView();
        RecyclerView comments = tab.findViewById(R.id.recyclerView);
        waitFor(() -> comments.getAdapter() != null);
        int before = rows(comments);
        // The nanoTime suffix makes the text unique, so a match in row 0 can only be this new
        // comment, which is expected at the top.
        String words = "直播很精彩 " + System.nanoTime();
        click(tab.findViewById(R.id.btnWriteComment));
        send(words);
        waitFor(() -> rows(comments) == before + 1 && text(row(comments, 0)).contains(words));
    }
}
