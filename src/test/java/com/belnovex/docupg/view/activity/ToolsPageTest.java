/*
 * Checks that the home page's article4 button leads to the tools page. It logs in, builds
 * MainActivity, taps the button, and skips started screens until one aims at WebActivity with
 * Constants.TOOLLIST as its "url". That intent then starts WebActivity, whose title and web view
 * URL are checked.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;

import com.belnovex.docupg.R;
import com.belnovex.docupg.app.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** J43: the home page's 工具 button opens the medical tools page in the web screen. */
public class ToolsPageTest extends JobScreens {

    @Test
    public void theToolsButtonOpensTheToolsPage() throws Exception {
        logIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.article4) != null);
        click(main.findViewById(R.id.article4));
        Intent open;
        // The main screen can start other screens itself, so non-WebActivity intents are skipped;
        // if the queue runs out, open is null and the next line fails with a NullPointerException.
        do {
            open = nextStarted();
        } while (open != null && !started(open, WebActivity.class));
        assertEquals(Constants.TOOLLIST, open.getStringExtra("url"));

        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        assertNotNull(withText(web.findViewById(R.id.webView).getRootView(), "工具"));
        assertEquals(Constants.TOOLLIST, ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.webView)).getUrl());
    }
}
