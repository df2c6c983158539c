package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belnovex.docupg.AppTestCase;
import com.belnovex.docupg.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J05: WebActivity shows a server text (parmCd), a page (url) or given HTML (htmlData). */
public class WebActivityTest extends AppTestCase {

    private WebActivity screen;

    private void open(String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "标题").putExtra(extra, value);
        screen = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    /** The system web view the X5 view shows its pages in. */
    private ShadowWebView web() {
        return Shadows.shadowOf(systemWebView(screen.findViewById(R.id.webView)));
    }

    private static WebView systemWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = systemWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String shownHtml() {
        ShadowWebView.LoadDataWithBaseURL data = web().getLastLoadDataWithBaseURL();
        return data == null ? null : data.data;
    }

    // J05: settings' "关于我们" (parmCd X_ABOUT_US) shows the server's text for that code.
    @Test
    public void j05_aServerTextIsFetchedByItsCodeAndShown() throws Exception {
        open("parmCd", "X_ABOUT_US");
        waitFor(() -> shownHtml() != null);
        assertTrue(shownHtml(), shownHtml().contains("面向医生的学术交流与在线问诊平台"));
        assertTrue(shownHtml().startsWith("<html><head><meta name=\"viewport\""));
    }

    // J05: a url without a scheme that starts with www. is loaded over https; htmlData is shown as given.
    @Test
    public void aUrlOrGivenHtmlIsShownWithoutAsking() throws Exception {
        open("url", "www.example.org/page");
        assertEquals("https://www.example.org/page", web().getLastLoadedUrl());
        open("htmlData", "第一行\\r\\n第二行");
        assertTrue(shownHtml(), shownHtml().contains("第一行<br>第二行"));
    }

    // J05: a tel: link in the contact text opens the dialer with the number.
    @Test
    public void aPhoneLinkOpensTheDialer() throws Exception {
        open("parmCd", "X_CONTACT_SERVICE");
        waitFor(() -> shownHtml() != null);
        nextStarted();
        WebView view = systemWebView(screen.findViewById(R.id.webView));
        assertTrue(web().getWebViewClient().shouldOverrideUrlLoading(view, "tel:400-000-0000"));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:400-000-0000"), dial.getData());
    }
}
