package com.belnovex.docupg.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnovex.docupg.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * U08: inside a survey page (the old web screen opened by a push that names it and the page), a
 * link "questioninfoid:" opens the code scanner and the scanned code opens the questionnaire with
 * it; a "goback" link returns to the survey list with the doctor's token.
 */
public class ActWebTest extends OldScreens {

    /** U08: questioninfoid link → scanner → questionnaire with the code; goback link → survey list. */
    @Test
    public void aScannedCodeOpensTheQuestionnaire() throws Exception {
        String token = logIn("13800000002");
        String list = "https://www.docportal.example/xwebsite/appquestion/surveyList.html?token=" + token;
        ActWeb web = Robolectric.buildActivity(ActWeb.class, fromPush(ActWeb.class, "url", list)).setup().get();
        WebView page = web.findViewById(R.id.myWebView);
        assertEquals(list, Shadows.shadowOf(page).getLastLoadedUrl());
        WebViewClient client = Shadows.shadowOf(page).getWebViewClient();

        // the page's link to question 42
        assertTrue(client.shouldOverrideUrlLoading(page, "questioninfoid:42"));
        ShadowActivity shadow = Shadows.shadowOf(web);
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "6901234567892"));
        assertEquals("https://www.docportal.example/xwebsite/appquestion/questionnaire.html?questionInfoId=42&&barCode=6901234567892",
                Shadows.shadowOf(page).getLastLoadedUrl());

        // 返回 on the questionnaire: the survey list again, with the token
        assertTrue(client.shouldOverrideUrlLoading(page, "https://www.docportal.example/goback"));
        Intent back = nextStarted();
        assertTrue(started(back, ActWeb.class));
        assertEquals(list, back.getStringExtra("url"));
        assertTrue(web.isFinishing());
    }
}
