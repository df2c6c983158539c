package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.belnovex.docupg.MineTestCase;
import com.belnovex.docupg.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** J68: settings, the version, the legal pages and the hidden draft list (SettingActivity, DraftsActivity). */
public class SettingActivityTest extends MineTestCase {

    private static SettingActivity open(String mobile) throws Exception {
        logIn(mobile);
        return Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
    }

    /** J68: the version shows, and each legal row opens its server page. */
    @Test
    public void showsTheVersionAndOpensTheLegalPages() throws Exception {
        SettingActivity screen = open("13800000001");
        assertEquals("版本号：v1.0.0", text(screen.findViewById(R.id.versionName)));
        int[] rows = {R.id.info, R.id.info2, R.id.about};
        String[][] pages = {{"服务协议", "X_LYJ_USER_AGREEMENT"}, {"隐私政策", "X_PRIVACY_POLICY"}, {"关于我们", "X_ABOUT_US"}};
        for (int i = 0; i < rows.length; i++) {
            tapText(screen.findViewById(rows[i]), pages[i][0]);  // each row reads as the page it opens
            Intent page = nextStarted();
            assertEquals(WebActivity.class.getName(), screenOf(page));
            assertEquals(pages[i][0], page.getStringExtra("title"));
            assertEquals(pages[i][1], page.getStringExtra("parmCd"));
        }
    }

    /** J68: five taps on the blank title corner within 2 s open the drafts, which list my draft and open it. */
    @Test
    public void fiveQuickTapsOpenTheDrafts() throws Exception {
        SettingActivity screen = open("13800000001");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);  // a device has been up longer than 2 s
        for (int i = 0; i < 5; i++) {
            click(screen.findViewById(R.id.txt_right));
        }
        Intent drafts = nextStarted();
        assertEquals(DraftsActivity.class.getName(), screenOf(drafts));

        DraftsActivity list = Robolectric.buildActivity(DraftsActivity.class, drafts).setup().get();
        RecyclerView articles = list.findViewById(R.id.recyclerView);
        waitShown(() -> articles.getAdapter().getItemCount() == 1
                && withText(row(articles, 0), "我的草稿：高血压随访笔记") != null);
        click(row(articles, 0));
        Intent opened = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), screenOf(opened));
        assertEquals(8, opened.getIntExtra("baseId", 0));
    }

    /** J68 rule: four taps, or five spread over more than 2 s, open nothing. */
    @Test
    public void slowOrFewerTapsOpenNothing() throws Exception {
        SettingActivity screen = open("13800000001");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);  // a device has been up longer than 2 s
        for (int i = 0; i < 4; i++) {
            click(screen.findViewById(R.id.txt_right));
        }
        assertNull(nextStarted());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        for (int i = 0; i < 5; i++) {
            click(screen.findViewById(R.id.txt_right));
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        }
        assertNull(nextStarted());
    }
}
