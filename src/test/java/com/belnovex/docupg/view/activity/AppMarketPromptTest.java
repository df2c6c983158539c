package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J35: the first like of an article asks for a rating in the phone's app market; "don't ask again" is kept. */
public class AppMarketPromptTest extends JobScreens {

    private static ArticleDetailActivity likeAnArticle() throws Exception {
        logIn(newDoctor(true, 0));
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class,
                new Intent().putExtra("baseId", "1")).setup().get();
        waitFor(() -> article.getBinding().ivLike.hasOnClickListeners());
        ArticleDetailActivityTest.pageCompleted(article);
        userPause();
        click(article.getBinding().ivLike);
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.checkbox) != null);
        return article;
    }

    /** J35: 去评价 opens this app's page in the first vendor market on the phone. */
    @Test
    public void rateOpensTheAppsPageInTheMarket() throws Exception {
        install("com.huawei.appmarket");
        likeAnArticle();
        while (nextStarted() != null) {
            // what the article opened on its own
        }
        tapInDialog("去评价");
        Intent market = nextStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("com.huawei.appmarket", market.getPackage());
        assertEquals("market://details?id=com.belnovex.docupg&th_name=need_comment", market.getDataString());
    }

    /** J35: with no market on the phone the user is told so. */
    @Test
    public void withoutAMarketTheUserIsTold() throws Exception {
        likeAnArticle();
        tapInDialog("去评价");
        waitForToast("没有安装应用市场");
    }

    /** J35: "don't ask again" ticked and the prompt closed: a later first like asks no more. */
    @Test
    public void dontAskAgainIsKept() throws Exception {
        ArticleDetailActivity article = likeAnArticle();
        TextView likes = article.getBinding().likeNum;
        String liked = likes.getText().toString();
        tapInDialog("不再提示");
        assertTrue(((CheckBox) dialog().findViewById(R.id.checkbox)).isChecked());
        tapInDialog("取消");
        waitFor(() -> Hawk.get("tickLike", false));
        userPause();
        click(article.getBinding().ivLike); // unlike
        waitFor(() -> !liked.equals(likes.getText().toString()));
        userPause();
        click(article.getBinding().ivLike); // like again
        waitFor(() -> liked.equals(likes.getText().toString()));
        assertNull(dialog());
    }
}
