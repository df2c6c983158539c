/*
 * Checks older article screens, each built from the intent fromPush gives for its class. What
 * their lists show is compared with the store's articles rows: month or year from createtime,
 * category from categoryCd, drafts excluded by isdraft, and writers from writerIds. rows waits for
 * the first list row and returns the adapter's data, which the tests read as ArticleBean or
 * category beans. Tests that need a doctor with no reads, comments or favourites start with
 * newDoctor; the rest log in with fixed mobiles. Comments and favourites are written straight to
 * the API through post before the screen under test is opened.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.model.responseBean.LoreCateTagsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * U06: the old feeds the new screens lack, each opened by a push that names it: the monthly hot
 * list and its articles, the hot-comments list, the read history and my comments, the subscribed
 * categories and their articles, the meetings by year, a category's list sorted, a doctor's works.
 */
public class OldFeedsTest extends OldScreens {

    /**
     * Waits until row 0 is bound, then returns the adapter's data list. The paging test goes on
     * watching this same list grow.
     */
    private static List<?> rows(RecyclerView list) throws Exception {
        waitFor(() -> row(list, 0) != null);
        return ((BaseQuickAdapter) list.getAdapter()).getData();
    }

    /** The doctor comments on article 1, as the reader's comment box sends it. */
    private static void comment(String token, String text) throws Exception {
        // Targets article 1 with parentid and bereplyid both 0, using the keys exactly as the API
        // takes them.
        JsonObject comment = new JsonObject();
        comment.addProperty("articleid", 1);
        comment.addProperty("conent", text);
        comment.addProperty("parentid", 0);
        comment.addProperty("bereplyid", 0);
        post("cms/commentOrReply", token, comment);
    }

    /** U06: 每月热点: the months from the server, then the chosen month's articles. */
    @Test
    public void monthlyHotListsTheMonthsArticles() throws Exception {
        logIn("13800000001");
        ActDayHotMonth months = Robolectric.buildActivity(ActDayHotMonth.class, fromPush(ActDayHotMonth.class)).setup().get();
        RecyclerView list = months.findViewById(R.id.recyclerView);
        rows(list);
        // The first month row's text is carried on as the yearmonth extra and shown as the article
        // list's title, as the two checks below require.
        String month = ((TextView) row(list, 0).findViewById(R.id.tv)).getText().toString();
        click(row(list, 0));
        Intent next = nextStarted();
        assertTrue(started(next, ActDayHotMonthArticleList.class));
        ActDayHotMonthArticleList articles = Robolectric.buildActivity(ActDayHotMonthArticleList.class, next).setup().get();
        assertEquals(month, ((TextView) articles.findViewById(R.id.toolbarTitle)).getText().toString());
        String ym = next.getStringExtra("yearmonth");
        assertEquals(month, ym);
        // Each listed article found in the store must have a createtime that formats, in the
        // default time zone, to the chosen yyyy-MM.
        for (Object a : rows(articles.findViewById(R.id.recyclerView))) {
            for (JsonObject stored : server.store().rows("articles")) {
                if (stored.get("id").getAsInt() == ((ArticleBean) a).getId()) {
                    assertEquals(ym, new SimpleDateFormat("yyyy-MM").format(new Date(stored.get("createtime").getAsLong())));
                }
            }
        }
    }

    /** U06: the hot-comments list puts the most commented articles first. */
    @Test
    public void hotCommentsComeMostCommentedFirst() throws Exception {
        logIn("13800000001");
        ActHotCommentArticleList screen = Robolectric.buildActivity(ActHotCommentArticleList.class,
                fromPush(ActHotCommentArticleList.class)).setup().get();
        List<?> data = rows(screen.findViewById(R.id.recyclerView));
        // At least two rows are needed for the ordering check to compare anything.
        assertTrue(data.size() > 1);
        // commenttimes must not increase down the list; equal neighbours pass.
        for (int i = 1; i < data.size(); i++) {
            assertTrue(((ArticleBean) data.get(i - 1)).getCommenttimes() >= ((ArticleBean) data.get(i)).getCommenttimes());
        }
    }

    /** U06: an article read shows in the read history; a comment written shows in my comments. */
    @Test
    public void readHistoryAndMyCommentsShowWhatTheDoctorDid() throws Exception {
        // A new doctor has read nothing, so the single article loaded next is the whole read
        // history.
        String token = logIn(newDoctor());
        JsonObject article = new JsonObject();
        article.addProperty("baseId", 1);
        // Loading article 1 through the API is the read that gets recorded. Its title comes from
        // the response's content.
        String title = post("cms/loadArticle", token, article).getAsJsonObject("content").get("title").getAsString();
        ActReadHistory history = Robolectric.buildActivity(ActReadHistory.class, fromPush(ActReadHistory.class)).setup().get();
        List<?> read = rows(history.findViewById(R.id.recyclerView));
        assertEquals(1, read.size());
        assertEquals(title, ((ArticleBean) read.get(0)).getTitle());

        comment(token, "赞同作者观点");
        ActMineComment mine = Robolectric.buildActivity(ActMineComment.class, fromPush(ActMineComment.class)).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        rows(list);
        // The single comment's row shows its text and the title of the article it was written on.
        assertEquals("赞同作者观点", ((TextView) row(list, 0).findViewById(R.id.tvContent)).getText().toString());
        assertEquals(title, ((TextView) row(list, 0).findViewById(R.id.tvTitle)).getText().toString());
    }

    /** U06: my comments page on to the last one: sixteen comments take a second page of fifteen. */
    @Test
    public void myCommentsPageOnToTheLast() throws Exception {
        String token = logIn(newDoctor());
        // Sixteen comments is one more than a page of fifteen.
        for (int i = 0; i < 16; i++) {
            comment(token, "第" + i + "条");
        }
        ActMineComment mine = Robolectric.buildActivity(ActMineComment.class, fromPush(ActMineComment.class)).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        List<?> shown = rows(list);
        assertEquals(15, shown.size());
        // Asking for row index 15, the first one past page one, leads the list to load its second
        // page. That page holds the one remaining comment: 16 = 15 + 1.
        row(list, 15);
        waitFor(() -> shown.size() == 16);
    }

    /** U06: subscribing to a category (ActSubscription) fills the subscribed-articles list with its articles. */
    @Test
    public void aSubscribedCategorysArticlesAreListed() throws Exception {
        logIn(newDoctor());
        ActSubscription categories = Robolectric.buildActivity(ActSubscription.class, fromPush(ActSubscription.class)).setup().get();
        RecyclerView grid = categories.findViewById(R.id.recyclerView);
        LoreCateTagsBean.CategoriesBean category = (LoreCateTagsBean.CategoriesBean) rows(grid).get(0);
        click(row(grid, 0).findViewById(R.id.tvSubscribe));
        // The wait watches the bean shown in the grid until it reads as subscribed.
        waitFor(category::isSubscribe);
        ActSubscribeArticleList subscribed = Robolectric.buildActivity(ActSubscribeArticleList.class,
                fromPush(ActSubscribeArticleList.class)).setup().get();
        List<?> articles = rows(subscribed.findViewById(R.id.recyclerView));
        // expected counts the store's non-draft articles in the category. Every listed article
        // must be among them.
        int expected = 0;
        for (JsonObject stored : server.store().rows("articles")) {
            boolean inCategory = category.getCd().equals(stored.get("categoryCd").getAsString())
                    && (!stored.has("isdraft") || stored.get("isdraft").getAsInt() == 0);
            expected += inCategory ? 1 : 0;
            for (Object a : articles) {
                if (((ArticleBean) a).getId() == stored.get("id").getAsInt()) {
                    assertTrue(inCategory);
                }
            }
        }
        // Only one page of up to fifteen is loaded. So 20 articles in the category show 15, and 7
        // show all 7.
        assertEquals(Math.min(expected, 15), articles.size());
    }

    /** U06: the meeting list (ActTopicMeeting) shows the meetings of the year tab chosen. */
    @Test
    public void meetingsAreListedByYear() throws Exception {
        logIn("13800000001");
        ActTopicMeeting screen = Robolectric.buildActivity(ActTopicMeeting.class,
                fromPush(ActTopicMeeting.class, "cd", "1", "tp", "37", "toolBarTitle", "会议")).setup().get();
        TabLayout years = screen.findViewById(R.id.tablayout);
        waitFor(() -> years.getTabCount() > 0);
        // The first tab's year is the one whose meetings are listed first.
        String year = years.getTabAt(0).getText().toString();
        List<?> meetings = rows(screen.findViewById(R.id.recyclerView));
        for (Object a : meetings) {
            for (JsonObject stored : server.store().rows("articles")) {
                if (((ArticleBean) a).getId() == stored.get("id").getAsInt()) {
                    // Every listed meeting must be of article type 2 and created in that tab's
                    // year.
                    assertEquals("2", stored.get("articleTpCd").getAsString());
                    assertEquals(year, new SimpleDateFormat("yyyy").format(new Date(stored.get("createtime").getAsLong())));
                }
            }
        }
    }

    /** U06: a doctor's works (MyArticleListActivity, named by a push with the doctor) lists the articles they wrote. */
    @Test
    public void aDoctorsWorksAreListed() throws Exception {
        logIn("13800000002");
        MyArticleListActivity screen = Robolectric.buildActivity(MyArticleListActivity.class,
                fromPush(MyArticleListActivity.class, "doctorId", "1")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        java.util.List<String> written = new java.util.ArrayList<>();
        for (JsonObject stored : server.store().rows("articles")) {
            // writerIds is matched as JSON text containing the quoted "1". So ["1","3"] matches,
            // but ["11"] does not, because the quotes bound the id.
            if (stored.has("writerIds") && stored.get("writerIds").toString().contains("\"1\"")
                    && (!stored.has("isdraft") || stored.get("isdraft").getAsInt() == 0)) {
                written.add(stored.get("title").getAsString());
            }
        }
        // Waits for the count to match and for the last expected row to be bound, so every title
        // can be looked up.
        waitFor(() -> list.getAdapter().getItemCount() == written.size() && row(list, written.size() - 1) != null);
        for (String title : written) {
            boolean shown = false;
            // A title may be in any row, so each title is looked for in all of them.
            for (int i = 0; i < written.size(); i++) {
                shown |= withText(row(list, i), title) != null;
            }
            assertTrue(title, shown);
        }
    }

    /** U06: a category's list (ActTopic) comes most read first; tapping 热度 again turns the order round. */
    @Test
    public void aCategorysListSortsByReadsBothWays() throws Exception {
        logIn("13800000001");
        ActTopic screen = Robolectric.buildActivity(ActTopic.class,
                fromPush(ActTopic.class, "cd", "1", "tp", "37", "toolBarTitle", "心血管")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().size() > 2);
        assertTrue(readsInOrder(adapter.getData(), true));
        // Keeps the current first element. The wait below compares by identity, so it ends only
        // once a reloaded list with a different first object is in place.
        Object first = adapter.getData().get(0);
        click(screen.findViewById(R.id.tvPopular));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitFor(() -> adapter.getData().size() > 2 && adapter.getData().get(0) != first);
        assertTrue(readsInOrder(adapter.getData(), false));
    }

    /**
     * With most true, reads must not increase down the list; with most false, they must not
     * decrease. Equal neighbours pass either way, e.g. 9, 5, 5 passes for most and fails for
     * least. An empty or one-item list always passes.
     */
    private static boolean readsInOrder(List<?> articles, boolean most) {
        for (int i = 1; i < articles.size(); i++) {
            int before = ((ArticleBean) articles.get(i - 1)).getReadtimes();
            int after = ((ArticleBean) articles.get(i)).getReadtimes();
            if (most ? before < after : before > after) {
                return false;
            }
        }
        return true;
    }

    /** U06: my collection (ActMyCollection) has a tab per top category; a category's tab lists what was collected in it. */
    @Test
    public void theCollectionListsCollectedArticlesByCategory() throws Exception {
        String token = logIn(newDoctor());
        for (int id : new int[]{1, 4}) { // 4: a live broadcast (type 16) in category 2
            JsonObject fav = new JsonObject();
            fav.addProperty("baseId", id);
            post("cms/addFavorite", token, fav);
        }
        // Index 1 of listMaxCate is the second top category. Its dsc is the tab label and its cd
        // is the category code.
        JsonObject second = post("cate/listMaxCate", token, new JsonObject()).getAsJsonObject("content")
                .getAsJsonArray("categories").get(1).getAsJsonObject();
        ActMyCollection screen = Robolectric.buildActivity(ActMyCollection.class, fromPush(ActMyCollection.class)).setup().get();
        android.support.v4.view.ViewPager pager = screen.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        tapText(screen.findViewById(R.id.view_main), second.get("dsc").getAsString());
        // Tapping the label moves the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        // instantiateItem gives the fragment for page 1, and that fragment's view holds the list
        // for this tab.
        RecyclerView page = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(R.id.recyclerView);
        java.util.Set<Integer> shown = new java.util.HashSet<>();
        waitFor(() -> {
            // The set is rebuilt on each poll, so it holds only the latest data once the wait
            // ends.
            shown.clear();
            for (Object a : ((BaseQuickAdapter) page.getAdapter()).getData()) {
                shown.add(((ArticleBean) a).getId());
            }
            return !shown.isEmpty();
        });
        // Article 4 is in the second category and article 1 is not, so the tab must list {4}
        // alone.
        assertEquals(second.get("cd").getAsString(), server.store().rows("articles").stream()
                .filter(a -> a.get("id").getAsInt() == 4).findFirst().get().get("categoryCd").getAsString());
        assertEquals(java.util.Collections.singleton(4), shown);
        assertTrue(text(row(page, 0)), text(row(page, 0)).contains("呼吸道感染用药直播回顾"));
    }
}
